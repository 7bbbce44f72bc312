package com.ralleria.wheel.dataStore;

import android.accounts.Account;
import android.app.Service;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;
import android.os.IBinder;

import com.ralleria.wheel.common.utility.UploadDataWorker;

/**
 * Runs the syncs that SyncUtils.TriggerRefresh requests on the sync account. "up" (what the legacy
 * screens ask for after saving) hands the pending rows to UploadDataWorker. "down" is the
 * master-data download, which FetchAllData does from a screen (it shows its progress there), so it
 * is not run from here.
 */
public class SyncAdapter extends AbstractThreadedSyncAdapter {

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider,
                              SyncResult syncResult) {
        if (!SyncUtils.DOWN.equals(extras.getString("service", SyncUtils.UP))) {
            UploadDataWorker.Companion.start(getContext());
        }
    }

    /** The service the system binds for this adapter (res/xml/syncadapter.xml). */
    public static class SyncService extends Service {
        private static final Object lock = new Object();
        private static SyncAdapter syncAdapter;

        @Override
        public void onCreate() {
            synchronized (lock) {
                if (syncAdapter == null) syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }

        @Override
        public IBinder onBind(Intent intent) {
            return syncAdapter.getSyncAdapterBinder();
        }
    }
}
