/*
 * Lists the outlets on the rep's current route, loads them from the server and starts the check-in
 * for the outlet the user picks. fetchOutlets, fetchLastVisitedOutlets and fetchTempOutlets each
 * replace the shared outlets list. onLocationChanged and filterOutlets then build what the adapter
 * shows from that list: the first sorts it by distance, the second filters it by search text.
 * Tapping a row stores the outlet in the activity-scoped OrderUaeViewModel, clears the local order
 * tables, fetches the check-in data, saves it through InsertSyncData and then navigates to the
 * structure menu. A scanned QR code is looked up on the server, and an unknown code can be
 * imported from census.
 */
package com.ralleria.wheel.orderUAE.view.outlets

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.DefaultRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.google.zxing.integration.android.IntentIntegrator
import com.ralleria.wheel.R
import com.ralleria.wheel.common.api.ApiInterface
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentOutletListUaeBinding
import com.ralleria.wheel.order.view.MapActivity
import com.ralleria.wheel.orderUAE.InsertSyncData
import com.ralleria.wheel.orderUAE.adapter.OutletAdapterUAE
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.orderUAE.model.SyncAllData
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel
import com.ralleria.wheel.outletManagementUAE.OutletManagementUaeActivity
import com.ralleria.wheel.report.model.MapData

import java.util.Arrays
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

import timber.log.Timber

class OutletListFragment : Fragment() {

    private lateinit var binding: FragmentOutletListUaeBinding

    /**
     * Source list for the adapter, the map and search. It is replaced wholesale by whichever fetch
     * ran last, so after a temp or last-visited fetch it holds that list.
     */
    private var outlets = mutableListOf<Outlet>()
    /**
     * Never filled. It is handed to the adapter when a Retrofit fetch returns no body, so the list
     * shows nothing.
     */
    private var outletsEmpty = mutableListOf<Outlet>()
    private var lstVisitedOutlets = mutableListOf<Outlet>()
    private var outletAdapterUAE: OutletAdapterUAE? = null
    private lateinit var viewModel: OrderUaeViewModel
    private var isSearching = false
    /**
     * Last GPS fix, stored by onLocationChanged and read as the from-location in the QR lookup. It
     * stays 0.0 until the first fix arrives.
     */
    private var getLatitude = 0.0
    private var getLongitude = 0.0
    /**
     * Shared start mark for the timing logs of fetchAllData, fetchAllDataForTempOutlets and
     * syncAllTables. Each of these overwrites it when it starts.
     */
    var startTime: Long = 0
    /**
     * Number of rows returned by the last QR lookup. It is reset to 0 at the start of each
     * response.
     */
    private var counter_on = 0
    var user: User? = null
    private var orderDao: OrderDao? = null

    private var db: DBHandler? = null

    /**
     * Latest location from GPSTrackingService. fetchOutlets replays it so a fresh list is sorted
     * at once, without waiting for the next fix.
     */
    private var locationG: Location? = null
    /**
     * Created lazily by sharedRequestQueue and stopped and cleared in onDestroy. A later request
     * after that gets a new queue.
     */
    private var volleyQueue: RequestQueue? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentOutletListUaeBinding.inflate(layoutInflater)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Outlets"
        setHasOptionsMenu(true)
        user = User(context)
        orderDao = OrderDao(context)
        // Scoped to the activity, not the fragment, so selectedOutlet set here is what the
        // fragments navigated to later read.
        viewModel = ViewModelProvider(requireActivity()).get(OrderUaeViewModel::class.java)
        viewModel.state = 3

        db = DBHandler(context)
        // The outlet is marked temporary from the switch state at tap time, and checkIn reads the
        // same switch to pick the endpoint. A null outlet would throw at the !! below.
        outletAdapterUAE = OutletAdapterUAE(context, OutletAdapterUAE.OnOutletClickListener { outlet ->
            outlet?.isTempOutlet = binding.tempOutletSwitch.isChecked
            viewModel.selectedOutlet = outlet!!
            checkIn()
        })
        outlets = mutableListOf()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = outletAdapterUAE

        binding.btnAdd.setOnClickListener { view ->
            startActivity(Intent(context, OutletManagementUaeActivity::class.java))
        }
        binding.buttonScan.setOnClickListener(View.OnClickListener { view ->
            startScan()
        })

        binding.btnChangeOutlet.setOnClickListener { view ->
            Navigation.findNavController(binding.root).navigate(R.id.routeSelectionUAEFragment)
        }

        binding.tvDistance.visibility = View.GONE

        // Bound to the view lifecycle, so updates stop when the view is destroyed. Each fix is
        // kept in locationG and re-sorts the list.
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner) { location ->
            locationG = location
            onLocationChanged(location)
        }

        binding.btnOutlet.setOnClickListener { view ->
            val intent = Intent(context, MapActivity::class.java)
            // Built from outlets as it stands now, so the map shows whichever list was fetched
            // last, unfiltered by search. It is serialized to JSON under the "data" extra.
            val mapDatas = mutableListOf<MapData>()
            for (i in outlets) {
                val mapData = MapData()
                mapData.lat = i.lat
                mapData.lon = i.lon
                mapData.siteName = i.name
                mapData.mobile = i.mobile
                mapData.siteId = i.id
                mapData.status = i.status
                mapDatas.add(mapData)
            }
            val mapDataListJson = Gson().toJson(mapDatas)
            intent.putExtra("data", mapDataListJson)
            startActivity(intent)
        }


        // Runs before the switch listeners below are attached, so the first load is always the
        // full route list.
        fetchOutlets()

        // Turning one mode on turns the other off. That other switch's listener fires only if its
        // state actually changes, and then with false; it calls fetchOutlets only when neither
        // mode is on.
        binding.lastVisitedOutletSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (isChecked){
                binding.tempOutletSwitch.isChecked = false
                fetchLastVisitedOutlets()
            }else if (!binding.tempOutletSwitch.isChecked){
                fetchOutlets()
            }
        }

        binding.tempOutletSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (isChecked){
                binding.lastVisitedOutletSwitch.isChecked = false
                fetchTempOutlets()
            }else if (!binding.lastVisitedOutletSwitch.isChecked){
                fetchOutlets()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Paired with the start in onResume, so tracking runs only while this screen is in the
        // foreground.
        GPSTrackingService.stop(requireContext())
    }

    override fun onDestroy() {
        // Stopping the queue drops pending Volley callbacks, which would otherwise touch binding
        // after the fragment is gone. Clearing the field makes sharedRequestQueue build a fresh
        // queue if needed.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        GPSTrackingService.start(requireContext(), true)
        // If the stored route date is not today, the user is sent back to route selection. This
        // runs on every resume, including a return from the scanner or the map.
        if (user!!.routeDate != SSCalendar.getCurrentDate())
            Navigation.findNavController(binding.root).navigate(R.id.routeSelectionUAEFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // parseActivityResult returns null for request codes that are not the scanner's. A
        // non-null result with null contents means the scan was cancelled.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null) {
            if (result.contents == null) {
                Toast.makeText(context, "Cancelled", Toast.LENGTH_LONG).show()
            } else {
                val dataStr = result.contents
                Outlet_From_QR_Code(dataStr )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
    private fun startScan() {
        IntentIntegrator(activity).initiateScan()
    }
    private fun sharedRequestQueue(): RequestQueue {
        // Uses the application context, so the queue holds no reference to the activity. All
        // Volley calls in this class share the one queue.
        return volleyQueue ?: Volley.newRequestQueue(requireContext().applicationContext).also { volleyQueue = it }
    }
    private fun Outlet_From_QR_Code(Outlet_code:String) {

            // show progress dialog
        DialogManager.showProgressDialog(context)
            // Reuses the shared queue. The response handler below writes only the match count to
            // the screen, in tvOutletCount and the title.
            val requestQueue = sharedRequestQueue()

            val url = user!!.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRTodayOutletListSearchQRCode"
            val postRequest: StringRequest = object : StringRequest(
                Method.POST,
                url,
                Response.Listener { response ->
                    val to_location_ot = Location("")
                    val from_location = Location("")
                    from_location.latitude = getLatitude
                    from_location.longitude = getLongitude
                    try {
                        val response_Data = JSONArray(response)
                        counter_on = 0

                        // Check JsonArray already have data in it or not
                        if (response_Data.length() > 0) {
                            for (i in 0 until response_Data.length()) {
                                val obj = response_Data.getJSONObject(i)
                                counter_on += 1
                                // The values are discarded. getString throws JSONException when a
                                // key is missing, and that jumps to the catch below, which hides
                                // the dialog and shows "Invalid server response".
                                obj.getString("Outlet_ID")
                                obj.getString("Outlet_Code")
                                obj.getString("Outlet_Name")
                                obj.getString("Owner_Name")
                                obj.getString("Group_ID")
                                obj.getString("outlet_serial")
                                obj.getString("Mobile_No")
                                obj.getString("Outlet_Address")
                                val geo_lat = obj.getString("geo_lat")
                                val geo_long = obj.getString("geo_lon")
                                val latitude_to = geo_lat.toDouble()
                                val longitude_to = geo_long.toDouble()
                                to_location_ot.latitude = latitude_to
                                to_location_ot.longitude = longitude_to
                            }
                        } else {
                            counter_on = 0

                            // An empty array means the code is not on today's list, so the user is
                            // asked whether to import the outlet from census.
                            Check_Outlet_Dialog(Outlet_code)
                        }
                        binding.tvOutletCount.setText("Total: $counter_on")
                        activity?.title = "Outlets ($counter_on)"
                        DialogManager.hideProgressDialog()
                    } catch (e: JSONException) {
                        Log.d("Response Data Status:", e.localizedMessage)
                        DialogManager.hideProgressDialog()
                        Utils.showToast(context, "Invalid server response")
                    }
                },
                Response.ErrorListener
                { error ->
                    Log.d("login_error", error.toString())
                    DialogManager.hideProgressDialog()
                }) {
                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    params["ApiKey"] = "YOUR_API_KEY"
                    return params
                }

                override fun getParams(): Map<String, String> {
                    val params = HashMap<String, String>()
                    // Sent as form fields of the POST body. Each value is converted to a string
                    // first.
                    params["emp_id"] = user!!.empId.toString() + ""
                    params["outlet_code"] = Outlet_code + ""
                    params["country_id"] = user!!.countryId.toString() + ""
                    params["route_id"] = user!!.routeId.toString() + ""
                    params["ou_id"] = user!!.companyId.toString() + ""
                    return params
                }
            }
            // A 35000 ms initial timeout with Volley's default retry count and backoff multiplier.
            // With one retry and a multiplier of 1, the second attempt waits 35000 + 35000 = 70000
            // ms.
            postRequest.setRetryPolicy(
                DefaultRetryPolicy(
                    35000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                )
            )
            requestQueue.add(postRequest)

    }
    private fun Server_Result_OutLet_From_Census(Outlet_id: String) {

        DialogManager.showProgressDialog(context)
        val requestQueue = sharedRequestQueue()
        val url = user!!.appCountry.appUrl + "api/v2/OrderModuleDataUAE/censusOutletImport"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                Log.d("Rs censusOutletImport",response)
                try {
                    // The dialog is hidden before parsing, so a failed parse in the catch below
                    // leaves no dialog on screen.
                    DialogManager.hideProgressDialog()
                    val response_Indx = JSONObject(response)
                    val success_status = response_Indx.getInt("success")
                    val message_status = response_Indx.getString("message")
                    // Statuses 0, 1 and 10 each show the server's message. Any other value gives
                    // the user no feedback. For status 1, the getString calls fail into the catch
                    // if any field is missing.
                    when (success_status) {
                        0 -> Utils.showToast(context, message_status)
                        1 -> {
                            response_Indx.getString("Outlet_ID")
                            response_Indx.getString("Outlet_Code")
                            response_Indx.getString("Outlet_Name")
                            response_Indx.getString("Outlet_Address")
                            response_Indx.getString("Owner_Name")
                            response_Indx.getString("Mobile_No")
                            response_Indx.getString("outlet_serial")
                            response_Indx.getString("geo_lat")
                            response_Indx.getString("geo_lon")
                            Utils.showToast(context, message_status)
                        }
                        10 -> Utils.showToast(context, message_status)
                    }
                } catch (e: Exception) {
                    Log.d("Response Data Status:", e.localizedMessage)
                }
            },
            Response.ErrorListener
            { error ->
                Log.d("login_error", error.toString())
                DialogManager.hideProgressDialog()
            }) {
            protected override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()
                params["up_emp_id"] = "" + user!!.empId
                params["route_id"] = "" + user!!.routeId
                // site_code carries the Outlet_id argument. Check_Outlet_Dialog passes it the
                // scanned outlet code.
                params["site_code"] = "" + Outlet_id
                params["country_id"] = "" + user!!.countryId

                return params
            }
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["ApiKey"] = "YOUR_API_KEY"
                return params
            }

        }
        postRequest.setRetryPolicy(
            DefaultRetryPolicy(
                35000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        requestQueue.add(postRequest)

    }

    private fun Check_Outlet_Dialog( outlet_code:String ) {
        DialogManager.build(context)
            .setTitle("Confirmation")
            .setContent( "context outlet is not included yet. Do you want to include?")
            .setPositiveTitle("Yes")
            .setNegativeTitle("No")
            .show { i ->
                if (i == DialogManager.POSITIVE) {
                    if (!user!!.isConnectedToInternet) {
                        DialogManager.build(context).showSettingsDialog()
                    } else {
                        Server_Result_OutLet_From_Census(outlet_code)
                    }
            }
        }

    }

    /**
     * Loads today's route outlets, then rebuilds the local outlet table from them. The adapter is
     * not set here: it receives the list only through onLocationChanged. Until a location is
     * known, the screen keeps its earlier content.
     */
    fun fetchOutlets() {

        // show progress dialog
        DialogManager.showProgressDialog(context)
        val requestQueue = sharedRequestQueue()

        val url = user!!.appCountry.appUrl + "api/v2/OrderModuleDataUAE/GetSRTodayOutletList"
        val postRequest: StringRequest = object : StringRequest(
            Method.POST,
            url,
            Response.Listener { response ->
                Timber.e("USE_KSE_OUTLET: fetchOutlets: $response")

                // Arrays.asList wraps the parsed array in a fixed-size list, so later code may
                // reassign outlets but cannot add to or remove from it.
                val outletsArray = Gson().fromJson(response, Array<Outlet>::class.java)
                outlets = Arrays.asList(*outletsArray)

                if (activity != null) {
                    activity?.title = "Outlets (${outlets.size})"
                }

                Log.e("OUTLET", Gson().toJson(outlets))

                // The table is emptied before the loop, so it ends up holding exactly this
                // response. Each row gets a status from DBHandler.get_Visited for its id before
                // insert.
                orderDao!!.clearAllDataFromOutletTable()

                for (outlet in outlets) {
                    outlet.status = db!!.get_Visited("" + outlet.id)
                    orderDao!!.insertOutlet(outlet)
                }
                binding.tvNoData.visibility = if (outlets.isNotEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                // Replays the last fix so the new list is distance-sorted and shown.
                // onLocationChanged still returns early while searching or while the last-visited
                // switch is on.
                locationG?.let { onLocationChanged(it) }
                DialogManager.hideProgressDialog()
            },
            Response.ErrorListener { error ->
                Log.d("login_error", error.toString())
                DialogManager.hideProgressDialog()
            }
        ) {

            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["ApiKey"] = "YOUR_API_KEY"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["emp_id"] = "" + user!!.empId
                params["country_id"] = "" + user!!.countryId
                params["route_id"] = "" + user!!.routeId
                params["ou_id"] = "" + user!!.companyId
                // This request sends slgp_id from groupId; fetchTempOutlets sends user.slgp
                // instead.
                params["slgp_id"] = "" + user!!.groupId
                Timber.e("USE_KSE_OUTLET: params: $params")
                return params
            }
        }

        postRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(postRequest)

    }

    private fun fetchLastVisitedOutlets() {
        // Connectivity and countryId come from User.getInstance(), while the other parameters come
        // from this fragment's user field.
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(requireContext(), "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(requireContext())
        val apiInterface = ApiInterface.create()
        val call = apiInterface.fetchLastVisitedOutlets(User.getInstance().countryId, user!!.empId.toString(), user!!.companyId.toString(), user!!.groupId.toString())

        call.enqueue(object : Callback<List<Outlet>> {
            override fun onResponse(call: Call<List<Outlet>>, response: retrofit2.Response<List<Outlet>>) {
                DialogManager.hideProgressDialog()
                val data = response.body();
                if (data != null) {
                    // The adapter is set directly here. onLocationChanged returns early while the
                    // last-visited switch is on, so location updates do not re-sort or replace
                    // this list.
                    outlets = data as MutableList<Outlet>
                    binding.tvNoData.visibility = if (outlets.isNotEmpty()) View.GONE else View.VISIBLE
                    outletAdapterUAE?.outlets = this@OutletListFragment.outlets
                    if (activity != null) {
                        activity?.title = "Outlets (${outlets.size})"
                    }
                } else {
                    // A null body clears the adapter but leaves outlets as it was. The map button
                    // and search therefore still use the previous list.
                    outletAdapterUAE?.outlets = outletsEmpty;
                    if (activity != null) {
                        activity?.title = "Outlets (${outletsEmpty.size})"
                    }
                }
            }
            override fun onFailure(call: Call<List<Outlet>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
            }
        })
    }

    /**
     * Same flow as fetchLastVisitedOutlets, but it passes routeId and slgp and does not update the
     * title.
     */
    private fun fetchTempOutlets() {
        if (!User.getInstance().isConnectedToInternet) {
            Utils.showToast(requireContext(), "Please connect to internet first");
            return;
        }
        DialogManager.showProgressDialog(requireContext())
        val apiInterface = ApiInterface.create()
        val call = apiInterface.fetchTempOutlets(User.getInstance().countryId, user!!.empId.toString(), user!!.routeId.toString(), user!!.companyId.toString(), user!!.slgp.toString())

        call.enqueue(object : Callback<List<Outlet>> {
            override fun onResponse(call: Call<List<Outlet>>, response: retrofit2.Response<List<Outlet>>) {
                DialogManager.hideProgressDialog()
                val data = response.body();
                if (data != null) {
                    // onLocationChanged does not skip temp mode. The next GPS fix therefore
                    // re-sorts this temp list by distance and puts it back into the adapter.
                    outlets = data as MutableList<Outlet>
                    binding.tvNoData.visibility = if (outlets.isNotEmpty()) View.GONE else View.VISIBLE
                    outletAdapterUAE?.outlets = this@OutletListFragment.outlets
                } else {
                    outletAdapterUAE?.outlets = outletsEmpty;
                }
            }
            override fun onFailure(call: Call<List<Outlet>>, t: Throwable) {
                DialogManager.hideProgressDialog()
                Utils.log("failed : " + t.message)
            }
        })
    }

    fun requestPermission() {
        // grantResults in onRequestPermissionsResult comes back in the order of this array.
        val PERMISSIONS = arrayOf(
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Android delivers an empty grantResults when the request is interrupted, so nothing
            // happens in that case. Any denied entry shows a toast.
            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS -> if (grantResults.size > 0) {
                val locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val storageAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val smsReadingAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED
                val cameraAccepted = grantResults[3] == PackageManager.PERMISSION_GRANTED
                val readAccepted = grantResults[4] == PackageManager.PERMISSION_GRANTED
                val writeAccepted = grantResults[5] == PackageManager.PERMISSION_GRANTED
                if (locationAccepted && storageAccepted && smsReadingAccepted && cameraAccepted && readAccepted && writeAccepted) {
                } else {
                    Toast.makeText(context, "Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    fun checkPermission(): Boolean {
        // True only when all six permissions are granted.
        val internetPermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.INTERNET)
        val networkStatePermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_NETWORK_STATE)
        val locationPermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        val cameraPermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val readPermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val writePermissionResult = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return internetPermissionResult == PackageManager.PERMISSION_GRANTED && networkStatePermissionResult == PackageManager.PERMISSION_GRANTED && locationPermissionResult == PackageManager.PERMISSION_GRANTED && cameraPermissionResult == PackageManager.PERMISSION_GRANTED && readPermissionResult == PackageManager.PERMISSION_GRANTED && writePermissionResult == PackageManager.PERMISSION_GRANTED
    }

    private fun onLocationChanged(location: Location) {
        // This check comes first, so in last-visited mode neither the list nor the stored
        // coordinates change. While searching, the filtered list is left alone as well.
        if (binding.lastVisitedOutletSwitch.isChecked){
            return
        }

        var outletLIst = mutableListOf<Outlet>()
        if (isSearching) return
        getLatitude = location.latitude
        getLongitude = location.longitude

        // calculateDistance updates each shared Outlet object in place. Only the copy is sorted,
        // so outlets itself keeps its server order.
        for (outlet in outlets) {
            outlet.calculateDistance(location.latitude, location.longitude)
            outletLIst.add(outlet)
        }
        // Sorted ascending by distance. For example, distances 2.5, 0.8 and 1.1 are shown as 0.8,
        // 1.1, 2.5.
        if (outletLIst.size > 1) outletLIst.sortBy { it.distance }

        outletAdapterUAE!!.outlets = outletLIst
        binding.tvOutletCount.text = "Outlet Qty:${outletLIst.size}"
        if (activity != null) {
            activity?.title = "Outlets (${outletLIst.size})"
        }
    }

    /**
     * Called on every keystroke from the SearchView. A non-empty query sets isSearching, which
     * freezes location re-sorting until the query is cleared again.
     */
    private fun filterOutlets(searchItem: String) {

        var outletLIst = mutableListOf<Outlet>()
        for (order in outlets) {
            // A row matches if its name or its code contains the query, case-insensitively. For
            // example, query "a1" matches code "A12" even when the name "Al Noor" does not. A null
            // name or code simply does not match.
            if (order.name?.lowercase(Locale.getDefault())?.contains(
                    searchItem.lowercase(
                        Locale.getDefault()
                    )
                ) == true || (order.code?.lowercase(Locale.ROOT)?.contains(
                    searchItem.lowercase(
                        Locale.ROOT
                    )
                ) == true)
            ) {
                outletLIst.add(order)
            }
        }
        if (searchItem.isNotEmpty()) {
            outletAdapterUAE!!.outlets = outletLIst
            isSearching = true
            // The count line shows the number of matches, while the title keeps the full list
            // size.
            binding.tvOutletCount.text = "Total: ${outletLIst.size}"
            if (activity != null) {
                activity?.title = "Outlets (${outlets.size})"
            }
        } else {
            isSearching = false
            // Restores outlets in server order. Distance sorting comes back only with the next GPS
            // fix.
            outletAdapterUAE!!.outlets = outlets
            binding.tvOutletCount.text = "Total: ${outlets.size}"
            if (activity != null) {
                activity?.title = "Outlets (${outlets.size})"
            }
        }
    }

    private fun checkIn() {
        // Local order tables are cleared before the fetch starts, so they stay empty if the
        // request fails.
        orderDao!!.clearTables();
        if (binding.tempOutletSwitch.isChecked){
            fetchAllDataForTempOutlets();
        }else{
            fetchAllData()
        }

    }

    private fun fetchAllData() {
        DialogManager.showProgressDialog(context, "Outlet data is loading...")

        startTime = System.currentTimeMillis()

        // Both lambdas bind the same selectedOutlet, so the id and siteDiscountId come from one
        // outlet. If it is null, no request is sent.
        viewModel.selectedOutlet?.let { outlet ->
            viewModel.selectedOutlet?.let { site ->
                val apiInterface = ApiInterface.create()
                val call: Call<SyncAllData> = apiInterface.checkIn(
                    user!!.empId, user!!.countryId, outlet.id, user!!.groupId,
                    user!!.companyId, user!!.subDealerId, site.siteDiscountId)
                call.enqueue(object : Callback<SyncAllData> {
                    override fun onResponse(call: Call<SyncAllData>, response: retrofit2.Response<SyncAllData>) {
                        // Logs the elapsed time since startTime when the response arrives.
                        Utils.log("Server time: " + (System.currentTimeMillis() - startTime))
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // Navigation happens only in the completion callback of insert,
                                // after the data has been saved. The dialog stays up until then.
                                InsertSyncData().insert(it, orderDao!!){

                                    DialogManager.hideProgressDialog()
                                    Navigation.findNavController(binding.root).navigate(R.id.structureMenuFragment)
                                }
                            } ?: run {
                                // A successful response with an empty body hides the dialog and
                                // shows "No Data Found" without navigating.
                                DialogManager.hideProgressDialog()
                                Toast.makeText(context, "No Data Found", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            DialogManager.hideProgressDialog()
                            Toast.makeText(context, "Failed to load outlet data (${response.code()})", Toast.LENGTH_SHORT).show()
                        }

                    }

                    override fun onFailure(call: Call<SyncAllData>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        // requireContext throws if the fragment has detached by the time the
                        // failure arrives.
                        Toast.makeText(requireContext(), "" + t.message, Toast.LENGTH_SHORT).show()
                    }

                })
            }
        }

    }

    /**
     * This check-in sends the selected outlet's id. Navigation runs only from the insert
     * completion callback, so it waits for the data to be stored.
     */
    private fun fetchAllDataForTempOutlets() {
        DialogManager.showProgressDialog(context)
        startTime = System.currentTimeMillis()

        viewModel.selectedOutlet?.let { outlet ->
            viewModel.selectedOutlet?.let { site ->
                val apiInterface = ApiInterface.create()
                val call: Call<SyncAllData> = apiInterface.checkInForTempOutlets(
                    user!!.empId, user!!.countryId, outlet.id, user!!.groupId,
                    user!!.companyId, user!!.subDealerId, site.siteDiscountId)
                call.enqueue(object : Callback<SyncAllData> {
                    override fun onResponse(call: Call<SyncAllData>, response: retrofit2.Response<SyncAllData>) {
                        Utils.log("Server time: " + (System.currentTimeMillis() - startTime))
                        if (response.isSuccessful) {
                            response.body()?.let {
                                InsertSyncData().insert(it, orderDao!!){
                                    DialogManager.hideProgressDialog()
                                    Navigation.findNavController(binding.root).navigate(R.id.structureMenuFragment)
                                }
                            } ?: run {
                                DialogManager.hideProgressDialog()
                                Toast.makeText(context, "No Outlet found", Toast.LENGTH_SHORT).show()
                            }

                        } else {
                            DialogManager.hideProgressDialog()
                            Toast.makeText(context, "Failed to load outlet data (${response.code()})", Toast.LENGTH_SHORT).show()
                        }

                    }

                    override fun onFailure(call: Call<SyncAllData>, t: Throwable) {
                        DialogManager.hideProgressDialog()
                        Toast.makeText(requireContext(), "" + t.message, Toast.LENGTH_SHORT).show()
                    }

                })
            }
        }

    }

    /**
     * This posts to the fixed BASE_URL, not the user's country URL, and writes every table in the
     * response. Both timings start from startTime. The insert time logged below therefore includes the
     * server time. For example, 3000 ms server time plus 500 ms of inserts logs 3500.
     */
    fun syncAllTables() {
        startTime = System.currentTimeMillis()
        DialogManager.showProgressDialog(context)
        val apiRequestQueue = sharedRequestQueue()
        val getRequest: StringRequest = object : StringRequest(
            Method.POST,
            ApiInterface.BASE_URL + "api/v2/OrderModuleDataUAE/CheckINSyncAllData_Merge",
            Response.Listener { response ->
                Utils.log("Total server time: " + (System.currentTimeMillis() - startTime))
                val dataArray = Gson().fromJson(response, SyncAllData::class.java)

                // Each table's rows are inserted one at a time through orderDao, in the order
                // products, MSP, promotions and their slabs, buy and free items, discounts, then
                // GRV and non-productive reasons.
                for (i in dataArray.productArray.products) {
                    orderDao!!.insertProduct(i)
                }

                for (i in dataArray.mspArray.mspItems) {
                    orderDao!!.insertMspProduct(i)
                }

                for (i in dataArray.promotionArray.promotions) {
                    orderDao!!.insertPromo(i)
                }

                for (i in dataArray.promotionSlabArray.slabs) {
                    orderDao!!.insertPromoSlab(i)
                }

                for (i in dataArray.promotionBuyItemArray.promotionBuyItems) {
                    orderDao!!.insertPromoBuyItem(i)
                }

                for (i in dataArray.promotionFreeArray.freeItems) {
                    orderDao!!.insertPromoFreeItem(i)
                }

                for (i in dataArray.discountArray.defaultDiscounts) {
                    orderDao!!.insertDefaultDiscount(i)
                }

                for (i in dataArray.grvReasonArray.reasons) {
                    orderDao!!.insertGrvReason(i)
                }

                for (i in dataArray.nonProductiveReasonArray.reasons) {
                    orderDao!!.insertNonProdReason(i)
                }

                Utils.log("Insert time: " + (System.currentTimeMillis() - startTime))

                DialogManager.hideProgressDialog()
                Navigation.findNavController(binding.root).navigate(R.id.structureMenuFragment)
            },
            Response.ErrorListener { error ->
                Log.e("login_error", error.toString())
                DialogManager.hideProgressDialog()
            }
        ) {
            override fun getHeaders(): Map<String, String> {
                val params = HashMap<String, String>()
                params["ApiKey"] = "YOUR_API_KEY"
                return params
            }

            override fun getParams(): Map<String, String> {
                val params: MutableMap<String, String> = HashMap()
                params["emp_id"] = "" + user!!.empId
                // If selectedOutlet is null, the string template gives the literal text "null" for
                // site_id and discount_id.
                params["site_id"] = "" + viewModel.selectedOutlet?.id
                params["ou_id"] = "" + user!!.companyId
                params["discount_id"] = "" + viewModel.selectedOutlet?.siteDiscountId
                params["country_id"] = "" + user!!.countryId
                return params
            }
        }

        getRequest.retryPolicy = DefaultRetryPolicy(
            35000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        apiRequestQueue.add(getRequest)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val search = menu.add("Search")
        search.setIcon(R.drawable.sr)
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        val searchView = SearchView(context)
        // Finds the SearchView's inner text field through the framework id looked up by name. The
        // !! throws if that id cannot be resolved.
        searchView.findViewById<TextView>(
            searchView.context.resources.getIdentifier(
                "android:id/search_src_text",
                null,
                null
            )
        )!!.also {
            it.hint = "Search by Name ..."
            it.setTextColor(resources.getColor(R.color.white))
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the default handling. Filtering already happens
                // on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every edit re-runs filterOutlets against outlets. Clearing the text restores the
                // full list.
                filterOutlets(newText)
                return true
            }
        })
        search.actionView = searchView
    }

    companion object {
        /**
         * Must match the code checked in onRequestPermissionsResult; both use this constant.
         */
        private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;

    }



}
