package com.ralleria.wheel.common.utility;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.core.app.NotificationCompat;

import com.ralleria.wheel.R;
import com.ralleria.wheel.noticeBoard.view.NoticeBoardActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a notice-board notification with an image loaded from a URL.
 */
public class NotificationHelper {

    public static String NOTIFICATION_CHANNEL_ID = "1002";
    /**
     * Static counter used as both the PendingIntent request code and the notification id. Each
     * notice therefore gets its own entry instead of replacing the last one. The counter restarts
     * at 1 when the process restarts.
     */
    public static int notf = 0;
    private NotificationManager mNotificationManager;
    private Context mContext;

    public NotificationHelper(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Fetches the image over the network synchronously, so it must not be called on the main
     * thread.
     */
    public void createNotification(String title, String msg, String imgUrl){
        notf++;

        Intent intent = new Intent(mContext, NoticeBoardActivity.class);

        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent mContentIntent = PendingIntent.getActivity(mContext, notf, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.BigPictureStyle bigPicture = new NotificationCompat.BigPictureStyle();

        bigPicture.setBigContentTitle(title);
        // The message may contain HTML. The summary uses the text with markup stripped, while the
        // content text uses the raw message.
        bigPicture.setSummaryText(Html.fromHtml(msg).toString());
        bigPicture.bigPicture(getBitmapFromURL(imgUrl));

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        builder.setSmallIcon(R.drawable.ic_spro)
                .setOngoing(false)
                .setSound(defaultSoundUri)
                .setContentTitle(title)
                .setContentText(msg)
                .setContentIntent(mContentIntent)
                .setLargeIcon(getBitmapFromURL(imgUrl))
                .setStyle(bigPicture
                        .bigPicture(getBitmapFromURL(imgUrl))
                        .bigLargeIcon((Bitmap) null))
                .setAutoCancel(true);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist from Android O onward. Once a channel id exists, recreating it does not
        // change its lights or vibration settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

            builder.setChannelId(NOTIFICATION_CHANNEL_ID);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mNotificationManager.notify(notf, builder.build());

    }

    /**
     * Returns null on any IO failure, and the notification is then shown without an image.
     */
    private Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
