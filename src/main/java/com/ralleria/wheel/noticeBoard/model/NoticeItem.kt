package com.ralleria.wheel.noticeBoard.model

data class NoticeItem(

    var id: Int? = 0,
    var noticeTitle: String? = "",
    var noticeShortDescription: String? = "",
    var noticeBody: String? = "",
    var image: String? = "",
    var createdAt: String? = "",
    var isVisibility: Boolean? = false,
    var isLike: Boolean? = false,
    var status: Int = 0)
