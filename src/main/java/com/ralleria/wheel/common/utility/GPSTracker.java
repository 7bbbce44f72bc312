package com.ralleria.wheel.common.utility;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Schedules LocationWorker to report the last location every 15 minutes (WorkManager's shortest
 * period); starting it again keeps the schedule already running.
 */
public class GPSTracker {

    private static final String WORK_NAME = "gps_tracker";

    public static void start(Context context) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(LocationWorker.class, 15, TimeUnit.MINUTES).build();
        WorkManager.getInstance(context.getApplicationContext())
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
