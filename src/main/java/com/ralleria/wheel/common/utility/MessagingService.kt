package com.ralleria.wheel.common.utility

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.noticeBoard.model.NoticeItem

/**
 * The app's Firebase messages (topics subscribed on the home screen). A new token is kept in
 * fb_token, which UploadDataWorker sends; a message becomes an unread notice on the notice board
 * and a notification that opens it.
 */
class MessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        CommonDao(this).addToken(token)
        UploadDataWorker.start(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"] ?: ""
        val body = message.notification?.body ?: message.data["body"] ?: ""
        val image = message.notification?.imageUrl?.toString() ?: message.data["image"] ?: ""
        CommonDao(this).addNotification(NoticeItem(noticeTitle = title, noticeBody = body, image = image,
            createdAt = SSCalendar.getCurrentTimeStamp()))
        NotificationHelper(this).createNotification(title, body, image)
    }
}
