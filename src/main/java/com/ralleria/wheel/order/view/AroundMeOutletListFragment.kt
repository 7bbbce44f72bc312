package com.ralleria.wheel.order.view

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

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.OutletEntryManager
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.ScannerActivity
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentAroundMeOutletListBinding
import com.ralleria.wheel.order.adapter.OutletAdapter
import com.ralleria.wheel.order.viewModel.OrderViewModel
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.report.model.MapData

import java.util.ArrayList
import java.util.Locale

/**
 * Lists outlets near the device's current GPS fix for the user's route. The list can be filtered
 * by name or code. A tapped outlet, or one found by a barcode scan, is sent on to ordering or to a
 * non-productive visit screen.
 */
class AroundMeOutletListFragment : Fragment() {

    private lateinit var binding: FragmentAroundMeOutletListBinding
    private lateinit var orderViewModel: OrderViewModel
    private lateinit var outletAdapter: OutletAdapter
    private lateinit var user: User
    /**
     * Backing list that loadOutletsByLocation fills and the map button reads; filterOutlets hands
     * the adapter a filtered list built from it but leaves this list's contents unchanged.
     */
    private var outlets: ArrayList<Outlet>? = null
    private lateinit var navController: NavController
    /**
     * Set by filterOutlets; while true, loadOutletsByLocation returns at once, so a new GPS fix
     * does not replace the filtered results on screen.
     */
    private var isInSearchMode = false
    /**
     * Last fix delivered by the location observer; if it is already set when init runs, init
     * refills the list from it straight away instead of waiting for the next emission.
     */
    private var locationG: Location? = null

    /**
     * Request code for the single camera request in getCameraPermision, kept apart from the code
     * used for the six-permission request.
     */
    private val REQUEST_CODE_PERMISSION = 5
    private val REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1

    private val mPermission = Manifest.permission.CAMERA


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before init runs, because init attaches the adapter, click
        // listeners and counters to its views.
        binding = FragmentAroundMeOutletListBinding.inflate(
            layoutInflater, container, false
        )
        init()
        getCameraPermision()

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.back, menu)

        // Clearing right after inflating drops the R.menu.back items and anything already in the
        // menu, so the Search item added below ends up as the only entry.
        menu.clear()

        val item: MenuItem = menu.add("Search")
        item.setIcon(R.drawable.sr)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)

        val searchView = SearchView(context)

        // The SearchView's inner text field has no public id, so its id is looked up by name at
        // runtime to set the hint and text colour.
        val id = searchView.context
            .resources
            .getIdentifier("android:id/search_src_text", null, null)

        val textView: TextView = searchView.findViewById(id)
        textView.hint = "Search by Name ..."
        textView.setTextColor(resources.getColor(R.color.white))

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            // Every keystroke refilters the list; returning true marks the change as handled,
            // while submit returns false and leaves it to default handling.
            override fun onQueryTextChange(searchItem: String): Boolean {
                filterOutlets(searchItem)
                return true
            }
        })


        item.actionView = searchView
    }

    override fun onResume() {
        super.onResume()
        // Location tracking runs only while the fragment is resumed; onPause stops it, so no fixes
        // arrive and the list does not reload in the background.
        GPSTrackingService.start(requireContext(), true)
        navController = Navigation.findNavController(binding.root)
        // If the stored route date is not today's date, for example a route set yesterday, the
        // user is sent back to the order module. The pop-up-to option removes this fragment as
        // well, so Back does not return to a stale list.
        if (user.routeDate != SSCalendar.getCurrentDate()){
            val options = NavOptions.Builder().setPopUpTo(
                R.id.aroundMeOutletListFragment, true).build()
            navController.navigate(R.id.navToOrderModule,null,options)
        }
    }

    override fun onPause() {
        super.onPause()
        GPSTrackingService.stop(requireContext())
    }

    private fun init() {

        if (activity !=null)
            requireActivity().setTitle("Outlets")

        setHasOptionsMenu(true)

        // The ViewModel is scoped to the activity, so the outlet chosen here stays available to
        // the order destinations shown in the same activity.
        orderViewModel = ViewModelProvider(requireActivity()).get(OrderViewModel::class.java)
        user = User.getInstance()
        outlets = ArrayList()
        binding.list.layoutManager = LinearLayoutManager(context)
        // The adapter's callback flag picks the path: true checks the visit status, false opens
        // ordering for the tapped outlet.
        outletAdapter = OutletAdapter(requireContext()) { item, isOutler ->
            if (isOutler) {
                // Exact string match: "Productive" or "Non_Productive" block a second visit with a
                // toast, and any other status opens the non-productive screen with the outlet
                // passed as JSON.
                if (item.status == "Productive") {
                    Utils.showToast(
                        context,
                        "You have already visited as " + "productive"
                    )
                } else if (item.status == "Non_Productive") {
                    Utils.showToast(
                        context,
                        "You have already visited as " + "non productive"
                    )
                } else {
                    val bundle = Bundle()
                    bundle.putString("data", item.toJson())
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.navToNonProductive, bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("selectedItem", item.toJson())
                // The ViewModel is initialised and the outlet selected before navigating, so the
                // next screen can read the selection; order type code 3 goes to phone order with a
                // JSON bundle, and any other code goes to products without one.
                orderViewModel.init(context)
                orderViewModel.setSelectedOutlet(item)
                if (orderViewModel.orderTypeCode == 3) {
                    navController.navigate(R.id.navToPhoneOrder, bundle)
                } else {
                    navController.navigate(R.id.navToProducts)
                }
            }
        }

        if (outlets != null) {
            outlets!!.clear()
        }

        if (locationG!=null){
            loadOutletsByLocation(locationG!!)
        }

        binding.list.adapter = outletAdapter

        binding.btnAdd.setOnClickListener {
            navController.navigate(R.id.navToAddOutlet)
        }

        binding.btnOutlet.setOnClickListener {
            val intent = Intent(context, MapActivity::class.java)
            val mapDataList = ArrayList<MapData>()
            // The destructuring is positional: it takes components 1, 5, 11, 12 and 13 of Outlet
            // in constructor order, so reordering Outlet's properties would change which values
            // land in MapData. The full outlet list is used here, not the filtered one.
            for (data in outlets!!) {
                val (siteId, _, _, _, siteName, _, _, _, _, _, mobileNumber, latitude, longitude) = data
                val mapData = MapData()
                mapData.lat = latitude
                mapData.lon = longitude
                mapData.siteName = siteName
                mapData.mobile = mobileNumber
                mapData.siteId = siteId
                mapDataList.add(mapData)
            }
            intent.putExtra("data", Gson().toJson(mapDataList))
            startActivity(intent)
        }

        binding.buttonScan.setOnClickListener {
            startScan()
        }

        val current = GPSTrackingService.currentLocation

        // Bound to the view lifecycle, so updates stop when the view is destroyed; each fix is
        // stored and triggers a reload unless search mode is on.
        current.observe(viewLifecycleOwner, Observer { location: Location ->
            locationG = location
            loadOutletsByLocation(location)
        })

        binding.btnChangeOutlet.setOnClickListener {
            Navigation.findNavController(binding.root).navigate(
                R.id.navToOrderModule)
        }
    }

    /**
     * Case-insensitive substring match on name or code using the default locale; for example, "ab"
     * matches the name "Cabana" or the code "AB12".
     */
    private fun filterOutlets(searchItem: String){
        val updatedList: MutableList<Outlet> = ArrayList()
        for (item in outlets!!) {
            Log.e("SEARCH1", "filterOutlets: "+ searchItem.lowercase(Locale.getDefault()) )
            Log.e("SEARCH2", "filterOutlets: "+ item.code.lowercase(Locale.getDefault()) )
            if (item.name.lowercase(Locale.getDefault())
                    .contains(searchItem.lowercase(Locale.getDefault()))
                || item.code.lowercase(Locale.getDefault())
                    .contains(searchItem.lowercase(Locale.getDefault()))
            ) {

                updatedList.add(item)
            }
        }

        // An empty query restores the full list; both branches are ArrayList instances, so the
        // cast to MutableList below holds.
        val list: List<Outlet?> = if (searchItem.isEmpty()) outlets!! else updatedList
        list.let { outletAdapter.setOutlets(it as MutableList<Outlet>) }

        // The counter shows the filtered size while the title keeps the full size. With 20 outlets
        // and 3 matches, the counter reads "Outlets: 3" and the title "Outlets (20)".
        binding.tvOutletCount.text = "Outlets: ${if (searchItem.isEmpty()) outlets!!.size else updatedList.size}"

        if (activity !=null)
            requireActivity().setTitle("Outlets (" + outlets?.size + ")")

        // Location updates leave the list alone while a search text is entered
        isInSearchMode = searchItem.isNotEmpty()

    }

    private fun getCameraPermision(){
        try {
            // Asks only when camera access is not yet granted; any exception thrown while checking
            // or requesting is printed, and nothing else happens.
            if (ActivityCompat.checkSelfPermission(requireContext(), mPermission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(mPermission), REQUEST_CODE_PERMISSION)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startScan() {
        // Opens the scanner and observes its shared response. An empty or null code shows a toast,
        // a known code is checked against the distance limit, and an unknown code is passed to
        // OutletEntryManager.
        ScannerActivity.start(requireContext())

        ScannerActivity.response.observe(viewLifecycleOwner, Observer { code ->
            if (code == null|| code.isEmpty()){
                Utils.showToast(context,"Scan failed. Please try again")
            }
            else {
                if (orderViewModel.isExistOutlet(code)){
                    val outlet  = orderViewModel.getOutlet(code)
                    if (outlet != null) {

                        val location = GPSTrackingService.currentLocation.value

                        // Without a current fix, a known outlet leads to no navigation and no
                        // message.
                        if (location != null) {
                            outlet.calculateDistance(location.getLatitude(), location.getLongitude())
                            // A limit of 0 means no limit. With a limit of 100, an outlet at
                            // distance 80 opens products and one at 150 shows the "not in your
                            // area" toast.
                            if (user.distance == 0 || outlet.distance <= user.distance) {
                                orderViewModel.init(context)
                                orderViewModel.setSelectedOutlet(outlet)
                                navController.navigate(R.id.navToProducts)
                            }
                            else {
                                Utils.showToast(context,"This outlet is not in your area")
                            }
                        }
                    }
                    else
                        Utils.showToast(context,"Outlet not found")
                }
                else OutletEntryManager.start(requireContext(), code);
            }
        })
    }


    private fun loadOutletsByLocation(location: Location) {

        // Skipping the reload keeps the list that the user is searching stable until the query is
        // cleared.
        if (isInSearchMode) return

        Log.e("OUTLET_LIST", "getLatitude: ${location.latitude}")
        Log.e("OUTLET_LIST", "getLongitude: ${location.longitude}")
        Log.e("OUTLET_LIST", "getRouteId: ${user.routeId}")

        if (outlets != null) {
            outlets!!.clear()
        }
        // Contents are replaced in place, so the list object passed to the adapter keeps its
        // identity; the ViewModel selects outlets by latitude, longitude and the user's route id.
        if (outlets != null) {
            outlets!!.addAll(
                orderViewModel.getOutlets(location.latitude, location.longitude, user.routeId)
            )
        }
        Log.e("OUTLET_LIST", Gson().toJson(outlets))

        setListIntoAdapter()

    }



    /**
     * Pushes the current list to the adapter and syncs the counter, the title and the empty state.
     */
    private fun setListIntoAdapter(){

        if (outlets != null)
            outletAdapter.setOutlets(outlets!!)

        binding.tvOutletCount.text = "Outlets: ${outlets?.size}"

        if (activity !=null)
            requireActivity().setTitle("Outlets (" + outlets?.size + ")")

        // A non-empty list shows the counter and the list and hides the no-data text; with 0
        // outlets, only the no-data text is visible.
        binding.tvOutletCount.visibility = if (outlets!!.size>0) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (outlets!!.size>0) View.GONE else View.VISIBLE
        binding.list.visibility = if (outlets!!.size>0) View.VISIBLE else View.GONE

    }



    //............................Permission

    fun requestPermission() {
        // The order of these six permissions fixes the indexes 0 to 5 that
        // onRequestPermissionsResult reads from grantResults.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the six-permission request is handled; a non-empty result is read at all six
            // indexes, one for each permission in requestPermission.
            REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS -> if (grantResults.size > 0) {
                val permission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val permission2 = grantResults[1] == PackageManager.PERMISSION_GRANTED
                val permission3 = grantResults[2] == PackageManager.PERMISSION_GRANTED
                val permission4 = grantResults[3] == PackageManager.PERMISSION_GRANTED
                val permission5 = grantResults[4] == PackageManager.PERMISSION_GRANTED
                val permission6 = grantResults[5] == PackageManager.PERMISSION_GRANTED

                // When all six are granted nothing further happens; any single denial shows a
                // toast and finishes the hosting activity.
                if (permission1 && permission2 && permission3 && permission4 && permission5 && permission6) {
                } else {
                    Utils.showToast(context, "Permission Denied")
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Returns true only when all six permissions requested by requestPermission are currently
     * granted.
     */
    fun checkPermission(): Boolean {
        val result1 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.INTERNET)
        val result2 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_NETWORK_STATE)
        val result3 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        val result4 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        val result5 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
        val result6 = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return (result1 == PackageManager.PERMISSION_GRANTED
                && result2 == PackageManager.PERMISSION_GRANTED
                && result3 == PackageManager.PERMISSION_GRANTED
                && result4 == PackageManager.PERMISSION_GRANTED
                && result5 == PackageManager.PERMISSION_GRANTED
                && result6 == PackageManager.PERMISSION_GRANTED)
    }

}
