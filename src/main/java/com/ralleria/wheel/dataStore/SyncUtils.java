/*
 * Registers the app's sync account with AccountManager and asks the Android sync framework to run
 * passes for CONTENT_AUTHORITY. Both CreateSyncAccount overloads follow the same path. They read a
 * "setup complete" flag from default shared preferences and stop early without GET_ACCOUNTS
 * permission. They then try to add the account, mark it syncable only when it is new, request one
 * immediate sync and persist the flag. TriggerRefresh tells the sync adapter which work to do
 * through a "service" string extra in the request bundle.
 */
package com.ralleria.wheel.dataStore;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;

public class SyncUtils {
    private static final long SYNC_FREQUENCY = 60 * 60;  // 1 hour (in seconds)
    /**
     * Passed to both setIsSyncable and requestSync; a sync request for an authority no adapter is
     * registered under does nothing.
     */
    private static final String CONTENT_AUTHORITY = "com.ralleria.wheel";
    private static final String PREF_SETUP_COMPLETE = "setup_complete";
    public static final String UPDATE = "update";
    public static final String DOWNLOAD = "download";
    public static final String ALL = "all";
    public static final String LOGIN = "login";
    public static final String DOWN = "down";
    public static final String UP = "up";

    /**
     * Example: on first launch the flag is false and the add succeeds, so the account becomes
     * syncable, a sync is requested and the flag is set. Later launches fail the add because the
     * account exists and see the flag true, so they return at once. If the account exists but the
     * flag was cleared, setIsSyncable is skipped yet a sync is still requested and the flag
     * written again.
     */
    public static void CreateSyncAccount(Context context) {
        boolean setupComplete = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_SETUP_COMPLETE, false);
        Account account = GenericAccountService.GetAccount();
        if (
                ActivityCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS)
                        != PackageManager.PERMISSION_GRANTED
        ) return;
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);

        // addAccountExplicitly returns false when the account already exists or cannot be added,
        // so existing accounts fall through to the setupComplete check.
        if (accountManager.addAccountExplicitly(account, null, null)) {
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
        } else if (setupComplete) return;

        TriggerRefresh();

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_SETUP_COMPLETE, true).commit();
    }

    /**
     * Same flow, except a new account is stored with the given password plus a user-data bundle of
     * name and password. For an account that already exists, addAccountExplicitly writes none of
     * these values.
     */
    public static void CreateSyncAccount(Context context, String userName, String password) {
        boolean setupComplete = PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(PREF_SETUP_COMPLETE, false);
        Account account = GenericAccountService.GetAccount();
        if (
                ActivityCompat.checkSelfPermission(context, Manifest.permission.GET_ACCOUNTS)
                        != PackageManager.PERMISSION_GRANTED
        ) return;
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Bundle bundle = new Bundle();
        bundle.putString("user_name", userName);
        bundle.putString("password", password);

        // add new user to account
        if (accountManager.addAccountExplicitly(account, password, bundle)) {
            ContentResolver.setIsSyncable(account, CONTENT_AUTHORITY, 1);
        } else if (setupComplete) return;

        TriggerRefresh();

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(PREF_SETUP_COMPLETE, true).commit();
    }

    /**
     * The manual extra lets the request run even when automatic sync is off, and expedited asks
     * the framework to start it ahead of queued syncs.
     */
    public static void TriggerRefresh() {
        Bundle bundle = new Bundle();
        bundle.putString("service", UP);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                GenericAccountService.GetAccount(), // Sync account
                CONTENT_AUTHORITY,                 // Content authority
                bundle
        );
    }

    public static void TriggerRefresh(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("service", name);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        bundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(
                GenericAccountService.GetAccount(), // Sync account
                CONTENT_AUTHORITY,                 // Content authority
                bundle
        );
    }
}
