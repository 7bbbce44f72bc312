/*
 * Holds one tutorial topic with its video fields and a question set id. An empty youtubeThumb
 * makes TutorialTopicAdapter show its bundled icon.
 */
package com.ralleria.wheel.tutorial.`object`

data class TopicListItem(
    var id: Int = 0,
    var name: String = "",
    var description: String = "These modules let you cancel or modify existing commands, manage your orders in bulk, get a quick and complete overview of your orders in progress, etc. Just choose what best suits your needs!",
    var youtubeThumb: String = "",
    var code: String = "",
    var videoId: String = "",
    var videoUrl: String = "",
    var questionSetId: Int = 0
)
