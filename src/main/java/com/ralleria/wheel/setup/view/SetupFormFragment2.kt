/*
 * Lets the user pick one route for each of six days, Saturday through Thursday, with searchable
 * spinners, then submits the picks. onViewCreated asks SetupViewModel for routes and observes
 * routeRes, which refills lists that every spinner adapter already wraps. A spinner pick checks
 * whether the route is assigned to another user and may ask Replace or Copy in a dialog.
 * changeOrReplace and clearMatchedSelection then record it in selectedList and selectedRouteInfo,
 * removing the route from every other day. assignedStatus and slctdRouteID are fragment fields set
 * in the listener and read again by the dialog buttons.
 */
package com.ralleria.wheel.setup.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.showLog
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.extension.toast
import com.ralleria.wheel.databinding.FragmentSetupForm2Binding
import com.ralleria.wheel.setup.model.DayRouteSelection
import com.ralleria.wheel.setup.model.Route
import com.ralleria.wheel.setup.model.SelectedRouteInfo
import com.ralleria.wheel.setup.viewmodel.SetupViewModel
import com.ralleria.wheel.setup.viewmodel.SharedViewModel
import com.toptoche.searchablespinnerlibrary.SearchableSpinner
import timber.log.Timber

class SetupFormFragment2 : Fragment() {
    private lateinit var binding: FragmentSetupForm2Binding

    /**
     * Scoped to the activity, so baseId, srId and the thana and dealer ids are read from values
     * set elsewhere in that activity.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment and created on first use.
     */
    private val setupViewModel: SetupViewModel by lazy {
        ViewModelProvider(this).get(SetupViewModel::class.java)
    }

    /**
     * Index 0 is the "Select Route" placeholder, then route names in response order; all six
     * adapters share this list object.
     */
    private val allRouteList = mutableListOf<String>()
    /**
     * Runs parallel to allRouteList, with 0 for the placeholder, so a spinner position maps
     * straight to a route id: position 2 gives the second route's routId.
     */
    val selectedRouteIdList = mutableListOf<Int>()
    /**
     * Route names without the placeholder; changeOrReplace overwrites it after each pick.
     */
    val routeList = mutableListOf<String>()
    /**
     * Full route records, searched by name to find whether a route has isAssigned equal to 1.
     */
    val routeAssignedList = mutableListOf<Route.Route_2>()
    /**
     * Holds at most one entry per day after changeOrReplace, because that day's old entry is
     * removed before the new one is added.
     */
    val selectedList = mutableListOf<DayRouteSelection>()

    /**
     * Same per-day records as selectedList, but with route id, status and assigned user id;
     * filtered and sent when the button is pressed.
     */
    private val selectedRouteInfo = mutableListOf<SelectedRouteInfo>()
    /**
     * Written by the last spinner pick and read by the dialog buttons when they are pressed.
     */
    var slctdRouteID:Int=0
    /**
     * 0 until a choice is made in the warning dialog; an unassigned route resets it to 0 before
     * it is stored.
     */
    var assignedStatus:Int=0//1 = replace
                                    //2= copy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSetupForm2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRoute()
        routeSpinnerSingle()

        Timber.i("pending_id -----2------------ ${sharedViewModel.srId.value}")

        binding.button.setOnClickListener {
            // Set before validation, so it changes even when no route is chosen.
            setupViewModel.currentState.value = 2
            // A day left on the placeholder has rout_id 0 and is dropped here.
            val dataList = selectedRouteInfo.filter { it.rout_id != 0 && it.rplu_id != 0 }

            Timber.d("sharedviewmodeldata:: selectedRouteList# ${dataList.toJson()}")

            if (dataList.isEmpty()) {
                toast("Please select route")
            } else {
                // Serialized to JSON; null if the LiveData has no value.
                val selectedThanaIds = sharedViewModel.selectedThanaIds.value?.toJson()
                val selectedDealerIds = sharedViewModel.selectedDealerIds.value?.toJson()
                val selectedRoutes = dataList.toJson()
                // The !! throws if the shared srId has not been set.
                val srId =sharedViewModel.srId.value!!.toInt()
                setupViewModel.storeSrDetails(requireActivity(), selectedThanaIds,selectedDealerIds,selectedRoutes,srId)
                setupViewModel.storeSrRes.observe(viewLifecycleOwner) {
                    toast(it.message)
                }
            }
        }
    }

    private fun observeRoute() {
        // Falls back to 0 for either id when the shared value is null.
        setupViewModel.fetchRoute(requireActivity(), sharedViewModel.baseId.value ?: 0, sharedViewModel.srId.value ?: 0)
        setupViewModel.routeRes.observe(viewLifecycleOwner) {
            // Each response rebuilds the lists from scratch, adding the placeholder and id 0 first
            // so that spinner positions and route ids stay aligned.
            allRouteList.clear()
            selectedRouteIdList.clear()
            routeList.clear()
            routeAssignedList.clear()
            allRouteList.add("Select Route")
            selectedRouteIdList.add(0)
            for (i in it.routeList){
                allRouteList.add(i.routName)
                routeList.add(i.routName)
                routeAssignedList.add(i)
                selectedRouteIdList.add(i.routId)
            }
            // The adapters hold allRouteList by reference, so they only need notifying to show the
            // new items.
            listOf(binding.satSpinner, binding.sunSpinner, binding.monSpinner, binding.tueSpinner, binding.wedSpinner, binding.thuSpinner)
                .forEach { (it.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged() }
        }
    }


    private fun routeSpinnerSingle() {
        // All six spinners get the same list object, which observeRoute fills once the response
        // arrives and then tells their adapters of.
        setupSpinner(allRouteList, binding.satSpinner, "Saturday")
        setupSpinner(allRouteList, binding.sunSpinner, "Sunday")
        setupSpinner(allRouteList, binding.monSpinner, "Monday")
        setupSpinner(allRouteList, binding.tueSpinner, "Tuesday")
        setupSpinner(allRouteList, binding.wedSpinner, "Wednesday")
        setupSpinner(allRouteList, binding.thuSpinner, "Thursday")
    }

    /**
     * Removes this route from every other day, resets those days' spinners to the placeholder, and
     * appends the new record for selectedDayName with the current assignedStatus. Example: if
     * route "A" was on Saturday and is now picked for Monday, Saturday's entries are removed,
     * satSpinner goes to position 0 and Monday's entries are added.
     */
    private fun clearMatchedSelection(selectedRoute: String, selectedDayName: String, selectedRouteId: Int, assigned_sr_id: Int) {
        // Loops over the original list and removes from a copy, so the list being iterated is
        // never modified.
        var tempList = selectedList.toMutableList()

        for (item in selectedList) {
            // Matched by route name here, while the second loop matches by route id.
            if (selectedRoute == item.route) {
                if (item.dayName != selectedDayName) {
                    when (item.dayName) {
                        "Saturday" -> {
                            binding.satSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                        "Monday" -> {
                            binding.monSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                        "Sunday" -> {
                            binding.sunSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                        "Wednesday" -> {
                            binding.wedSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                        "Tuesday" -> {
                            binding.tueSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                        "Thursday" -> {
                            binding.thuSpinner.setSelection(0)
                            tempList.remove(item)
                        }
                    }
                }
            }
        }

        // Second pass over the id-based records; it resets no spinner because the first loop
        // already did that.
        val tempRouteInfo=selectedRouteInfo.toMutableList()
        for (item in selectedRouteInfo){
            if (selectedRouteId == item.rout_id) {
                if (item.day_name != selectedDayName) {
                    when (item.day_name) {
                        "Saturday" -> {
                            tempRouteInfo.remove(item)
                        }
                        "Monday" -> {
                            tempRouteInfo.remove(item)
                        }
                        "Sunday" -> {
                            tempRouteInfo.remove(item)
                        }
                        "Wednesday" -> {
                            tempRouteInfo.remove(item)
                        }
                        "Tuesday" -> {
                            tempRouteInfo.remove(item)
                        }
                        "Thursday" -> {
                            tempRouteInfo.remove(item)
                        }
                    }
                }
            }
        }


        // The new entries are added only after the loops, so the check that skips selectedDayName
        // cannot remove them.
        selectedList.clear()
        selectedList.addAll(tempList)
        selectedList.add(DayRouteSelection(selectedDayName, selectedRoute,assignedStatus))
        selectedRouteInfo.clear()
        selectedRouteInfo.addAll(tempRouteInfo)
        selectedRouteInfo.add(SelectedRouteInfo(selectedDayName, selectedRouteId, assignedStatus, assigned_sr_id))
    }

    private fun setupSpinner(list: List<String>, spinner: SearchableSpinner, selectedDayName: String) {
        // The adapter holds the given list rather than a snapshot of it, which lets observeRoute
        // update the spinner later.
        val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner.setAdapter(adapter)

        spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder, so its route id is 0.
                val selectedRoute = parent.getItemAtPosition(position) as String
                 slctdRouteID = selectedRouteIdList[position]
                var checkAssigned = false
                // The default record is used when no assigned match exists, and its assignedUserId
                // is passed on as assigned_sr_id.
                var assignedUserDetails = Route.Route_2()

                // The first route with the same name and isAssigned equal to 1 causes the dialog
                // to open.
                for (item in routeAssignedList) {
                    if (item.routName == selectedRoute && item.isAssigned == 1) {
                        checkAssigned = true
                        assignedUserDetails = item
                        break
                    }
                }

                if (checkAssigned) {
                    showWarning(selectedDayName, selectedRoute, list, assignedUserDetails)
                } else {
                    // Reset so that a Replace or Copy status from an earlier pick does not carry
                    // over to an unassigned route.
                    assignedStatus = 0
                    changeOrReplace(selectedDayName, selectedRoute, list, slctdRouteID, assignedUserDetails.assignedUserId)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }

    /**
     * Drops this day's earlier records, then lets clearMatchedSelection remove the route from
     * other days and append the new pick, then rebuilds routeList.
     */
    private fun changeOrReplace(selectedDayName: String, selectedRoute: String, list: List<String>, selectedRouteID: Int, assigned_user_id: Int) {
        val daySelection = selectedList.find { it.dayName == selectedDayName }
        val selctedRoute = selectedRouteInfo.find { it.day_name == selectedDayName }

        showLog("${daySelection?.toJson()}", "BUGGG: daySelection: ")

        // A day that already had a pick swaps it out; in both cases the route is freed from other
        // days before it is recorded.
        if (daySelection != null) {
            // Removed by day name from both lists; selectedRouteInfo may have no entry for the
            // day, so its removal is optional.
            selectedList.remove(daySelection)
            selctedRoute?.let { selectedRouteInfo.remove(it) }
        } else {
            showLog("day selection is null", "BUGGG:")
        }
        clearMatchedSelection(selectedRoute, selectedDayName, selectedRouteID, assigned_user_id)

        // Keeps each name from list unless selectedList contains a status-0 DayRouteSelection for
        // this day with that name.
        val unselectedRoutes = list.filter {
            !selectedList.contains(DayRouteSelection(selectedDayName, it,0))
        }
        this@SetupFormFragment2.routeList.clear()
        routeList.addAll(unselectedRoutes)
    }

    /**
     * The dialog cannot be cancelled, so the pick is recorded only after Replace (status 1) or
     * Copy (status 2) is pressed; both use slctdRouteID as it stands when the button is pressed.
     */
    private fun showWarning(selectedDayName: String, selectedRoute: String, list: List<String>, assignedUserDetails: Route.Route_2) {
        val builder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        // Inflated with no parent, because the builder attaches the view to the dialog.
        val dialogLayout = inflater.inflate(R.layout.warning_dialog_sr_setup, null)

        builder.setView(dialogLayout)
        val dialogTitle = dialogLayout.findViewById<TextView>(R.id.dialog_title)
        // Names the user the route is currently assigned to, taken from the matched record.
        dialogTitle.text = "This route is already assigned to ${assignedUserDetails.assignedUserName}!"

        builder.setPositiveButton("Replace") { dialog, which ->
            assignedStatus=1
            Timber.e("selelclt: Replace $assignedStatus")
            changeOrReplace(selectedDayName, selectedRoute, list, slctdRouteID, assignedUserDetails.assignedUserId)
        }

        builder.setNegativeButton("Copy") { dialog, which ->
            assignedStatus=2
            Timber.e("selelclt: Copy $assignedStatus")
            changeOrReplace(selectedDayName, selectedRoute, list, slctdRouteID, assignedUserDetails.assignedUserId)
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
