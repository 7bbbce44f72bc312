/*
 * Shows a pending-collections summary backed by a PendingCollectionVM scoped to the activity, so
 * its data is shared with other fragments of that activity. onCreateView inflates the binding and
 * then runs init, which registers LiveData observers on the view lifecycle, sets up the card
 * navigation and builds a two-tab ViewPager2. The selected page decides whether the cash-in-hand
 * report or the date-wise report fills the two total text views. Trip list updates drive the SR
 * and outlet counts, and a false trip status leaves the screen for the product destination.
 */
package com.ralleria.wheel.pendingcollection.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentPendingCollectionSummeryBinding
import com.ralleria.wheel.databinding.ListBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.SimpleAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripWiseSROutletInfoList
import com.ralleria.wheel.deliveryModuleUAE.model.SimpleData
import com.ralleria.wheel.pendingcollection.adapter.ViewPagerAdapter
import com.ralleria.wheel.pendingcollection.interfaces.ViewPagerCallBack
import com.ralleria.wheel.pendingcollection.viewmodel.PendingCollectionVM

/**
 * Passes itself to ViewPagerAdapter as the ViewPagerCallBack, so pages can reach onCall.
 */
class PendingCollectionSummaryFragment : Fragment(), ViewPagerCallBack {
    private lateinit var pendingCollectionVM: PendingCollectionVM
    private lateinit var binding: FragmentPendingCollectionSummeryBinding
    /**
     * Replaced in full on each tripListLD emission; it only decides whether counts are shown and
     * whether the SR dialog opens.
     */
    private var tripList: ArrayList<DmTripWiseSROutletInfoList> = arrayListOf()
    /**
     * Indexed by tab position; position 0 is also the page that onPageSelected and onCall map to
     * the cash-in-hand report.
     */
    private val tabNameArray = arrayOf("Cash In Hand", "Filter By Date")


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        binding = FragmentPendingCollectionSummeryBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, because init reads and wires binding views straight
        // away.
        init()
        return binding.root
    }


    private fun init() {

        activity?.title = "Pending Collections"

        // Uses requireActivity() as the owner, so the same instance outlives this fragment's view
        // and is shared with sibling fragments.
        pendingCollectionVM =
            ViewModelProvider(requireActivity()).get(PendingCollectionVM::class.java)

        pendingCollectionVM.tripListLD.observe(viewLifecycleOwner, Observer { response ->
            tripList = response as ArrayList<DmTripWiseSROutletInfoList>
            updateUI()
        })

        // When the status is false, the back stack is popped up to and including
        // tripSummaryFragment before going to navToProduct, so Back cannot return to the trip
        // summary.
        pendingCollectionVM.tripStatus.observe(viewLifecycleOwner, Observer {
            if (!it) {
                val options = NavOptions.Builder()
                    .setPopUpTo(R.id.tripSummaryFragment, true)
                    .build()
                Navigation.findNavController(binding.root)
                    .navigate(R.id.navToProduct, null, options)
            }
        })

        pendingCollectionVM.pendingSite.observe(viewLifecycleOwner, Observer {
        })


        binding.cardSR.setOnClickListener {
            Navigation.findNavController(binding.root).navigate(R.id.navToSr)
        }


        binding.cardOutlet.setOnClickListener {
            Navigation.findNavController(binding.root).navigate(R.id.navToOutlet)
        }

        // This is the first report wired, before any page is selected. A null response shows the
        // text "Total Collection: null", because Kotlin's toString on null returns "null".
        pendingCollectionVM.dateWiseCollectionReportD.observe(
            viewLifecycleOwner,
            Observer { response ->
                binding.tvTotalCollection.text =
                    "Total Collection: " + response?.totalCollection.toString()
                binding.tvTotalDepositedInHo.text =
                    "Total Deposited in HO: " + response?.totalDepositHo.toString()
            })

        initTabWithViewPager()

    }


    private fun initTabWithViewPager() {
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, this)
        binding.viewPager.adapter = adapter
        // TabLayoutMediator needs the ViewPager2 adapter set before attach, so this comes after
        // the adapter assignment.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.text = tabNameArray[position]
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e("Selected_Page", "$position")

                // removeObservers(owner) detaches every observer this lifecycle owner has on both
                // reports, including the one from init and any added by onCall. This leaves only
                // the report for the newly selected page writing the totals.
                pendingCollectionVM.cashInCollectionReportD.removeObservers(viewLifecycleOwner)
                pendingCollectionVM.dateWiseCollectionReportD.removeObservers(viewLifecycleOwner)
                // A new observer on an active owner gets the LiveData's latest value at once if
                // one exists. For example, switching to tab 1 redraws the totals from the last
                // date-wise report without waiting for a new emission.
                if (position == 0) {
                    pendingCollectionVM.cashInCollectionReportD.observe(
                        viewLifecycleOwner,
                        Observer { response ->
                            binding.tvTotalCollection.text =
                                "Total Collection: " + response?.totalCollection.toString()
                            binding.tvTotalDepositedInHo.text =
                                "Total Deposited in HO: " + response?.totalDepositHo.toString()
                        })
                } else {
                    pendingCollectionVM.dateWiseCollectionReportD.observe(
                        viewLifecycleOwner,
                        Observer { response ->
                            binding.tvTotalCollection.text =
                                "Total Collection: " + response?.totalCollection.toString()
                            binding.tvTotalDepositedInHo.text =
                                "Total Deposited in HO: " + response?.totalDepositHo.toString()
                        })
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI() {
        // tripList only gates the display. The counts come from the view model, with outlets taken
        // from getOutletList(0) and SRs from srList. An empty trip list shows "0" for both.
        if (tripList.isNotEmpty()) {
            val outletList = pendingCollectionVM.getOutletList(0).size
            val srList = pendingCollectionVM.srList.size
            binding.tvSR.text = srList.toString()
            binding.tvOutlet.text = outletList.toString()
        } else {
            binding.tvOutlet.text = "0"
            binding.tvSR.text = "0"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showSR() {
        if (tripList.isNotEmpty()) {
            // A null context gives a null dialog, so nothing is shown and no toast appears.
            val dialog = context?.let { Dialog(it) }
            if (dialog != null) {
                val dialogBinding = ListBinding.inflate(layoutInflater)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(dialogBinding.root)
                dialog.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )

                // distinctBy keeps the first trip for each empId. For example, trips with empIds
                // 5, 5 and 7 give two rows.
                val srList = tripList
                    .distinctBy {
                        it.empId
                    }

                val innerList = arrayListOf<SimpleData>()
                srList.forEach {
                    val data = SimpleData()
                    // A null empName becomes an empty row label rather than the text "null".
                    data.name = it.empName ?: ""
                    innerList.add(data)
                }


                val adapter = SimpleAdapter(innerList)

                dialogBinding.recycler.layoutManager = LinearLayoutManager(context)
                dialogBinding.recycler.adapter = adapter

                // The close button only dismisses; the adapter and list are rebuilt on every call.
                dialogBinding.btnClose.setOnClickListener {
                    dialog.dismiss()
                }


                dialog.show()
            }


        } else {
            Utils.showToast(context, "No data found")
        }
    }

    /**
     * Attaches the cash-in-hand report for position 0 and the date-wise report for any other
     * position. Existing observers are not removed first; the next onPageSelected clears them.
     */
    override fun onCall(position: Int) {
        if (position == 0) {
            pendingCollectionVM.cashInCollectionReportD.observe(
                viewLifecycleOwner,
                Observer { response ->
                    binding.tvTotalCollection.text =
                        "Total Collection: " + response?.totalCollection.toString()
                    binding.tvTotalDepositedInHo.text =
                        "Total Deposited in HO: " + response?.totalDepositHo.toString()
                })
        } else {
            pendingCollectionVM.dateWiseCollectionReportD.observe(
                viewLifecycleOwner,
                Observer { response ->
                    binding.tvTotalCollection.text =
                        "Total Collection: " + response?.totalCollection.toString()
                    binding.tvTotalDepositedInHo.text =
                        "Total Deposited in HO: " + response?.totalDepositHo.toString()
                })
        }
    }


}
