/*
 * Runs a lifecycle-aware service that reads fused location fixes, smooths them by averaging the
 * last three, publishes the result through a shared LiveData and stores some points as location
 * history. The companion's start() clears the three stored fix slots and sends a start or resume
 * action. onStartCommand then either requests updates in normal mode, where the callback stops the
 * service after its first result, or goes foreground and keeps updates running in resume mode.
 * Each callback writes one slot in turn, posts the raw fix or the average to currentLocation, and
 * hands it to saveLocation. saveLocation writes to the database only when the user has tracking on
 * and enough seconds have passed since the last sync time.
 */
package com.ralleria.wheel.common.utility

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.ralleria.wheel.MainActivity
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.extension.roundTo
import com.ralleria.wheel.dataStore.LocationHistory
import com.ralleria.wheel.model.GPSTrackerModel
import com.ralleria.wheel.pref.SpManager

import timber.log.Timber

class GPSTrackingService : LifecycleService() {


    /**
     * Created in onCreate and shared by getLastLocation, updateLocation and stop, so none of them
     * may run before onCreate.
     */
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var user: User
    /**
     * Set true when updates are requested and false by stop(), so a repeated normal start does not
     * request updates twice.
     */
    private var isRunning = false
    /**
     * True only in resume mode; while false, the location callback stops updates and the service
     * after one result.
     */
    private var isLong = false

    private lateinit var mapPointerSetting: MapPointerSetting
    private lateinit var gpsTrackerModel: GPSTrackerModel
    /**
     * Coordinates of the last point written to the database; it starts at 0.0/0.0 and lets the
     * callback skip saving a fix whose latitude has not changed.
     */
    private lateinit var lastLocation: Location


    override fun onCreate() {
        super.onCreate()
        user = User(this)
        lastLocation = Location("")
        mapPointerSetting = MapPointerSetting(this)
        gpsTrackerModel = GPSTrackerModel(this)
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }


    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        // An intent or action that is null, as on a sticky restart, does nothing; an unknown
        // action is ignored too.
        intent?.action?.let {
            when (it) {
                "GPS_SERVICE_START_NORMAL" -> {
                    // Normal mode never goes foreground, but the cached last location is fetched
                    // on every normal start, even when updates are already running.
                    if (!isRunning) {
                        isRunning = true
                        isLong = false
                        updateLocation()
                    }
                    getLastLocation()
                }
                "GPS_SERVICE_RESUME" -> if (!isRunning || !isLong) {
                    isRunning = true
                    isLong = true
                    startForegroundService()
                    getLastLocation()
                    updateLocation()
                }
                "GPS_SERVICE_STOP" -> {
                    stop()
                    stopSelf()
                }

            }

        }
        return START_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Posts the provider's cached fix to currentLocation; a successful result of null posts
     * nothing.
     */
    private fun getLastLocation() {
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                Utils.log("LAST LCOATION: ${location!!.latitude}")
                currentLocation.postValue(location)
            }

        }
    }

    /**
     * The channel has to exist before a notification can be shown on it on O and later, so it is
     * created first with the same id "1002".
     */
    private fun startForegroundService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotification()
        }
        val notification = NotificationCompat.Builder(this, "1002")
            .setAutoCancel(false)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle("${getString(R.string.app_name)} is running")
            .setContentIntent(getPendingIntent())
            .build()

        startForeground(Constants.NOTIFICATION_ID, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotification() {
        val channelId = "1002"
        val channelName = "spro_channel_name"

        val notificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
    }


    /**
     * Tapping the notification opens MainActivity; request code 0 with FLAG_UPDATE_CURRENT makes
     * every call reuse one PendingIntent.
     */
    private fun getPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(
            this, 0, Intent(
                this, MainActivity::class.java
            ), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }


    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)


            // Keeps the last three fixes in rotation so their average can be used
            when (counter) {
                // The counter picks the slot, so fixes 1, 2, 3 and 4 go to slots 1, 2, 3 and then
                // slot 1 again, and the average always covers the newest three fixes.
                1 -> {
                    SpManager.saveSPDouble("lat_1", result.lastLocation!!.latitude)
                    SpManager.saveSPDouble("long_1", result.lastLocation!!.longitude)
                    counter++
                }
                2 -> {
                    SpManager.saveSPDouble("lat_2", result.lastLocation!!.latitude)
                    SpManager.saveSPDouble("long_2", result.lastLocation!!.longitude)
                    counter++
                }
                else -> {
                    SpManager.saveSPDouble("lat_3", result.lastLocation!!.latitude)
                    SpManager.saveSPDouble("long_3", result.lastLocation!!.longitude)
                    counter = 1
                }
            }
            // All six values are read back from preferences, so slots written before this
            // instance's counter started still count.
            val lat1 = SpManager.getDoubleValue("lat_1", 0.0)
            val long1 = SpManager.getDoubleValue("long_1", 0.0)
            val lat2 = SpManager.getDoubleValue("lat_2", 0.0)
            val long2 = SpManager.getDoubleValue("long_2", 0.0)
            val lat3 = SpManager.getDoubleValue("lat_3", 0.0)
            val long3 = SpManager.getDoubleValue("long_3", 0.0)

            // A slot still holding 0.0 counts as empty, since start() resets all six. Until all
            // three slots hold fixes the raw fix is used, and a real coordinate of exactly 0.0 is
            // treated the same way.
            if (lat1 == 0.0 || long1 == 0.0 || lat2 == 0.0 || long2 == 0.0 || lat3 == 0.0 || long3 == 0.0) {
                // The raw fix is posted as it is, with its time, accuracy and provider.
                currentLocation.postValue(result.lastLocation)
                Utils.log("NEW_LOCATION: ${result.lastLocation!!.latitude}")
                // Only the latitude is compared, so a fix that moved east or west along the same
                // latitude is not saved.
                if (lastLocation.latitude != result.lastLocation!!.latitude) {
                    saveLocation(result.lastLocation!!)
                }
                // Normal mode is a one-shot request: the first result ends updates and the
                // service.
                if (!isLong) {
                    stop()
                    stopSelf()
                }
            } else {
                // The averaged Location carries only latitude and longitude, with provider "gps"
                // and no time or accuracy.
                val avgLocation = Location("gps")
                // For example, latitudes 12.1, 12.2 and 12.3 sum to 36.6, and dividing by 3 and
                // rounding to 6 places gives 12.2.
                avgLocation.latitude = roundTo((lat1 + lat2 + lat3) / 3, 6)
                avgLocation.longitude = roundTo((long1 + long2 + long3) / 3, 6)
                currentLocation.postValue(avgLocation)
                Utils.log("NEW_LOCATION: AVG: ${avgLocation.latitude}")
                if (lastLocation.latitude != avgLocation.latitude) {
                    saveLocation(avgLocation)
                }
                if (!isLong) {
                    stop()
                    stopSelf()
                }
            }

        }
    }
    /**
     * Slot index from 1 to 3 used by the callback; it is an instance field and is not reset by
     * start().
     */
    var counter = 1

    private fun updateLocation() {
        // Fixes arrive about every 10 seconds, at most every 5 seconds, at high accuracy, and the
        // callback runs on the main thread.
        val locationRequest = LocationRequest.create()
            .setInterval(10000)
            .setFastestInterval(5000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        fusedLocationProviderClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )

    }


    /**
     * Leaves isLong as it is, so only a later start or resume action sets the mode again.
     */
    private fun stop() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        isRunning = false
    }

    /**
     * A latitude of exactly 0.0 is treated as no fix and is never stored.
     */
    private fun saveLocation(loc: Location) {
        if (loc.latitude == 0.0) {
            return
        }
        val newTime = SSCalendar.getCurrentTimeStamp()
        // Seconds between now and the last stored sync time; for example, with locationInterval
        // 60, a point saved 61 seconds after the last one is written and one saved at 60 seconds
        // is not.
        val diffInSec = SSCalendar.secTimeDifference(newTime, mapPointerSetting.getSyncDatetime())

        //location save into db
        if (user.locationOn) {
            if (diffInSec > user.locationInterval) {
                val latitude = loc.latitude
                val longitude = loc.longitude
                val locationHistory = LocationHistory()
                locationHistory.empId = user.empId
                locationHistory.countryId = user.countryId
                // The address is looked up from the coordinates before the record is written.
                locationHistory.address = user.getCompleteAddressString(latitude, longitude)
                locationHistory.lat = latitude
                locationHistory.lon = longitude
                locationHistory.time = SSCalendar.getCurrentTimeStamp()

                CommonDao(applicationContext).saveLocation(locationHistory)

                // lastLocation and the sync time change only when a record is written, so both the
                // interval and the latitude check compare against the last stored point.
                lastLocation.latitude = loc.latitude
                lastLocation.longitude = loc.longitude
                mapPointerSetting.setSyncDatetime(SSCalendar.getCurrentTimeStamp())
                mapPointerSetting.setSyncDatetime(SSCalendar.getCurrentTimeStamp())
                lastLocation.latitude = loc.latitude
                lastLocation.longitude = loc.longitude

            }

        }

    }


    /**
     * Logs the package name and source directory of every installed application through Timber.
     */
    private fun findInstalledApps() {
        val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

        for (applicationInfo in packages) {
            Timber.d("Installed package :" + applicationInfo.packageName)
            Timber.d("Source dir : " + applicationInfo.sourceDir)

        }
    }

    companion object {
        /**
         * Shared by every service instance and by observers; postValue lets the main-looper
         * callback and the task listener post from any thread, and observers see only the latest
         * value.
         */
        val currentLocation = MutableLiveData<Location>()

        /**
         * Zeroing the six slots makes the callback post raw fixes until three new fixes have
         * filled them. If location is off, the settings dialog is shown but the service is still
         * started.
         */
        fun start(context: Context, isBackground: Boolean) {
            SpManager.saveSPDouble("lat_1", 0.0)
            SpManager.saveSPDouble("long_1", 0.0)
            SpManager.saveSPDouble("lat_2", 0.0)
            SpManager.saveSPDouble("long_2", 0.0)
            SpManager.saveSPDouble("lat_3", 0.0)
            SpManager.saveSPDouble("long_3", 0.0)

            Utils.log("NEW_LOCATION: Started")
            if (!Utils.isLocationEnabled(context)) {
                DialogManager.build(context).showSettingsDialog()
            }
            val intent = Intent(context, GPSTrackingService::class.java)
            intent.action = if (isBackground) "GPS_SERVICE_RESUME" else "GPS_SERVICE_START_NORMAL"
            context.startService(intent)
            GPSTracker.start(context)

        }

        /**
         * Sends the stop action through startService, so the service removes its updates and stops
         * itself; if it was not running it is created just to stop.
         */
        fun stop(context: Context) {
            val intent = Intent(context, GPSTrackingService::class.java)
            intent.action = "GPS_SERVICE_STOP"
            context.startService(intent)
        }

        // Method to check is the user enable the mock location or not
        @SuppressLint("HardwareIds")
        fun isMockSettingsON(context: Context): Boolean {
            // returns true if mock location enabled, false if not enabled.
            return !Settings.Secure.getString(
                context.contentResolver, Settings.Secure.ALLOW_MOCK_LOCATION
            ).equals("0")
        }

        // Method to Check are there any apps that creating the fake location
        fun areThereMockPermissionApps(context: Context): Boolean {
            // Counts installed packages other than this app that request ACCESS_MOCK_LOCATION; a
            // package whose info cannot be read is logged and skipped.
            var count = 0
            val pm = context.packageManager
            val packages = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            for (applicationInfo in packages) {
                try {
                    val packageInfo = pm.getPackageInfo(
                        applicationInfo.packageName, PackageManager.GET_PERMISSIONS
                    )

                    // Get Permissions
                    val requestedPermissions = packageInfo.requestedPermissions
                    if (requestedPermissions != null) {
                        for (i in requestedPermissions.indices) {
                            if (requestedPermissions[i] == Manifest.permission.ACCESS_MOCK_LOCATION && applicationInfo.packageName != context.packageName) {
                                count++
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.localizedMessage?.let { Log.e("Got_exception ", it) }
                }
            }
            return count > 0
        }
    }

}
