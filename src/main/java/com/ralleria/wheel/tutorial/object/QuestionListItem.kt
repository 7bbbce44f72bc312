/*
 * Holds one quiz question with four option texts and its correct answer, and every field has a
 * default.
 */
package com.ralleria.wheel.tutorial.`object`

data class QuestionListItem(
    var id: Int = 0,
    var questionName: String = "",
    var optionOne: String = "",
    var optionTwo: String = "",
    var optionThree: String = "",
    var optionFour: String = "",
    var correctAnswer: String = ""
)
