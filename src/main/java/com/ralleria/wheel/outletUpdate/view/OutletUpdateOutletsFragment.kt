/*
 * Shows the outlets that have no verified record yet, so the user can open one for editing. After
 * the route id is worked out, the view model is asked for the verified outlets, and each time that
 * list arrives the candidate outlets are loaded again. Users with role 1 get them from the local
 * database; other users get them through the view model, using the first GPS fix. Either way,
 * outlets whose code matches a verified site code are dropped before the list goes to the adapter.
 * Tapping a row serializes the outlet to JSON and navigates to the edit screen.
 */
package com.ralleria.wheel.outletUpdate.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toast
import com.ralleria.wheel.common.utility.GPSTrackingService
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentOutletUpdateOutletsBinding
import com.ralleria.wheel.orderUAE.model.Outlet
import com.ralleria.wheel.outletUpdate.adapters.UpdateOutletAdapter
import com.ralleria.wheel.outletUpdate.models.VerifiedOutletResponse
import com.ralleria.wheel.outletUpdate.viewmodel.OutletUpdateVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class OutletUpdateOutletsFragment : Fragment() {
    private lateinit var binding:FragmentOutletUpdateOutletsBinding
    private val user= User.getInstance()
    /**
     * Stays 0 when the user has no route and no route is stored for today's weekday.
     */
    private var routeId = 0
    private var outletList: List<Outlet>? = null
    private val outletUpdateVM: OutletUpdateVM by lazy {
        ViewModelProvider(this).get(OutletUpdateVM::class.java)
    }
    /**
     * Replaced as a whole on each verified-list emission; both loading paths filter against
     * whatever it holds at that moment.
     */
    private var verifiedOutlets = mutableListOf<VerifiedOutletResponse.Verified>()
    private val mAdapter: UpdateOutletAdapter by lazy {
        UpdateOutletAdapter()
    }
    /**
     * Holds only the first GPS fix, so later movement never reloads the outlet list.
     */
    private var myLocation: Location? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentOutletUpdateOutletsBinding.inflate(layoutInflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    /**
     * getRouteId must run first, because it assigns the shared DAO and routeId that
     * loadLocalOutlets reads.
     */
    private fun init(){
        activity?.title = "Outlet Update"
        setHasOptionsMenu(true)
        getRouteId()
        outletUpdateVM.getVerifiedOutlets(context)
        verifiedOutletObserver()
        prepareRv()
    }
    private fun verifiedOutletObserver(){
        outletUpdateVM.verifiedOutlets.observe(viewLifecycleOwner,{
            // A null list, or one that is not a MutableList at runtime, becomes empty, so no
            // outlet gets filtered out.
            verifiedOutlets=(it.verifiedList as? MutableList<VerifiedOutletResponse.Verified>) ?: mutableListOf()
            loadOutletsByGPS()
        })
    }
    private fun loadOutletsByGPS(){
        // Loads once straight away; on the remote path this returns early until a location exists,
        // so server outlets appear only after the first fix.
        if(user.roleId==1) loadLocalOutlets()
        else fetchRemoteOutlets()
        GPSTrackingService.currentLocation.observe(viewLifecycleOwner,{
            if(myLocation == null) {
                myLocation = it
                if(user.roleId==1) loadLocalOutlets()
                else fetchRemoteOutlets()
            }
        })
    }
    private fun loadLocalOutlets(){
        // Module type 1 reads the outlets of routeId; any other module type uses a query that does
        // not take the route.
        outletList = if(user?.moduleType==1)
            UploadDataWorker.orderDao.getOutletsByRoute(routeId)
        else
            UploadDataWorker.orderDao.getOutletsByRouteForModule2()
        // An empty result opens the warning dialog, while a null result skips it.
        if (outletList?.size == 0) showWarning()
        // keep only outlets that are not verified yet
        val filteredList = outletList?.filter { outlet ->
            verifiedOutlets.none { outlet.code == it.siteCode }
        } as MutableList<Outlet>
        // Example: outlets coded A1 and B2 with one verified site code B2 leave only A1 in the
        // adapter.
        mAdapter.submitItems(filteredList)
        Timber.e("outletsloaddatadfaff:: #outletList : ${outletList?.size}")
        Timber.e("outletsloaddatadfaff:: #verifiedOutlets : ${verifiedOutlets.size}")
        Timber.e("outletsloaddatadfaff:: #filteredList : ${filteredList.size}")
    }
    private fun fetchRemoteOutlets(){
        if (myLocation == null) return
        outletUpdateVM.fetchAroundOutlets(
            requireContext(),
            user.countryId,
            myLocation!!.latitude,
            myLocation!!.longitude
        )
        // Each emission replaces outletList and resubmits a filtered list, as in the local path.
        outletUpdateVM.outletList.observe(viewLifecycleOwner,{
            outletList = it.outletBankTable.data
            // keep only outlets that are not verified yet
            val filteredList = outletList?.filter { outlet ->
                verifiedOutlets.none { outlet.code == it.siteCode }
            } as MutableList<Outlet>
            mAdapter.submitItems(filteredList)
            Timber.e("outletsloaddatadfaff::rem #outletList : ${outletList?.size}")
            Timber.e("outletsloaddatadfaff::rem #verifiedOutlets : ${verifiedOutlets.size}")
            Timber.e("outletsloaddatadfaff::rem #filteredList : ${filteredList.size}")
        })
    }
    private fun getRouteId(){
        // Stored on UploadDataWorker, where the other loading methods of this fragment pick it up.
        UploadDataWorker.orderDao = OrderDao(context)
        val now = Calendar.getInstance().time
        // An English weekday name, such as "Monday", is used as the route key whatever the device
        // locale.
        val dayFormat = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val curDayTxt = dayFormat.format(now.time)
        routeId = user!!.routeId
        // When the user has no route of their own, the first route stored for today's weekday is
        // used.
        if (routeId == 0 && UploadDataWorker.orderDao.getRoutes(curDayTxt).size > 0)
            routeId = UploadDataWorker.orderDao.getRoutes(curDayTxt)[0].id
    }
    private fun showWarning() {
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView: View = layoutInflater.inflate(R.layout.warning_dialog, null)
        builder.setView(dialogView)

        // Continue only closes the dialog and leaves the empty list on screen.
        builder.setPositiveButton("Continue") { dialog: DialogInterface, which: Int ->
        }

        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            // Cancel leaves the whole outlet-update activity.
            activity?.finish()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }
    private fun prepareRv(){
        binding.rvOutlets.layoutManager=LinearLayoutManager(requireContext())
        binding.rvOutlets.adapter=mAdapter
        // The tapped outlet is passed to the edit screen as JSON under the "data" key.
        mAdapter.onItemClickListener = {
            toast("clicked!")
            val bundle = Bundle()
            bundle.putString("data", it.toJson())
            findNavController().navigate(R.id.action_outletUpdatedOutletsFragment_to_updateOutletEditFragment,bundle)
        }
    }

}
