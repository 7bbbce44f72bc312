/*
 * Collects a sales setup from four pickers: base, district, thana and dealer. Base and district
 * spinners are filled from setupViewModel responses. Picking a base loads that base's dealers, and
 * picking a district loads its thanas. Both feed searchable multi-select dialogs. Every chosen id
 * is pushed into the activity-scoped sharedViewModel. The button sets navViewModel's state to 1
 * and moves to the next form. Each spinner adapter wraps the same list object that its observer
 * refills, so observers change those lists in place and then notify the adapter rather than
 * building new adapters.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.devstune.searchablemultiselectspinner.SearchableItem
import com.devstune.searchablemultiselectspinner.SearchableMultiSelectSpinner
import com.devstune.searchablemultiselectspinner.SelectionCompleteListener
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.toast
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentSetupFormBinding
import com.ralleria.wheel.setup.viewmodel.SetupViewModel
import com.ralleria.wheel.setup.viewmodel.SharedViewModel
import timber.log.Timber

class SetupFormFragment : Fragment() {

    lateinit var binding: FragmentSetupFormBinding
    /**
     * Filled in onViewCreated from sharedViewModel, falling back to 0 when no id has been set;
     * here it is only logged.
     */
    private var srId = 0
    private val user = User.getInstance()
    /**
     * Scoped to the activity, so currentState set here is visible to the host activity and to
     * other fragments that share it.
     */
    private val navViewModel: SetupViewModel by activityViewModels()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its fetch results live only as
     * long as this screen's fragment.
     */
    private val setupViewModel: SetupViewModel by lazy {
        ViewModelProvider(this).get(SetupViewModel::class.java)
    }
    internal val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * baseList and baseCodeList are parallel: index i of each describes the same base, so a
     * spinner position can be mapped to its id. districtList and districCode pair up the same way.
     */
    val baseList = mutableListOf<String>()
    val districtList = mutableListOf<String>()
    val districCode = mutableListOf<Int>()
    val baseCodeList = mutableListOf<Int>()
    val thanaList = mutableListOf<String>()
    val dealerList = mutableListOf<String>()

    //multiselect spinner

    private var thanaItems = mutableListOf<SearchableItem>()
    /**
     * Sources for the two multi-select dialogs; each item's code is the numeric id stored as a
     * string.
     */
    private var delarItems = mutableListOf<SearchableItem>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSetupFormBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The placeholder texts checked below are the same strings the selection listeners write
        // back when a base or district changes.
        binding.button.setOnClickListener {

            // Checks that thana and dealer options have been loaded and that a choice is shown for
            // each; the chosen ids are held in sharedViewModel.thanaIds and dealerIds.
            val thanaPicked = binding.thana.text.toString().let { it.isNotEmpty() && it != "Select Thana" }
            val dealerPicked = binding.dealer.text.toString().let { it.isNotEmpty() && it != "Select Dealer" }
            // Example: if a district is chosen but its thana response has not arrived, thanaItems
            // is empty and the toast is shown instead of navigating.
            if (thanaItems.isNotEmpty() && delarItems.isNotEmpty() && thanaPicked && dealerPicked) {

                // State is set before navigating, so anything observing currentState sees step 1
                // by the time the next form opens.
                navViewModel.currentState.value = 1
                findNavController().navigate(R.id.action_setupFormFragment_to_setupFormFragment2)
            } else {
                toast("Select dealer and thana first!")
            }
        }

        //getting srId from SharedViewModel
        srId = sharedViewModel.srId.value ?: 0
        Timber.i("pending_id -------1----- $srId")

        //load data for base spinner
        observeBaseList()
        //getting baseId from spinner and passing to SharedViewModel
        baseSearchableSpinner()

        //load data for district spinner
        observeDistrict()
        //getting distId from spinner and passing to SharedViewModel
        distSearchableSpinner()

        //setup multiselect spinner
        setupMultiselectSpinner()
    }


    private fun setupMultiselectSpinner() {


        // The dialog reads thanaItems at click time, so it lists whatever thanas have arrived for
        // the current district.
        binding.thana.setOnClickListener {

            SearchableMultiSelectSpinner.show(
                requireActivity(),
                "Select Thana",
                "Done",
                thanaItems,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        Log.e("datadatadata", selectedItems.toString())
                        // Example: picking items "North" (code "3") and "East" (code "7") gives
                        // the label "North, East" and the ids [3, 7].
                        val thana_name = selectedItems.map { it.text }.joinToString(", ")
                        sharedViewModel.setThanaIds(selectedItems.map { it.code.toInt() } as MutableList<Int>)
                        binding.thana.setText(thana_name)
                        // The names and ids were already copied into new lists by map, so clearing
                        // this list does not affect the stored ids or the label.
                        selectedItems.clear()

                    }

                } //An interface for listening searchable spinner item selected event
            )
        }

        // Works like the thana dialog but over delarItems, storing the ids through setDealerIds.
        binding.dealer.setOnClickListener {
            SearchableMultiSelectSpinner.show(
                requireActivity(),
                "Select Dealer",
                "Done",
                delarItems,
                object : SelectionCompleteListener {
                    override fun onCompleteSelection(selectedItems: ArrayList<SearchableItem>) {
                        Log.e("datadatadata", selectedItems.toString())

                        val dealer_list = selectedItems.map { it.text }
                        // Codes come from numeric dealer ids, so toInt succeeds.
                        val dealer_id = selectedItems.map { it.code.toInt() }
                        sharedViewModel.setDealerIds(dealer_id)
                        val dealer_name = dealer_list.joinToString(", ")

                        binding.dealer.setText(dealer_name)

                        selectedItems.clear()
                    }

                } //An interface for listening searchable spinner item selected event
            )
        }

    }

    // set data for base spinner
    private fun observeBaseList() {
        setupViewModel.fetchSrBaseList(requireActivity(), user.empId, user.countryId)
        setupViewModel.srBaseRes = MutableLiveData()
        // Observing with the view lifecycle as owner removes this observer when this fragment's
        // view is destroyed.
        setupViewModel.srBaseRes.observe(viewLifecycleOwner) {
            Log.d("afasdsdfsfrthy:: ", it.baseList.size.toString())
            // Both lists are cleared together so a repeated response replaces the entries and the
            // two lists stay index-aligned.
            baseList.clear()
            baseCodeList.clear()

            for (item in it.baseList) {
                baseList.add(item.baseName)
                baseCodeList.add(item.id)

            }
            (binding.searchableSpinnerBase.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
        }
    }

    //get baseId from searchable spinner
    private fun baseSearchableSpinner() {
        // Create an ArrayAdapter and set it to the SearchableSpinner
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            baseList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The adapter holds baseList itself, so rows added later by observeBaseList appear after
        // notifyDataSetChanged.
        binding.searchableSpinnerBase.adapter = adapter

        // Listen for base selection on the searchable spinner
        binding.searchableSpinnerBase.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View, position: Int, id: Long
                ) {
                    Timber.e("baseselcted:: #base size:  ${baseList.size}")
                    // position comes from the adapter over baseList, which is aligned with
                    // baseCodeList, so it selects the matching base id.
                    val base_selected_id = baseCodeList[position]

                    //Pass base id to SharedViewModel
                    sharedViewModel.setBaseId(base_selected_id)

                    // Dealers of the previous base are dropped and the label is reset to the
                    // placeholder. Until the new response arrives, the button check treats the
                    // dealer as not picked.
                    delarItems.clear()
                    binding.dealer.setText("Select Dealer")
                    observeDealer(base_selected_id)


                }

                // Nothing is cleared here, so the last chosen base id stays in sharedViewModel.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

     /*set data for district spinner*/
    private fun observeDistrict() {
        setupViewModel.fetchDistrict(requireActivity(), user.countryId)
        setupViewModel.districtRes = MutableLiveData()
        setupViewModel.districtRes.observe(viewLifecycleOwner) { districts ->
            districtList.clear()
            districCode.clear()
            for (it in districts) {
                districtList.add(it.districtName)
                districCode.add(it.districtCode)
            }
            (binding.searchableSpinnerDistrict.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()

        }

    }

    //get district_id from searchable spinner
    private fun distSearchableSpinner() {
        // Create an ArrayAdapter and set it to the SearchableSpinner
        val adapter = ArrayAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item, districtList
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.searchableSpinnerDistrict.adapter = adapter

        // Listen for district selection on the searchable spinner
        binding.searchableSpinnerDistrict.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?, view: View, position: Int, id: Long
                ) {
                    // position indexes districCode in step with districtList shown by the adapter.
                    val district_selected_code = districCode[position]
                    Timber.e("selected_dist: #code $district_selected_code")

                    sharedViewModel.setDistId(district_selected_code)

                    //clear item from list
                    thanaItems.clear()
                    binding.thana.setText("Select Thana")
                    observeThana(district_selected_code)


                }

                // The last district id stays in sharedViewModel.
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

    }

    private fun observeThana(distCode: Int) {

        // The request is keyed by country and the chosen district code; results arrive through
        // thanaRes.
        setupViewModel.fetchThana(requireActivity(), user.countryId, distCode)

        setupViewModel.thanaRes = MutableLiveData()
        setupViewModel.thanaRes.observe(viewLifecycleOwner) {

            // Each thana's numeric id is kept as the item's string code, which the thana dialog
            // callback parses back into an Int.
            for (item in it.thanaList) {
                thanaList.add(item.thanName)
                thanaItems.add(SearchableItem(item.thanName, item.id.toString()))
            }


        }

    }

    private fun observeDealer(baseId:Int) {

        // Dealers are requested only by base id; results arrive through dealerRes.
        setupViewModel.fetchDealer(requireActivity(),baseId)
        setupViewModel.dealerRes = MutableLiveData()
        setupViewModel.dealerRes.observe(viewLifecycleOwner) {

            // Each dealer's dlrmId becomes the item's string code, read back as an Int when
            // dealers are chosen.
            for (item in it.dealarList) {
                dealerList.add(item.dlrmName)
                delarItems.add(SearchableItem(item.dlrmName, item.dlrmId.toString()))
            }

        }
    }


}
