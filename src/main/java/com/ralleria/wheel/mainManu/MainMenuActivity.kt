/*
 * Shows the signed-in user's home screen: a toolbar with a drawer, a three-column grid of menu
 * tiles loaded from OrderDao, a bottom bar of shortcuts, and two charts of the last seven days of
 * orders. onCreate runs init first, because it creates dao, commonDao and menuAdapter, which later
 * callbacks dereference with !!. It then starts the app-status check, which either acts on a
 * restriction or triggers a once-a-day full data fetch, and it observes UploadDataWorker so the
 * refresh icon shows a spinner while an upload runs. Tile taps go through menuAction, which maps a
 * MainMenu id to the screen to open, often passing salesMan as JSON. Each onResume restarts the
 * upload worker and checks installed apps against a package list from the server.
 */
package com.ralleria.wheel.mainManu

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.MenuItemCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.ralleria.wheel.R
import com.ralleria.wheel.assetModule.view.AssetActivity
import com.ralleria.wheel.attendance.AttendanceActivity
import com.ralleria.wheel.attendance.AttendanceHomeActivity
import com.ralleria.wheel.bizlyElectrician.PartnerActivity
import com.ralleria.wheel.businessObject.MainMenu
import com.ralleria.wheel.businessObject.MapPointer
import com.ralleria.wheel.chequeTracking.ChequeTrackingActivity
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.api.FetchAllData
import com.ralleria.wheel.common.api.response.FakeGpsRes
import com.ralleria.wheel.common.db.dao.CommonDao
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.AppStatusWorker
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.ExceptionHandler
import com.ralleria.wheel.common.utility.FetchServerTime
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.MapPointerSetting
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.creditApproval.CreditApprovalNavActivity
import com.ralleria.wheel.dashboard.model.SalesMan
import com.ralleria.wheel.dataStore.Sync
import com.ralleria.wheel.deliveryModule.DeliveryModuleActivity
import com.ralleria.wheel.deliveryModuleUAE.view.TripNavActivity
import com.ralleria.wheel.depoStock.view.DepoStockActivity
import com.ralleria.wheel.features.globalDashboard.GlobalDashboardActivity
import com.ralleria.wheel.features.globalDashboard1.GlobalDashboard1Activity
import com.ralleria.wheel.halfDay.HalfDayReportNavActivity
import com.ralleria.wheel.inventoryCount.InventoryActivity
import com.ralleria.wheel.locationEntry.LocationEntryActivity
import com.ralleria.wheel.login.HrisLoginActivity
import com.ralleria.wheel.mainManu.model.LastSevenDaysDataResponse
import com.ralleria.wheel.model.AttendanceModel
import com.ralleria.wheel.mqr.MQROutletRegistrationActivity
import com.ralleria.wheel.myMaps.AroundMeActivity
import com.ralleria.wheel.myOutlet.AroundOutletActivity
import com.ralleria.wheel.newSite.SiteActivity
import com.ralleria.wheel.noticeBoard.model.NoticeItem
import com.ralleria.wheel.noticeBoard.view.NoticeBoardActivity
import com.ralleria.wheel.order.view.OrderNavActivity
import com.ralleria.wheel.order.view.QROutletRegistrationActivity
import com.ralleria.wheel.orderManagersModule.view.ManagerOrderSRListActivity
import com.ralleria.wheel.orderUAE.view.OrderUaeActivity
import com.ralleria.wheel.outOfStock.OutOfStockActivity
import com.ralleria.wheel.outletManagement.OutletManagementActivity
import com.ralleria.wheel.outletManagementUAE.OutletManagementUaeActivity
import com.ralleria.wheel.outletUpdate.view.OutletUpdateNavActivity
import com.ralleria.wheel.passwordChange.PasswordChangeActivity
import com.ralleria.wheel.pendingcollection.view.PendingCollectionActivity
import com.ralleria.wheel.personalCredit.view.PersonalCreditNavActivity
import com.ralleria.wheel.priceListAll.PriceListAllActivity
import com.ralleria.wheel.printer.view.MemoActivity
import com.ralleria.wheel.productCatalouge.view.ProductCatalougeActivity
import com.ralleria.wheel.profile.ProfileActivity
import com.ralleria.wheel.promotionGallery.view.PromotionGalleryActivity
import com.ralleria.wheel.report.SrReportActivity
import com.ralleria.wheel.reward.view.RewardBoardActivity
import com.ralleria.wheel.routeSitePermission.view.RouteSitePermissionActivity
import com.ralleria.wheel.search.CountryChangeActivity
import com.ralleria.wheel.search.SearchDataActivity
import com.ralleria.wheel.setup.view.SrListActivity
import com.ralleria.wheel.spaceManagement.view.SpaceNavActivity
import com.ralleria.wheel.specialBlockOrder.view.BlockOrderNavActivity
import com.ralleria.wheel.specialBlockOrder.view.withHierarchy.HierarchyBlockOrderActivity
import com.ralleria.wheel.survey.view.SurveyNavActivity
import com.ralleria.wheel.tripSummaryReport.view.TripSummaryReportActivity
import com.ralleria.wheel.tutorial.view.TutorialActivity
import com.ralleria.wheel.vanSales.view.VanSalesNavActivity
import com.ralleria.wheel.visit.SearchOutletActivity
import com.ralleria.wheel.webLogin.WebLoginActivity
import com.ralleria.wheel.worknote.view.NoteActivity
import com.ralleria.wheel.worknote.view.WorkNoteNavActivity
import retrofit2.Call
import retrofit2.Callback
import timber.log.Timber

/**
 * Implements OnNavigationItemSelectedListener so taps on drawer items reach
 * onNavigationItemSelected through the listener set in initToolbarAndNavigationDrawer.
 */
class MainMenuActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Shared user singleton, created on first access. Nearly every method reads ids, role, country
     * and flags from it.
     */
    private val user: User by lazy { User.getInstance() }
    /**
     * True while an upload is reported as running or after a refresh tap has started FetchAllData.
     * The refresh click listener reads it so a second tap does not start another fetch. The fetch
     * callbacks and setRefreshActionButtonState reset it.
     */
    private var sync: Boolean = false
    /**
     * Set only in onCreateOptionsMenu. Until then, setRefreshActionButtonState returns at once,
     * because the action bar items do not exist yet.
     */
    private var mOptionsMenu: Menu? = null
    /**
     * Unread notices from commonDao. Their count becomes the badge on the notice-board action.
     */
    private var noticeItems: List<NoticeItem>? = null
    /**
     * Assigned in init. The logout check, the unsynced badge and the notice badge all depend on
     * it.
     */
    private var commonDao: CommonDao? = null
    /**
     * Badge inside the refresh action view. It is looked up again each time that action view is
     * replaced, so a reference held from an earlier call may point to a detached view.
     */
    var txtNotSyncCount: TextView? = null
    /**
     * Badge inside the notice-board action view. It shows the number of unread notices.
     */
    var textCartItemCount: TextView? = null
    var hamBurgIcon: ImageView? = null
    var navigationView: NavigationView? = null
    var drawerLayout: DrawerLayout? = null
    var header: View? = null
    /**
     * Grid adapter for the menu tiles. It is refilled from dao.menus after every successful full
     * fetch, so tiles can change without recreating the activity.
     */
    var menuAdapter: MainMenuGridViewAdapter? = null
    /**
     * Supplies the lat and lon strings copied into the MapPointer for the two map tiles.
     */
    var mapPointerSetting: MapPointerSetting? = null
    var alertDialogBuilder: AlertDialog.Builder? = null
    /**
     * Source of the menu tiles and of the web links for the INDUSTRY_OR_WEB_URL and HRIS tiles.
     */
    private var dao: OrderDao? = null
    /**
     * Profile of the current user, copied field by field from user in init. Many screens receive
     * it as a JSON "data" extra.
     */
    var salesMan = SalesMan()

    /**
     * Starts AppStatusWorker and observes its status with this activity as lifecycle owner, so the
     * observer stops when the activity is destroyed. A status with code 0 carries an action to
     * enforce. Any other code means no restriction, and the daily data fetch runs.
     */
    private fun checkAppStatus() {
        AppStatusWorker.start(this)
        AppStatusWorker.status.observe(this, {
            val (code, action, message) = it
            if (code == 0) {
                when (action) {
                    // For action 1, a restriction dialog is shown. When it is acknowledged, data
                    // is wiped only if nothing is left unsynced; otherwise an upload starts, so
                    // pending rows are not lost. In both cases the activity finishes.
                    1 -> DialogManager.build(this).showRestrictedDialog(message) {
                        if (CommonDao(this).getUnSyncs().size == 0) {
                            Utils.clearApp(this)
                            user.clearUser()
                        } else {
                            UploadDataWorker.start(this)
                        }
                        finish()
                    }
                    // For action 2, the stored user is cleared and the HRIS login screen opens.
                    // This activity stays open.
                    2 -> {
                        user.clearUser()
                        HrisLoginActivity.start(this)
                    }
                    // For action 3, app data and the user are cleared without any dialog. Other
                    // action values are ignored.
                    3 -> {
                        Utils.clearApp(this)
                        user.clearUser()
                    }
                }
            } else {
                // A non-zero code leads here, which may refresh menus and other data for the day.
                fetchAllData()
            }
        })
    }

    /**
     * Asks for server time only when online and when the stored last server time falls on a
     * different date than the current one. Repeat launches on the same day skip the request. The
     * empty callback means the result is used only through whatever FetchServerTime stores.
     */
    private fun fetchServerTime() {
        if (Utils.isConnectedToInternet(this)) {
            if (!SSCalendar.isSameDate(user.lastServerTime, SSCalendar.getCurrentDate())) {
                FetchServerTime.fetch(this) {}
            }
        }
    }

    /**
     * Runs the full download at most once per date. lastFetchDate is compared with
     * Utils.getDateAfter(0), the date with no days offset. The date is stored only inside the
     * completion callback, so if the callback never runs, the next call tries again.
     */
    private fun fetchAllData() {
        Utils.log("fetch")
        if (user.lastFetchDate != Utils.getDateAfter(0)) {
            FetchAllData.start(this) {
                user.setFetchDate(Utils.getDateAfter(0))
                // The menu reload is posted to the UI thread because it changes the RecyclerView
                // adapter, and views may only be touched on the main thread.
                runOnUiThread {
                    menuAdapter!!.setMenus(dao!!.menus)
                    sync = false
                }
            }
        }
    }

    /**
     * Wires up views and per-user state. The order matters: the daos must exist before the adapter
     * is filled from dao.menus, and salesMan must be filled before any tile or bottom-bar tap
     * serialises it.
     */
    private fun init() {
        initToolbarAndNavigationDrawer()
        // Subscribes to two push topics: the country name, and the country name joined to the role
        // id with "_". For example, role 3 gives "<country>_3".
        FirebaseMessaging.getInstance().subscribeToTopic(user.countryName)
        FirebaseMessaging.getInstance().subscribeToTopic(user.countryName + "_" + user.roleId)
        mapPointerSetting = MapPointerSetting(applicationContext)
        dao = OrderDao(this)
        commonDao = CommonDao(this)
        noticeItems = ArrayList()
        // Writes this literal version string to the user on every launch, replacing any stored
        // value.
        user.currentVersionCode = "3.0.1.3"
        // Clears the activity title so the toolbar shows only the navigation icon and actions.
        title = ""
        alertDialogBuilder = AlertDialog.Builder(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        Log.e("tracker", "sentLocation: " + user.locationOn)
        // Location tracking starts here only when the user's locationOn flag is set. onBackPressed
        // stops it only when that flag is off.
        if (user.locationOn) {
            GPSTrackingService.start(this, true)
        }
        // Null menus from the adapter are ignored. Every other tap goes to menuAction.
        menuAdapter = MainMenuGridViewAdapter(object : MainMenuGridViewAdapter.OnClickListener {
            override fun onClick(menu: MainMenu?) {
                if (menu != null) {
                    menuAction(menu)
                }
            }
        })
        recyclerView.adapter = menuAdapter
        menuAdapter!!.setMenus(dao!!.menus)
        // Fields with no user value start empty: totalOrder is 0.0 and attendanceTime is "".
        // Screens receiving this JSON see those defaults.
        salesMan.employId = user.empId
        salesMan.stuffId = user.userName
        salesMan.employCode = user.empCode
        salesMan.ouId = user.companyId
        salesMan.siteId = user.siteId
        salesMan.name = user.fullName
        salesMan.mobile = user.mobile
        salesMan.totalOrder = 0.0
        salesMan.attendanceTime = ""
        salesMan.region = user.regionCode
        salesMan.roleId = user.roleId
        salesMan.countryId = user.countryId
        // WRITE_SETTINGS and ACCESS_BACKGROUND_LOCATION are left out of the first request.
        // WRITE_SETTINGS is a special permission that the runtime dialog cannot grant. Background
        // location is asked for on its own after fine location, through requestBackgroundLocation.
        val foregroundPermissions = PERMISSIONS.filter {
            it != Manifest.permission.WRITE_SETTINGS && it != Manifest.permission.ACCESS_BACKGROUND_LOCATION
        }.toTypedArray()
        // If any foreground permission is missing, all of them are requested together. The chain
        // to background location then continues in onRequestPermissionsResult. If none is missing,
        // background location is requested straight away.
        if (!hasPermissions(this, *foregroundPermissions)) {
            ActivityCompat.requestPermissions(this, foregroundPermissions, PERMISSION_ALL)
        } else {
            requestBackgroundLocation()
        }
        // Replaces the process-wide handler for uncaught exceptions, so every thread's crash goes
        // to ExceptionHandler, not only crashes on this screen.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
        // Any non-null "error" extra shows this toast. The extra's content is not read.
        if (intent.getStringExtra("error") != null) {
            Toast.makeText(
                applicationContext,
                "There is Some Thing Wrong in Your Activity Reported to Development Team ",
                Toast.LENGTH_LONG
            ).show()
        }

        // Jumps to the trip screen only when the intent carries delv_status and its value is
        // exactly "delv_cancelled". deliveryStatus reads that same extra lazily.
        if (intent.hasExtra("delv_status") && deliveryStatus == "delv_cancelled") {
            startActivity(Intent(this, TripNavActivity::class.java))
        }

        // The bottom-bar shortcuts all go through toggleInto. The order shortcut has two views,
        // the plain item and the highlighted button, and both do the same thing.
        val customBottomRpt = findViewById<LinearLayout>(R.id.customBottomReport)
        customBottomRpt.setOnClickListener { toggleInto("report") }
        val customBottomOrdr = findViewById<LinearLayout>(R.id.customBottomOrder)
        val customBottomOrdrH = findViewById<FloatingActionButton>(R.id.order_fab_highlighted)
        customBottomOrdr.setOnClickListener { toggleInto("order") }
        customBottomOrdrH.setOnClickListener { toggleInto("order") }
        val customBottomProfile = findViewById<LinearLayout>(R.id.customBottomProfile)
        customBottomProfile.setOnClickListener { toggleInto("profile") }
    }

    /**
     * Requests background location only on Android 10 or later, and only after fine location is
     * granted and background location is still missing. In every other case it does nothing. It
     * reuses PERMISSION_ALL as the request code.
     */
    private fun requestBackgroundLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermissions(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                PERMISSION_ALL
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The condition checks only that fine location was part of the request, not that it was
        // granted. requestBackgroundLocation checks the grant itself. A result for the
        // background-only request does not contain fine location, so the chain stops there.
        if (requestCode == PERMISSION_ALL && permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestBackgroundLocation()
        }
    }

    /**
     * "report" opens the SR report and "order" goes through the attendance check. Any other
     * string, including "profile", opens the profile screen.
     */
    private fun toggleInto(tab: String) {
        if (tab == "report") {
            val i = Intent(applicationContext, SrReportActivity::class.java)
            i.putExtra("data", salesMan.toJson())
            startActivity(i)

        } else if (tab == "order") {

            // Orders require attendance for today's employee. An empty attendance list sends the
            // user to AttendanceActivity flagged as an order entry with order_type 1. Otherwise
            // moduleType 1 picks OrderNavActivity and any other value picks OrderUaeActivity. The
            // ORDER tile repeats this check.
            val list =
                AttendanceModel(contentResolver).getAttendanceList(user.empId)
            if (list.attendanceArray.size == 0) {
                val inte = Intent(this, AttendanceActivity::class.java)
                inte.putExtra(AttendanceActivity.IS_ORDER, true)
                inte.putExtra("order_type", 1)
                startActivity(inte)
            } else {
                if (user.moduleType == 1) {
                    val i = Intent(applicationContext, OrderNavActivity::class.java)
                    i.putExtra("order_type", 1)
                    startActivity(i)
                } else {
                    val i = Intent(applicationContext, OrderUaeActivity::class.java)
                    i.putExtra("order_type", 1)
                    startActivity(i)
                }

            }
        } else {
            val i = Intent(applicationContext, ProfileActivity::class.java)
            i.putExtra("data", salesMan.toJson())
            startActivity(i)
        }
    }

    /**
     * Binds the toolbar, the drawer and the header. The drawer toggle is registered and synced,
     * but its indicator is disabled right after, so the custom navigation icon stays. The
     * toolbar's own click listener opens and closes the drawer by hand.
     */
    private fun initToolbarAndNavigationDrawer() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.elevation = 0f
        drawerLayout = findViewById(R.id.drawer_layout)
        val navigationDrawer = findViewById<View>(R.id.navigationViewId)
        navigationView = navigationDrawer as NavigationView
        header = navigationView!!.getHeaderView(0)
        navigationView!!.setNavigationItemSelectedListener(this)
        toolbar.setNavigationIcon(R.drawable.ic_navigation_drawe_icon)
        setSupportActionBar(toolbar)
        val mDrawerToggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout!!.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        mDrawerToggle.isDrawerIndicatorEnabled = false
        // Toggles the drawer, which is found by the NavigationView itself, not by gravity.
        toolbar.setNavigationOnClickListener {
            if (drawerLayout!!.isDrawerOpen(navigationView!!)) {
                drawerLayout!!.closeDrawer(navigationView!!)
            } else {
                drawerLayout!!.openDrawer(navigationView!!)
            }
        }

        val ivCloseDrawer = findViewById<ImageView>(R.id.ivCloseDrawer)
        // The drawer header shows the user's full name and user name.
        val tvName = header!!.findViewById<TextView>(R.id.staffName)
        val tvCode = header!!.findViewById<TextView>(R.id.staffCode)
        tvName.text = user.fullName
        tvCode.text = user.userName
        ivCloseDrawer.setOnClickListener { drawerLayout!!.closeDrawer(navigationView!!) }
        // Logout asks for confirmation and prefixes the unsynced count when there is any. For
        // example, 3 unsynced rows give "3 unSync data. Are you sure to Logout & Exit?". Choosing
        // Yes clears the user and the app even when rows are still unsynced.
        findViewById<LinearLayout>(R.id.holderLogout).setOnClickListener {
            val count = CommonDao(this).getUnSyncs().size
            var unSyncNotice = ""
            if (count > 0) {
                unSyncNotice = "$count unSync data. "
            }
            DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent("${unSyncNotice}Are you sure to Logout & Exit?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("Cancel")
                .show { which: Int ->
                    if (which == DialogManager.POSITIVE) {
                        user.clearUser()
                        Utils.clearApp(this)
                    }
                }
        }
    }

    /**
     * Terms and privacy items are consumed without doing anything. Change password opens its
     * screen and closes the drawer. Every other id returns false, so the item is not shown as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuTermsAndConditions, R.id.menuPrivacyPolicy -> return true
            R.id.menuChangePass -> {
                startActivity(
                    Intent(
                        applicationContext,
                        PasswordChangeActivity::class.java
                    )
                )
                drawerLayout?.closeDrawer(GravityCompat.START)
                return true
            }

        }
        return false
    }

    /**
     * init must come before checkAppStatus, because the status callback can call fetchAllData,
     * which uses menuAdapter and dao. The upload observer then keeps the refresh action in step
     * with the worker's state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_menu)
        init()
        checkAppStatus()
        fetchServerTime()


        // The value "start" shows the progress spinner. Any other value restores the refresh icon
        // with a fresh unsynced count.
        UploadDataWorker.status.observe(this, {
            setRefreshActionButtonState(it == "start")
        })
        initGraph()
    }

    /**
     * One request for the user's last seven days fills both charts. Each record becomes a point
     * with daySl as x and orderAmt as y. For example, daySl 3 with orderAmt 1250.5 gives Entry(3f,
     * 1250.5f) and BarEntry(3f, 1250.5f).
     */
    private fun initGraph() {
        val lineChart: LineChart = findViewById(R.id.lineChart)
        var entries: ArrayList<Entry>
        var entriesbar: ArrayList<BarEntry>
        val barChart: HorizontalBarChart = findViewById(R.id.lineChart2)
        val api = ApiInterface.create()
        api.getUser7Daysdata(user.empId, user.countryId).enqueue(object :
            retrofit2.Callback<LastSevenDaysDataResponse?> {
            override fun onResponse(
                call: retrofit2.Call<LastSevenDaysDataResponse?>,
                response: retrofit2.Response<LastSevenDaysDataResponse?>
            ) {
                // The lists are rebuilt on every response. A null body leaves both lists empty.
                entries = ArrayList()
                entriesbar = ArrayList()
                if (response.body() != null) {
                    val data = response.body()
                    for (lastSevenDaysData in data?.data!!) {
                        entries.add(
                            Entry(
                                lastSevenDaysData.daySl.toFloat(),
                                lastSevenDaysData.orderAmt.toFloat()
                            )
                        )
                        entriesbar.add(
                            BarEntry(
                                lastSevenDaysData.daySl.toFloat(),
                                lastSevenDaysData.orderAmt.toFloat()
                            )
                        )
                    }
                }
                // A chart is given data and redrawn only when it has points. An empty result
                // leaves the chart as it was.
                if (entries.isNotEmpty()) {
                    val lineDataSet = LineDataSet(entries, "Last 7 days orders")
                    val lineData = LineData(lineDataSet)
                    lineChart.data = lineData
                    lineChart.invalidate()
                }
                if (entriesbar.isNotEmpty()) {
                    val barDataSet = BarDataSet(entriesbar, "Last 7 days orders")
                    val barData = BarData(barDataSet)
                    barChart.data = barData
                    barChart.invalidate()
                }

            }

            // On failure, a progress dialog is hidden and the error is logged. Both charts keep
            // their previous state.
            override fun onFailure(call: retrofit2.Call<LastSevenDaysDataResponse?>, t: Throwable) {

                DialogManager.hideProgressDialog()
                Utils.log("failed " + t.message)
                Timber.e("asfjaljflasfafa:: #error: " + t.localizedMessage)
            }
        })
    }

    /**
     * Maps a tile's id to an action. Most branches store an intent in the shared newIntent field
     * and then start it. An id that matches no branch does nothing. The numeric ids 5, 6 and 10
     * are compared as plain literals.
     */
    private fun menuAction(mainMenu: MainMenu) {
        val id = mainMenu.id
        when (id) {
            // Attendance gate as in toggleInto: with no attendance the user goes to
            // AttendanceActivity, otherwise to the module-specific order screen with order_type 1.
            MainMenu.ORDER -> {
                val list =
                    AttendanceModel(contentResolver).getAttendanceList(user.empId)
                if (list.attendanceArray.size == 0) {
                    val inte = Intent(this, AttendanceActivity::class.java)
                    inte.putExtra(AttendanceActivity.IS_ORDER, true)
                    inte.putExtra("order_type", 1)
                    startActivity(inte)
                } else {
                    newIntent = if (user.moduleType == 1) {
                        Intent(applicationContext, OrderNavActivity::class.java)
                    } else {
                        Intent(applicationContext, OrderUaeActivity::class.java)
                    }
                    newIntent.putExtra("order_type", 1)
                    startActivity(newIntent)
                }
            }
            MainMenu.ATTENDANCE -> {
                newIntent = Intent(applicationContext, AttendanceHomeActivity::class.java).putExtra(
                    "data",
                    salesMan.toJson()
                )
                startActivity(newIntent)
            }
            MainMenu.ACTIVITY -> {
                newIntent = Intent(applicationContext, NoteActivity::class.java).putExtra(
                    "data",
                    salesMan.toJson()
                )
                startActivity(newIntent)
            }
            // Clears the user, then calls ActivityManager.clearApplicationUserData, which erases
            // all of this app's local data. No confirmation is asked and no unsynced check is made
            // here.
            MainMenu.LOG_OUT -> {
                user.clearUser()
                (applicationContext.getSystemService(ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
            }
            // Id 5 opens the in-app web screen with a fixed webUrl extra.
            5 -> {
                newIntent = Intent(applicationContext, WebLoginActivity::class.java).putExtra(
                    "webUrl",
                    "https://webmail.example:4004/"
                )
                startActivity(newIntent)
            }
            // Id 6 opens the in-app web screen with a different fixed webUrl extra.
            6 -> {
                newIntent = Intent(applicationContext, WebLoginActivity::class.java).putExtra(
                    "webUrl",
                    "https://hris.example/portal.aspx"
                )
                startActivity(newIntent)
            }
            MainMenu.AROUND_ME -> {
                val mp = MapPointer()
                mp.siteId = user.empId
                mp.siteName = user.fullName + " - " + user.userName
                mp.mobile = user.mobile
                mp.lat = mapPointerSetting!!.lat.toDouble()
                mp.lon = mapPointerSetting!!.lon.toDouble()
                mp.regionName = user.regionCode
                mp.zoneName = ""
                mp.baseName = ""
                mp.empName = ""
                mp.groupName = ""
                mp.bu = ""
                mp.typeName = ""
                mp.roleName = ""
                mp.svName = ""
                mp.distDif = 0.0
                mp.timeDif = 0.0
                mp.type = -1
                mp.lastTime = SSCalendar.getCurrentTimeStamp()
                mp.userName = user.userName
                mp.empId = user.empId
                mp.empCode = user.empCode
                mp.roleId = user.roleId
                newIntent = Intent(applicationContext, AroundMeActivity::class.java).putExtra(
                    "mapPointer",
                    mp
                )
                startActivity(newIntent)
            }
            // Same MapPointer as AROUND_ME, but sent to the outlet map screen.
            MainMenu.PLACE_AROUND -> {
                val mp = MapPointer()
                mp.siteId = user.empId
                mp.siteName = user.fullName + " - " + user.userName
                mp.mobile = user.mobile
                mp.lat = mapPointerSetting!!.lat.toDouble()
                mp.lon = mapPointerSetting!!.lon.toDouble()
                mp.regionName = user.regionCode
                mp.zoneName = ""
                mp.baseName = ""
                mp.empName = ""
                mp.groupName = ""
                mp.bu = ""
                mp.typeName = ""
                mp.roleName = ""
                mp.svName = ""
                mp.distDif = 0.0
                mp.timeDif = 0.0
                mp.type = -1
                mp.lastTime = SSCalendar.getCurrentTimeStamp()
                mp.userName = user.userName
                mp.empId = user.empId
                mp.empCode = user.empCode
                mp.roleId = user.roleId
                newIntent = Intent(applicationContext, AroundOutletActivity::class.java).putExtra(
                    "mapPointer",
                    mp
                )
                startActivity(newIntent)
            }
            MainMenu.DASHBOARD -> {
                newIntent = Intent(
                    applicationContext,
                    GlobalDashboardActivity::class.java
                ).putExtra("data", salesMan.toJson())
                startActivity(newIntent)
            }
            // Id 10 opens the second global dashboard with the same salesMan JSON as DASHBOARD.
            10 -> {
                newIntent = Intent(
                    applicationContext,
                    GlobalDashboard1Activity::class.java
                ).putExtra("data", salesMan.toJson())
                startActivity(newIntent)
            }
            MainMenu.REPORT -> {
                newIntent = Intent(applicationContext, SrReportActivity::class.java).putExtra(
                    "data",
                    salesMan.toJson()
                )
                startActivity(newIntent)
            }
            // Manager orders use order_type 2. Normal orders use 1 and phone orders use 3.
            MainMenu.MANAGER_ORDER -> {
                newIntent = Intent(
                    applicationContext,
                    ManagerOrderSRListActivity::class.java
                ).putExtra("order_type", 2)
                startActivity(newIntent)
            }
            MainMenu.SEARCH -> {
                newIntent =
                    Intent(applicationContext, SearchDataActivity::class.java).putExtra(
                        "data",
                        salesMan.toJson()
                    )
                startActivity(newIntent)
            }
            MainMenu.DM_TRIP -> {
                newIntent = Intent(applicationContext, TripNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.VAN_SALES -> {
                newIntent = Intent(applicationContext, VanSalesNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.VISIT -> {
                newIntent = Intent(
                    applicationContext,
                    SearchOutletActivity::class.java
                ).putExtra("data", salesMan.toJson())
                startActivity(newIntent)
            }
            MainMenu.COLLECTION -> {
                newIntent = Intent(
                    applicationContext,
                    PendingCollectionActivity::class.java
                )
                startActivity(newIntent)
            }
            MainMenu.OUTLET -> {
                newIntent = Intent(applicationContext, SiteActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.PERSONAL_CREDIT -> {
                newIntent = Intent(applicationContext, PersonalCreditNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.PROMOTION -> {
                newIntent = Intent(
                    applicationContext,
                    PromotionGalleryActivity::class.java
                ).putExtra("data", salesMan.toJson())
                startActivity(newIntent)
            }
            MainMenu.PRICE_LIST -> {
                newIntent = Intent(applicationContext, PriceListAllActivity::class.java).putExtra(
                    "data",
                    salesMan.toJson()
                )
                startActivity(newIntent)
            }
            MainMenu.ROUTE_PERMISSION -> {
                newIntent = Intent(
                    applicationContext,
                    RouteSitePermissionActivity::class.java
                )
                startActivity(newIntent)
            }
            MainMenu.SURVEY -> {
                newIntent = Intent(this, SurveyNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.CHEQUE -> {
                newIntent = Intent(
                    applicationContext,
                    ChequeTrackingActivity::class.java
                ).putExtra("data", salesMan.toJson())
                startActivity(newIntent)
            }
            // Roles 1 and 2 open the plain block-order screen, and roles above 2 open the
            // hierarchy version. A roleId of 0 or below opens nothing.
            MainMenu.SPECIAL_BLOCK -> {
                if (user.roleId == 1 || user.roleId == 2) {
                    newIntent = Intent(applicationContext, BlockOrderNavActivity::class.java)
                    startActivity(newIntent)
                } else if (user.roleId > 2) {
                    newIntent =
                        Intent(applicationContext, HierarchyBlockOrderActivity::class.java)
                    startActivity(newIntent)
                }
            }
            MainMenu.OUT_OF_STOCK -> {
                newIntent = Intent(applicationContext, OutOfStockActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.REGISTER -> {
                newIntent = Intent(applicationContext, LocationEntryActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.WORK_NOTE -> {
                newIntent = Intent(applicationContext, WorkNoteNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.INVENTORY -> {
                newIntent = Intent(applicationContext, InventoryActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.COUNTRY_CHANGE -> {
                newIntent =
                    Intent(applicationContext, CountryChangeActivity::class.java).putExtra(
                        "data",
                        salesMan.toJson()
                    )
                startActivity(newIntent)
            }
            // The web link is read from dao by this menu id, so its target comes from synced data,
            // not from the code.
            MainMenu.INDUSTRY_OR_WEB_URL -> {
                val url = dao!!.getWebUrl(MainMenu.INDUSTRY_OR_WEB_URL).menuLink
                newIntent = Intent(applicationContext, WebLoginActivity::class.java).putExtra(
                    "webUrl",
                    url
                )
                startActivity(newIntent)
            }
            MainMenu.PARTNER -> {
                newIntent = Intent(applicationContext, PartnerActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.QR -> {
                newIntent = Intent(applicationContext, QROutletRegistrationActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.MQR -> {
                newIntent = Intent(applicationContext, MQROutletRegistrationActivity::class.java)
                startActivity(newIntent)
            }
            // moduleType 1 selects the standard outlet management screen. Any other value selects
            // the UAE variant.
            MainMenu.OUTLET_MANAGEMENT -> {
                newIntent = if (user.moduleType == 1) {
                    Intent(applicationContext, OutletManagementActivity::class.java)
                } else {
                    Intent(applicationContext, OutletManagementUaeActivity::class.java)
                }
                startActivity(newIntent)
            }
            MainMenu.PRINT -> {
                newIntent = Intent(applicationContext, MemoActivity::class.java)
                startActivity(newIntent)
            }
            // Same pattern as INDUSTRY_OR_WEB_URL, with the link looked up under the HRIS id.
            MainMenu.HRIS -> {
                val url = dao!!.getWebUrl(MainMenu.HRIS).menuLink
                newIntent = Intent(applicationContext, WebLoginActivity::class.java).putExtra(
                    "webUrl",
                    url
                )
                startActivity(newIntent)
            }
            MainMenu.DELIVERY -> {
                newIntent = Intent(applicationContext, DeliveryModuleActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.TUTORIAL -> {
                newIntent = Intent(
                    applicationContext,
                    TutorialActivity::class.java
                )
                startActivity(newIntent)
            }
            MainMenu.ASSET -> {
                newIntent = Intent(applicationContext, AssetActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.CATELOUGE -> {
                newIntent =
                    Intent(applicationContext, ProductCatalougeActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.CREDIT_APPROVAL -> {
                newIntent = Intent(this, CreditApprovalNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.DEPO_STOCK -> {
                newIntent = Intent(applicationContext, DepoStockActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.TRIP_SUMMARY_REPORT -> {
                newIntent =
                    Intent(applicationContext, TripSummaryReportActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.SPACE_MANAGEMENT -> {
                newIntent =
                    Intent(applicationContext, SpaceNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.HALF_DAY_REPORT -> {
                newIntent =
                    Intent(applicationContext, HalfDayReportNavActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.SR_SETUP -> {
                newIntent = Intent(this, SrListActivity::class.java)
                startActivity(newIntent)
            }
            MainMenu.OUTLET_UPDATE -> {
                newIntent = Intent(this, OutletUpdateNavActivity::class.java)
                startActivity(newIntent)
            }
            // A full fetch on demand. Unlike fetchAllData, it ignores lastFetchDate, runs on every
            // tap and does not record the fetch date.
            MainMenu.DATA_SYNC -> {
                FetchAllData.start(this) {
                    runOnUiThread {
                        menuAdapter!!.setMenus(dao!!.menus)
                        sync = false
                    }
                }
            }
            // Opens the order screen with order_type 3 and skips the attendance check that ORDER
            // applies.
            MainMenu.PHONE_ORDER -> {
                newIntent = if (user.moduleType == 1) {
                    Intent(applicationContext, OrderNavActivity::class.java)
                } else {
                    Intent(applicationContext, OrderUaeActivity::class.java)
                }
                newIntent.putExtra("order_type", 3)
                startActivity(newIntent)
            }
        }
    }

    /**
     * Back first closes an open start-side drawer. Otherwise it asks before exiting. On Yes, GPS
     * tracking stops only when locationOn is false, so tracking keeps running after exit for users
     * with it enabled.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            DialogManager.build(this)
                .setTitle("Confirmation")
                .setContent("Are you sure to exit?")
                .setPositiveTitle("Yes")
                .setNegativeTitle("No")
                .show { which: Int ->
                    if (which == DialogManager.POSITIVE) {

                        if (!user.locationOn) {
                            GPSTrackingService.stop(this)
                        }
                        finish()
                    }
                }
        }
    }

    /**
     * Stores the menu so later worker updates can reach its items. It then applies the worker's
     * current state at once, because the status observer may have fired before this menu existed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mOptionsMenu = menu
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        setRefreshActionButtonState(UploadDataWorker.status.value == "start")
        return true
    }

    /**
     * The refresh item only logs here. The actual sync starts from the click listener on its
     * action view, which setRefreshActionButtonState sets.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            R.id.menu_refresh -> Utils.log("Sync call")
            R.id.reward -> {
                newIntent = Intent(applicationContext, RewardBoardActivity::class.java)
                startActivity(newIntent)
            }
            else -> result = super.onOptionsItemSelected(item)
        }
        return result
    }

    /**
     * Every return to this screen starts an upload and repeats the installed-app check.
     */
    override fun onResume() {
        super.onResume()
        Utils.log("onResume: main")
        UploadDataWorker.start(this)
        getFakeGpsApp()
    }

    /**
     * Fetches a package list for the user's country and compares each entry's url with the package
     * name of every installed application. A match shows the warning. An unsuccessful or empty
     * response, or a null package manager, leads to no comparisons.
     */
    private fun getFakeGpsApp() {
        val api = ApiInterface.create()
        api.fetchPackages(user.countryId).enqueue(object : Callback<FakeGpsRes?> {
            override fun onResponse(call: Call<FakeGpsRes?>, response: retrofit2.Response<FakeGpsRes?>) {
                if (response.isSuccessful) {
                    val res = response.body()
                    val remotePackages = res?.fakeGpsApks

                    val packageManager = MyApp.context?.packageManager
                    val installedPackages =
                        packageManager?.getInstalledApplications(PackageManager.GET_META_DATA)

                    Timber.e("FAKE_GPS: remotePackages: ${remotePackages?.toJson()}")
                    Timber.e("FAKE_GPS: installedPackages: ${installedPackages?.toJson()}")

                    if (remotePackages != null) {
                        if (remotePackages.isNotEmpty()) {
                            for (remotePackage in remotePackages) {
                                // break leaves only the inner loop over installed apps. The outer
                                // loop goes on, so each matching remote entry posts its own
                                // warning.
                                if (installedPackages != null && installedPackages.isNotEmpty())
                                    for (i in 0 until installedPackages.size) {
                                        Timber.e("FAKE_GPS: ${remotePackage.url}")
                                        Timber.e("FAKE_GPS: ${installedPackages[i].packageName}")
                                        if (remotePackage.url == installedPackages[i].packageName) {
                                            // The dialog is posted to the main looper, so it is
                                            // shown on the UI thread after this callback returns.
                                            val handler = Handler(Looper.getMainLooper())
                                            handler.post {
                                                val packageName = installedPackages[i].packageName
                                                showWarning(packageName)
                                            }
                                            break
                                        }
                                    }
                            }
                        }
                    }
                }
            }

            // On failure, a progress dialog is hidden and the error is logged. No warning is
            // shown.
            override fun onFailure(call: Call<FakeGpsRes?>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
            }
        })
    }

    /**
     * Shows a non-cancelable warning with a red header that names the matched package. Ok calls
     * finishAffinity, which finishes this activity and every activity below it in the task.
     */
    private fun showWarning(appName: String) {
        DialogManager.build(this)
            .setTitle("Danger!!")
            .setContent("We found you are using Fake GPS App ($appName). Uninstall this app first!")
            .setPositiveTitle("Ok")
            .setHeaderColor(Color.parseColor("#FF0000"))
            .setCancelable(false)
            .show { which: Int ->
                if (which == DialogManager.POSITIVE) {
                    finishAffinity()
                }
            }
    }

    /**
     * Rebuilds the refresh and notice actions for the given state. While refreshing, the refresh
     * item shows the spinner layout and sync becomes true. Otherwise the refresh layout is
     * restored with the unsynced badge and a fresh click listener. The notice badge is updated in
     * both cases.
     */
    fun setRefreshActionButtonState(refreshing: Boolean) {
        if (mOptionsMenu == null) {
            return
        }
        val refreshItem = mOptionsMenu!!.findItem(R.id.menu_refresh)
        val noticeActionView =
            MenuItemCompat.getActionView(mOptionsMenu!!.findItem(R.id.noticeBoard))
        // Assumes the noticeBoard item has an action view containing tvNoCount.
        textCartItemCount = noticeActionView.findViewById(R.id.tvNoCount)
        if (refreshItem != null) {
            if (refreshing) {
                refreshItem.setActionView(R.layout.sync_indeterminate_progress)
                sync = true
            } else {
                sync = false
                refreshItem.setActionView(R.layout.refresh_layout)
                val refreshActionView = MenuItemCompat.getActionView(refreshItem)
                txtNotSyncCount = refreshActionView.findViewById(R.id.txtNotSyncCount)
                // Totals the pending rows through Sync.getTotalUnSyncCount. For example, a total
                // of 4 shows "4", and 0 hides the badge.
                val unSyncCount = Sync.getTotalUnSyncCount(commonDao!!.getUnSyncs())
                if (unSyncCount > 0) {
                    txtNotSyncCount?.visibility = View.VISIBLE
                    txtNotSyncCount?.text = "" + unSyncCount
                } else {
                    txtNotSyncCount?.visibility = View.GONE
                }
                // A tap starts a full fetch only when sync is false, then sets sync to true in
                // every case. Later taps are ignored until the fetch callback or a worker status
                // change clears the flag. When the fetch completes, menus reload and an upload
                // starts.
                refreshActionView.setOnClickListener {
                    if (!sync) {
                        FetchAllData.start(this) {
                            runOnUiThread {
                                menuAdapter!!.setMenus(dao!!.menus)
                                sync = false
                                UploadDataWorker.start(this)
                            }
                        }
                    }
                    sync = true
                }
            }
        }
        // Tapping the notice action opens the notice board.
        noticeActionView.setOnClickListener {
            newIntent = Intent(
                applicationContext,
                NoticeBoardActivity::class.java
            )
            startActivity(newIntent)
        }
        // Unread notices are counted again on every call. For example, 2 unread notices show "2",
        // and none hides the badge.
        noticeItems = commonDao!!.getNotReadableNotifications()
        if (noticeItems!!.isNotEmpty()) {
            textCartItemCount?.visibility = View.VISIBLE
            textCartItemCount?.text = "" + noticeItems!!.size
        } else {
            textCartItemCount?.visibility = View.GONE
        }
    }

    /**
     * Every permission the screen may ask for. init removes WRITE_SETTINGS and
     * ACCESS_BACKGROUND_LOCATION before the first runtime request.
     */
    var PERMISSIONS = arrayOf(
        Manifest.permission.INTERNET,
        Manifest.permission.VIBRATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CHANGE_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.WRITE_SETTINGS,
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_ADMIN,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Request code shared by the foreground and background permission requests.
     * onRequestPermissionsResult tells them apart by the permissions they contain.
     */
    var PERMISSION_ALL = 1
    /**
     * Holds the intent last built by menuAction, the options menu or the notice action.
     */
    var newIntent: Intent = Intent()

    companion object {
        const val CONNECT_STATUS = "connect.status"
        // Returns true below Android 6 or when context is null, without checking anything.
        // Otherwise it returns false at the first permission not granted. An empty list gives
        // true.
        fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
                for (permission in permissions) {
                    if (ActivityCompat.checkSelfPermission(
                            context,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MainMenuActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Read from the launch intent on first use, which happens in init. It is null when the extra
     * is absent.
     */
    private val deliveryStatus: String? by lazy { intent.getStringExtra("delv_status") }

}
