package com.ralleria.wheel.common.utility;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.ralleria.aidl.GpService;

/**
 * Sticky service that keeps a binding to the GpService print interface.
 */
public class PrinterService extends Service{
    public static final String CONNECT_STATUS = "connect.status";
    PrinterBinder binder = new PrinterBinder();
    /**
     * Null until onServiceConnected runs and again after a disconnect, so callers must check it
     * before use.
     */
    public GpService mGpService = null;
    private PrinterServiceConnection conn = null;
    @Override
    public void onCreate() {
        super.onCreate();
        connection();
    }

    @Override
    public void onDestroy() {
        if (conn != null) {
            getApplicationContext().unbindService(conn);
            conn = null;
        }
        mGpService = null;
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * A local binder: clients in the same process get this service instance directly.
     */
    public class PrinterBinder extends Binder {
        public PrinterService getService() {
            return PrinterService.this;
        }
    }
    private void connection() {
        conn = new PrinterServiceConnection();
        // Restricted to this app's own package, so only its own print service matches the action.
        Intent intent = new Intent("aidl.GpPrintService");
        intent.setPackage(getApplicationContext().getPackageName());
        getApplicationContext().bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }
    class PrinterServiceConnection implements ServiceConnection {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.i("ServiceConnection", "onServiceDisconnected() called");
            mGpService = null;
        }
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mGpService = GpService.Stub.asInterface(service);
            Log.i("ServiceConnection", "onServiceConnected() called");
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY: if the process is killed, the system recreates the service with a null
        // intent.
        return Service.START_STICKY;
    }
}
