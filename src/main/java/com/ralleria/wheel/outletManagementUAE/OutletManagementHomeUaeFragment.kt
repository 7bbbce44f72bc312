/*
 * Lets the user pick a weekday and a route, then opens new-shop entry, shop search or a history
 * report. Picking a day loads that day's routes from OrderDao and rebuilds the route spinner.
 * Picking a route writes its id and name into the shared User singleton. The new-shop button reads
 * that stored routeId, so a day and a route must be settled before entry is allowed. Both spinners
 * are built in onViewCreated, after the DAO has been created.
 */
package com.ralleria.wheel.outletManagementUAE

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

class OutletManagementHomeUaeFragment :
    Fragment(R.layout.fragment_outlet_management_home) {

    private val binding by viewBinding(FragmentOutletManagementHomeBinding::bind)

    private var db: DBHandler? = null
    /**
     * Created in onViewCreated; the spinner callbacks call dao!!, so they must not run before
     * that.
     */
    private var dao: OrderDao? = null

    /**
     * Day names in spinner order; a spinner position indexes straight into this list.
     */
    private val weeklyDayNames: MutableList<String?> = java.util.ArrayList()
    private var weekName: String? = null
    /**
     * Routes for the chosen day, in the same order as the route spinner's names, so each position
     * maps to one route.
     */
    private var routes: List<Route>? = ArrayList()
    private var selectedRoute: Route? = null
    /**
     * Shared singleton; the route day, id and name written here outlive this fragment and are what
     * the new-shop button checks.
     */
    private val user: User by lazy {
        User.getInstance()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        db = DBHandler(context)
        dao = OrderDao(context)
        initCLicks()
        prepareDaySpn()
    }


    private fun initCLicks() {

        // call shop entry fragment
        binding.btnOpenNewShop.setOnClickListener {
            // A routeId of 0 means no route is chosen: either it was never set, or it was cleared
            // because the chosen day has no routes.
            if (user.routeId == 0) {
                toast("Please select your route above!!")
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_outletManagementHomeFragment_to_outletEntryUaeFragment)
        }

        // call shop search fragment
        binding.btnEditShop.setOnClickListener {
            findNavController().navigate(R.id.action_outletManagementHomeFragment_to_outletSearchUaeFragment)
        }

        // call shop history
        binding.btnHistory.setOnClickListener {
            // History opens as a separate activity rather than through the navigation graph.
            val intent = Intent(context, NewOutletQtyReport::class.java)
            startActivity(intent)
        }
    }


    private fun prepareDaySpn() {
        val currentTime = Calendar.getInstance().time
        // English day names are forced so the result matches the string cases below whatever the
        // device language is.
        val currentDate =
            SimpleDateFormat("EEEE", Locale.ENGLISH).format(currentTime.time)

        // Cleared first so a repeated view creation does not duplicate days; today always sits at
        // position 0.
        weeklyDayNames.clear()
        weeklyDayNames.add(currentDate)
        // When routeOpenBlock is 0, every other day is added after today in Saturday-to-Friday
        // order; otherwise only today can be picked. For example, on Tuesday the list is Tuesday,
        // Saturday, Sunday, Monday, Wednesday, Thursday, Friday.
        if (user.routeOpenBlock == 0) {
            when (currentDate) {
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

        binding.spnDay.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                selectDay(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })

        // Preselects today at position 0, so the listener can load today's routes.
        if (weeklyDayNames.size > 0) binding.spnDay.setSelection(0)

    }

    private fun selectDay(pos: Int) {
        // Changing the day drops the previous route and rebuilds the route spinner for the new
        // day's list.
        weekName = weeklyDayNames[pos]
        routes =
            dao!!.getRoutes(weekName)
        user.setRouteDay(weekName)
        selectedRoute = null
        prepareRouteSpinner()
    }


    private fun prepareRouteSpinner() {
        val routeNames = mutableListOf<Any?>()

        // A null or empty list leaves routeNames empty and shows a toast; the spinner is still
        // reset so the old routes disappear.
        if (routes != null && !routes!!.isEmpty()) {
            for (route in routes!!) {
                routeNames.add(route.name)
            }
        } else Utils.showToast(context, "There is no route for today!!")

        binding.spnRoute.setItem(routeNames)
        binding.spnRoute.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View,
                position: Int,
                id: Long
            ) {
                selectRoute(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        })

        // With no routes, nothing is preselected and selectRoute cannot run, so the user's stored
        // routeId is cleared to 0 and new-shop entry stays blocked.
        if (routeNames.size > 0) binding.spnRoute.setSelection(0) else user.setRouteId(0)
    }

    private fun selectRoute(pos: Int) {
        // pos indexes routes directly, relying on routeNames having been built from routes in the
        // same order.
        selectedRoute = routes!![pos]
        // These values persist in User and unlock the new-shop button on its next click.
        user.setRouteId(selectedRoute!!.id)
        user.setRouteName(selectedRoute!!.name)

    }

}
