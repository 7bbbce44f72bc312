/*
 * Shows the approved special block orders for one date as a list, with a date picker and a text
 * search. init gets the activity-scoped SpecialBlockOrderVM, asks for today's orders and builds
 * the adapter. Picking a date formats it and calls initView again, which fetches orders for that
 * date under either the intent's custom_aemp_id extra or the current user's employee id. Results
 * arrive through approvedBlockOrderLD and replace items, the unfiltered list that filterItems
 * searches. Tapping a row stores it in the view model and navigates to the order-line screen.
 */
package com.ralleria.wheel.specialBlockOrder.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.SSCalendar
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentApprovedBlockOrderBinding
import com.ralleria.wheel.specialBlockOrder.adapter.SpecialBlockOrderAdapter
import com.ralleria.wheel.specialBlockOrder.model.BlockOrder
import com.ralleria.wheel.specialBlockOrder.viewModel.SpecialBlockOrderVM
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ApprovedBlockOrderFragment : Fragment() {

    private lateinit var binding: FragmentApprovedBlockOrderBinding
    private var specialBlockOrderVM: SpecialBlockOrderVM? = null
    /**
     * Holds the last full list from the live data; filterItems always searches this list, never
     * the adapter's filtered copy.
     */
    private var items: List<BlockOrder.Data>? = ArrayList()
    private var adapter: SpecialBlockOrderAdapter? = null
    /**
     * Kept in a field so that the same observer instance is passed each time it is registered.
     */
    private val approvedObserver = Observer<List<BlockOrder.Data>?> { data ->
        items = data
        adapter?.setItems(data)
    }
    /**
     * Lazy, so the value is computed once on first use and stays fixed for this fragment instance.
     */
    private val currentDate: String by lazy { SSCalendar.getCurrentDate() }
    /**
     * Starts at the current time and keeps the last picked date, so the dialog reopens on that
     * date.
     */
    private val myCalendar: Calendar by lazy { Calendar.getInstance() }
    private val onDateSetListener: DatePickerDialog.OnDateSetListener by lazy {
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            myCalendar[Calendar.YEAR] = year
            // DatePickerDialog and Calendar both count months from zero, so the value is stored
            // unchanged; formatting with MM adds one, e.g. month 2 prints as "03".
            myCalendar[Calendar.MONTH] = month
            myCalendar[Calendar.DAY_OF_MONTH] = day
            val myFormat = "yyyy-MM-dd"
            val dateFormat =
                SimpleDateFormat(myFormat, Locale.US)
            val date = dateFormat.format(myCalendar.time)
            binding.btnDate.text = date
            // Refetches the list for the chosen date.
            initView(date)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the parameter, and without
        // attaching to container.
        binding = FragmentApprovedBlockOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search action does not appear.
        setHasOptionsMenu(true)
        init()
    }

    override fun onResume() {
        super.onResume()
            // Pushes each new list into items and the adapter. The same observer is added once per
            // view, so a later resume neither adds another nor resets an active search filter.
            specialBlockOrderVM!!.approvedBlockOrderLD
            ?.observe(viewLifecycleOwner, approvedObserver)
    }


    private fun init() {
        // Scoped to the activity, so this fragment shares one view model instance with the host
        // activity and the screen it navigates to.
        specialBlockOrderVM = ViewModelProvider(requireActivity())
            .get(SpecialBlockOrderVM::class.java)
        initView(currentDate)
        val listener =
            SpecialBlockOrderAdapter.OnItemClickListener { actionType: SpecialBlockOrderAdapter.Action?, index: Int, data: BlockOrder.Data ->
                if (actionType == SpecialBlockOrderAdapter.Action.itemView) {
                    // The tapped order is kept in the shared view model, while the bundle carries
                    // only its amount and "Approved" as the source screen.
                    specialBlockOrderVM!!.selectedInvoice = data
                    if (activity != null) {
                        val bundle = bundleOf(
                            "amount" to data.orderAmount,
                            "fragment" to "Approved"
                        )
                        Navigation.findNavController(binding.root)
                            .navigate(R.id.navToBlockOrderLine, bundle)
                    }
                }
            }
        adapter = SpecialBlockOrderAdapter(listener)
        binding.btnDate.text = currentDate
        binding.btnDate.setOnClickListener {
            // The dialog opens on myCalendar's date: today at first, then the last date picked.
            DatePickerDialog(
                requireContext(),
                onDateSetListener,
                myCalendar[Calendar.YEAR],
                myCalendar[Calendar.MONTH],
                myCalendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
    }

    private fun initView(date: String) {
        // When the launching intent carries custom_aemp_id, that id is used for the fetch instead
        // of the logged-in user's employee id.
        if (requireActivity().intent.hasExtra("custom_aemp_id")) {
            val orderSourceId = requireActivity().intent.getStringExtra("custom_aemp_id")
            specialBlockOrderVM!!.fetchApprovedOrderSpecialBlock(
                requireContext(),
                date,
                orderSourceId.toString()
            )
        } else {
            specialBlockOrderVM!!.fetchApprovedOrderSpecialBlock(
                requireContext(),
                date,
                User.getInstance().empId.toString()
            )
        }
        // Each delivery also sets the layout manager and attaches the adapter to the recycler.
        specialBlockOrderVM!!.approvedBlockOrderLD
            ?.observe(viewLifecycleOwner) { data ->
                items = data
                adapter?.setItems(data)
                binding.recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.recycler.adapter = adapter
            }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes any items already in the menu, so this screen shows only the search action.
        menu.clear()
        inflater.inflate(R.menu.search_menu, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The SearchView is built in code and set as the item's action view; the collapse flag
        // lets it expand from the icon.
        val searchView = SearchView(requireContext())
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM or MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
        searchItem.actionView = searchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Filters on every keystroke.
                filterItems(newText)
                return false
            }
        })
    }

    /**
     * Keeps an item if the query is a substring of any of six fields. orderId, siteName, date and
     * srName are compared after lowercasing, but siteId and srId are case-sensitive. For example,
     * "ab" matches siteName "Abc Store", but it does not match srId "AB1". When items is null or
     * empty, nothing is filtered.
     */
    fun filterItems(searchItem: String) {
        if (!items.isNullOrEmpty()) {
            val filteredList: MutableList<BlockOrder.Data> = mutableListOf()
            for (item in items!!) {
                if (item.orderId.lowercase(Locale.getDefault())
                        .contains(searchItem.lowercase(Locale.getDefault()))
                    || item.siteId.toString()
                        .contains(searchItem)
                    || item.siteName.lowercase(Locale.ROOT)
                        .contains(searchItem.lowercase(Locale.ROOT))
                    || item.date.lowercase(Locale.ROOT).contains(searchItem.lowercase(Locale.ROOT))
                    || item.srId.contains(searchItem)
                    || item.srName.lowercase(Locale.ROOT)
                        .contains(searchItem.lowercase(Locale.ROOT))
                ) {
                    filteredList.add(item)
                }
            }
            adapter?.setItems(filteredList)
        }
        // An empty query restores the full list
        if (searchItem.isEmpty()) {
            adapter?.setItems(items)
        }
    }

}
