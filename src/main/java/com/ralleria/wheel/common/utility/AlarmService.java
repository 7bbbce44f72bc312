/*
 * Runs as an IntentService, so each delivered intent is handled in turn on a worker thread. The
 * intent's "data" extra becomes the body text of a notification with a custom layout, and tapping
 * that notification opens MainMenuActivity. The notification manager and the pending intent are
 * fetched again for every intent, and the notification ID counter moves on after each post.
 */
package com.ralleria.wheel.common.utility;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.ralleria.wheel.R;
import com.ralleria.wheel.mainManu.MainMenuActivity;

public class AlarmService extends IntentService 
{
	private static final String TAG = "SPRO Data";

	private NotificationManager notificationManager;
	/**
	 * Starts at 1 and rises by one after each notify, so later intents handled by this instance
	 * post their own notification instead of replacing the previous one.
	 */
	private int NOTIFICATION_ID = 1;
	private PendingIntent pendingIntent;
	public AlarmService() 
	{
		// The name passed to IntentService is used for its worker thread.
		super("AlarmService");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) 
	{
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	protected void onHandleIntent(Intent intent) 
	{
		Log.i(TAG, "Alarm Service has started.");

		new User(getApplicationContext());

		// If the extra is absent this is null, and that null is what goes into the body text view
		// below.
		String data = intent.getStringExtra("data");

		//* ------------------ Notify Manager -------------------------- */
		Context context = getApplicationContext();

		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse and update one
		// PendingIntent for MainMenuActivity rather than adding another.
		pendingIntent = PendingIntent.getActivity(context, 0,new Intent(this, MainMenuActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
		long when = System.currentTimeMillis();

		Notification notification = new Notification(R.drawable.ic_spro, "SPRO Notification", when);
		RemoteViews view = new RemoteViews(getPackageName(),R.layout.custom_notification);
		view.setImageViewResource(R.id.image, R.drawable.ic_spro);
		// The title is blank, so the text view filled from the extra carries the whole message.
		view.setTextViewText(R.id.title, "");
		view.setTextViewText(R.id.text, data);

		notification.contentView = view;
		Intent redirect = new Intent(this,AlarmService.class);
		PendingIntent.getActivity(this, 0, redirect, 0);
		notification.contentIntent = pendingIntent;
		// Auto-cancel removes the notification once the user taps it.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;   
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		notification.defaults |= Notification.DEFAULT_SOUND;

		notificationManager.notify(NOTIFICATION_ID, notification);

		Log.i(TAG, "Notifications sent.");
		NOTIFICATION_ID++;
	}

}
