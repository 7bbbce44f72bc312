/*
 * Lets the user pick a weekday and then one of that day's routes, saves the choice on the shared
 * User singleton, and offers buttons to open, edit or review outlets. onViewCreated creates the
 * database helpers, wires the buttons, then fills the day spinner. Choosing a day loads its routes
 * from OrderDao, clears any earlier route on User and rebuilds the route spinner. Choosing a route
 * writes its id and name back to User. Opening a new shop is refused while User.routeId is 0,
 * which selectDay sets on every day change until a route is picked.
 */
package com.ralleria.wheel.outletManagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.common.db.DBHandler
import com.ralleria.wheel.common.db.dao.OrderDao
import com.ralleria.wheel.common.extension.toast
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.FragmentOutletManagementHomeBinding
import com.ralleria.wheel.order.model.Route
import com.zalritia.viewbindingktx.viewBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OutletManagementHomeFragment : Fragment(R.layout.fragment_outlet_management_home) {
    private val binding by viewBinding(FragmentOutletManagementHomeBinding::bind)
    private var db: DBHandler? = null
    private var dao: OrderDao? = null
    private val weeklyDayNames: ArrayList<String> = ArrayList()
    /**
     * User is a shared instance, so the route day, id and name written here are seen wherever else
     * it is read.
     */
    private val user: User by lazy { User.getInstance() }
    /**
     * Positions in the route spinner match indexes in this list, and selectRoute relies on that.
     */
    private var routes: List<Route>? = ArrayList()
    private var selectedRoute: Route? = null
    private var weekName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        db = DBHandler(context)
        dao = OrderDao(context)

        initCLicks()
        prepareDaySpn()
    }

    private fun initCLicks() {
        binding.btnOpenNewShop.setOnClickListener {
            // A routeId of 0 means no route is selected for the current day.
            if (user.routeId == 0) {
                toast("Please select your route above!!")
                return@setOnClickListener
            }
            findNavController()
                .navigate(R.id.action_outletManagementHomeFragment_to_outletEntryFragment)
        }

        binding.btnEditShop.setOnClickListener {
            findNavController()
                .navigate(R.id.action_outletManagementHomeFragment_to_outletSearchFragment)
        }

        binding.btnHistory.setOnClickListener { startActivity(Intent(context, RFLOpenedNewOutletQtyReport::class.java)) }
    }

    private fun prepareDaySpn() {
        // The English locale keeps the day name matching the literal names in the when branches
        // below.
        val dateName = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Calendar.getInstance().time)

        // Clearing first stops days from piling up if the view is created again.
        weeklyDayNames.clear()
        weeklyDayNames.add(dateName)

        // Unless route opening is blocked, the other days of the week follow today
        if (user.routeOpenBlock == 0) {
            // Today comes first, then the other six days in Saturday-to-Friday order; on a
            // Wednesday, for example, the list is Wednesday, Saturday, Sunday, Monday, Tuesday,
            // Thursday, Friday. When routeOpenBlock is not 0, only today is offered.
            when (dateName) {
                "Saturday" -> {
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Sunday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Monday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Tuesday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Wednesday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Thursday")
                    weeklyDayNames.add("Friday")
                }
                "Thursday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Friday")
                }
                "Friday" -> {
                    weeklyDayNames.add("Saturday")
                    weeklyDayNames.add("Sunday")
                    weeklyDayNames.add("Monday")
                    weeklyDayNames.add("Tuesday")
                    weeklyDayNames.add("Wednesday")
                    weeklyDayNames.add("Thursday")
                }
            }
        }

        binding.spnDay.setItem(weeklyDayNames)
        binding.spnDay.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                selectDay(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        })

        // Today is always added, so the list is never empty here, and position 0 picks today.
        if (weeklyDayNames.size > 0)
            binding.spnDay.setSelection(0)
    }

    private fun selectDay(pos: Int) {
        // The spinner position indexes weeklyDayNames directly, so the spinner items must stay in
        // the same order as this list.
        weekName = weeklyDayNames[pos]
        routes = dao!!.getRoutes(weekName)
        user.routeDay = weekName
        // Clearing the route here means a route chosen for another day never carries over; the
        // user must pick one from the new day's list.
        selectedRoute = null
        user.routeId = 0
        prepareRouteSpinner()
    }

    private fun prepareRouteSpinner() {
        val names: MutableList<String> = ArrayList()
        // A null list and an empty list get the same toast and leave the route spinner empty.
        if (routes != null) {
            if (!routes!!.isEmpty()) {
                for (route in routes!!) names.add(route.name)
            } else {
                Utils.showToast(context, "There is no route for today!!")
            }
        } else {
            Utils.showToast(context, "There is no route for today!!")
        }

        binding.spnRoute.setItem(names)
        // The listener is replaced each time the spinner is rebuilt for a new day.
        binding.spnRoute.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
                selectRoute(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })

        // With no routes nothing is selected, so user.routeId stays 0 and opening a new shop stays
        // blocked.
        if (names.size > 0) {
            binding.spnRoute.setSelection(0)
        }
    }

    private fun selectRoute(pos: Int) {
        // Names were added in the same order as routes, so the spinner position maps straight to
        // this index.
        selectedRoute = routes!![pos]
        user.routeId = selectedRoute!!.id
        user.routeName = selectedRoute!!.name
    }
}
