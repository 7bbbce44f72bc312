package com.ralleria.wheel.common.utility;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralleria.wheel.common.db.dao.CommonDao;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught exceptions: the stack trace is stored in crash_info (uploaded later), the activity is
 * started again with the extra "error" (it tells the user) and the process is killed.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        String error = trace.toString();
        Log.e("ExceptionHandler", error);
        try {
            new CommonDao(activity).addCrashInfo(User.getInstance().getEmpId(), error);
        } catch (RuntimeException e) {
            Log.e("ExceptionHandler", "crash not stored: " + e.getMessage());
        }
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra("error", error);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
