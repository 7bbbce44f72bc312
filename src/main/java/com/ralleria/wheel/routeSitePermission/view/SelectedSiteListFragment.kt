/*
 * Shows a list of route-site permissions that arrives as JSON in the fragment arguments, lets the
 * user untick rows or swipe them away, and on confirm posts the rest as site and route id pairs.
 * onCreateView binds the view, the activity-scoped view model and the confirm button.
 * onViewCreated then decodes the list and builds the RecyclerView. selectedItems is the one
 * mutable selection that checkbox callbacks and swipes edit, while rows mirrors what the adapter
 * shows. The user's roleId picks which view model call posts the data, and every response path
 * ends in a dialog that restarts RouteSitePermissionActivity.
 */
package com.ralleria.wheel.routeSitePermission.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.DialogManager
import com.ralleria.wheel.common.utility.UploadDataWorker
import com.ralleria.wheel.databinding.FragmentSelectedRouteSitesBinding
import com.ralleria.wheel.routeSitePermission.adapter.SelectedSiteListAdapter
import com.ralleria.wheel.routeSitePermission.model.RouteSiteId
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission
import com.ralleria.wheel.routeSitePermission.viewmodel.RoutePermissionsVM

import timber.log.Timber

class SelectedSiteListFragment : Fragment(R.layout.fragment_selected_route_sites) {
    private lateinit var binding: FragmentSelectedRouteSitesBinding
    private val mAdapter: SelectedSiteListAdapter by lazy { SelectedSiteListAdapter() }
    private var selectedItems: MutableList<RouteSitePermission> = mutableListOf()
    /** The rows on screen, ticked or not; selectedItems holds only the ticked ones. */
    private var rows: List<RouteSitePermission> = listOf()
    private lateinit var routePermissionVM: RoutePermissionsVM
    /**
     * Null only when the fragment has no arguments at all; with arguments but no "empId" key,
     * Bundle.getInt yields 0.
     */
    private val empId: Int? by lazy {
        this.arguments?.getInt("empId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectedRouteSitesBinding.inflate(inflater, container, false)
        // init reads binding, so it must run after the inflate above and before the view is
        // returned.
        init()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.also {
            val dataListJson = it.getString("dataList")
            val type = object : TypeToken<ArrayList<RouteSitePermission>>() {}.type
            // The decoded array replaces the empty initial list, so every item passed in starts
            // out selected.
            selectedItems = Gson().fromJson(dataListJson, type)

            // Plural only above one: 3 items give "3 Sites are selected.", while 1 or 0 give the
            // singular form.
            binding.tvCount.text =
                if (selectedItems.size > 1) "${selectedItems.size} Sites are selected."
                else "${selectedItems.size} Site is selected."
        }
        // Runs after decoding so the adapter receives the decoded items rather than the empty
        // initial list.
        prepareRv()
    }

    private fun init() {
        activity?.title = "Selected Items"
        setHasOptionsMenu(true)

        // Scoped to the activity, so fragments of the same activity share this view model and its
        // postReqResponse.
        routePermissionVM = ViewModelProvider(requireActivity())[RoutePermissionsVM::class.java]

        binding.btnConfirm.setOnClickListener {
            postData()
        }
    }

    private fun prepareRv() {
        binding.rvRoutePermissions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRoutePermissions.adapter = mAdapter

        // A separate copy, so unticking a box removes the item from selectedItems while the row
        // stays on screen.
        rows = selectedItems.toList()
        mAdapter.submitItems(rows)
        addAndRemoveItemFromListByCheckBox()
        itemSwipeRemoved()
    }

    private fun itemSwipeRemoved() {
        val itemTouchHelper =
            ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // Returning false refuses every move, so rows cannot be reordered.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // The swiped position indexes the rows, not selectedItems, which loses and
                    // regains items as their boxes are ticked.
                    val position = viewHolder.bindingAdapterPosition
                    // Submit a fresh list of the same items so the adapter sees a new list and a
                    // later tick still finds its item in selectedItems
                    val temp = ArrayList(rows)
                    val swiped = temp.removeAt(position)

                    // Removes by equality; if the row was already unticked, nothing matches and
                    // selectedItems is left as it was.
                    selectedItems.remove(swiped)
                    rows = temp
                    mAdapter.submitItems(temp)
                    mAdapter.notifyItemRemoved(position)
                }
            })

        itemTouchHelper.attachToRecyclerView(binding.rvRoutePermissions)
    }

    private fun addAndRemoveItemFromListByCheckBox() {
        // A re-ticked item is appended, so it moves to the end of the list that is later posted.
        mAdapter.onItemSelected = {
            selectedItems.add(it)
            Timber.e("ITEM added: ${it.siteName}")
        }

        // Removes only the first element equal to the unticked item.
        mAdapter.onItemUnSelected = {
            Timber.e("ITEM removed: ${it.siteName}")
            selectedItems.remove(it)
        }
    }

    private fun postData() {
        // Reached when every item was unticked or swiped away; nothing is posted and the screen
        // stays open.
        if (selectedItems.isEmpty()) {
            Toast.makeText(requireActivity(), "The selected list is empty!", Toast.LENGTH_SHORT)
                .show()

        } else {
            val employee = UploadDataWorker.user

            // Only the site id and route id of each selected item are sent; all other fields are
            // dropped.
            val newData = selectedItems.map {
                RouteSiteId(it.siteId, it.routId)
            }

            val siteLineData = Gson().toJson(newData)

            // Roles 1 and 10 post without an employee id, and every other role sends empId through
            // the approval call.
            when (employee.roleId) {
                1, 10 -> {
                    Timber.e("RESPONSE Type: ${employee.roleId}")
                    postSiteAndRouteData(siteLineData)
                }
                else -> {
                    Timber.e("RESPONSE Type: ${employee.roleId}")
                    postApprovedSiteAndRouteData(siteLineData)
                }
            }
        }
    }

    private fun postSiteAndRouteData(siteLineData: String) {
        // Fetches the same activity-scoped instance that init already stored.
        routePermissionVM =
            ViewModelProvider(this.requireActivity())[RoutePermissionsVM::class.java]

        if (this.context != null) {
            routePermissionVM.postSiteAndRoutIdSr(requireContext(), siteLineData)
        }

        // The observer is bound to the fragment view's lifecycle, not the activity's. Both
        // outcomes that carry a response clear the selection.
        routePermissionVM.postReqResponse.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                // Any success value other than 1 counts as a failure, but the server message is
                // shown either way.
                if (res.success == 1) {
                    selectedItems.clear()
                    showDialog("Success!", res.message, R.color.greenLight2)
                } else {
                    selectedItems.clear()
                    showDialog("Failed!", res.message, R.color.pass_or_driver_border)
                }
            } else {
                // With no response object, the selection is kept and a fixed message is shown
                // instead.
                showDialog(
                    "Failed!",
                    "Something went wrong, please contact with Example developer team.",
                    R.color.actionBarBg
                )
            }
        }
    }

    private fun postApprovedSiteAndRouteData(siteLineData: String) {
        routePermissionVM =
            ViewModelProvider(this.requireActivity())[RoutePermissionsVM::class.java]

        if (this.context != null) {
            // Needs the fragment to have arguments, since empId is asserted non-null here.
            routePermissionVM.postApprovedSiteAndRoutId(
                requireContext(),
                empId!!,
                siteLineData
            )
        }

        // Handles responses exactly as postSiteAndRouteData does: the selection is cleared
        // whenever a response exists.
        routePermissionVM.postReqResponse.observe(viewLifecycleOwner) { res ->
            if (res != null) {
                if (res.success == 1) {
                    selectedItems.clear()
                    showDialog("Success!", res.message, R.color.greenLight2)
                } else {
                    selectedItems.clear()
                    showDialog("Failed!", res.message, R.color.pass_or_driver_border)
                }
            } else {
                showDialog(
                    "Failed!",
                    "Something went wrong, please contact with Example developer team.",
                    R.color.actionBarBg
                )
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so its Ok button is the only way out, and it leads to the
     * restart below.
     */
    private fun showDialog(title: String, message: String, color: Int) {
        DialogManager.build(this.context)
            .setTitle(title)
            .setContent(message)
            .setPositiveTitle("Ok")
            .setCancelable(false)
            .setHeaderColor(ContextCompat.getColor(requireContext(), color))
            .show {
                // Opens a fresh RouteSitePermissionActivity and finishes the current one, so this
                // screen is not left on the back stack.
                val intent = Intent(requireActivity(), RouteSitePermissionActivity::class.java)
                startActivity(intent)
                requireActivity().finish()
            }
    }
}
