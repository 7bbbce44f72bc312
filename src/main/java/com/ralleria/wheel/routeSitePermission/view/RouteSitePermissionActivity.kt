/*
 * Hosts the route site permission navigation graph behind a toolbar with an up button. On creation
 * it makes the activity-scoped RoutePermissionsVM and calls its init, so fragments that request it
 * from the activity share that state. It then picks the graph's start destination from the current
 * user's role before attaching the graph.
 */
package com.ralleria.wheel.routeSitePermission.view

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivityRouteSitePermissionBinding
import com.ralleria.wheel.routeSitePermission.viewmodel.RoutePermissionsVM

class RouteSitePermissionActivity : AppCompatActivity() {
    lateinit var binding: ActivityRouteSitePermissionBinding
    private lateinit var routePermissionVM: RoutePermissionsVM
    private val user: User by lazy {
        User.getInstance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRouteSitePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        routePermissionVM = ViewModelProvider(this)[RoutePermissionsVM::class.java]
        routePermissionVM.init()

        // Role 1 or 10 opens the site list directly, and any other role opens the employee list
        // first; for example, role 10 goes to siteListFragment and role 4 to
        // empListFragmentForSupVisor.
        if (user.roleId==1 || user.roleId==10)
            changeNavDestination(R.id.siteListFragment)
        else
            changeNavDestination(R.id.empListFragmentForSupVisor)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow acts as a back press, and the call still falls through to the
            // superclass result.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeNavDestination(id: Int) {
        val finalHost = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        // The graph is inflated here so its start destination can be changed before setGraph
        // attaches it; the activity's intent extras become the start destination's arguments.
        val graph = finalHost.navController.navInflater.inflate(R.navigation.nav_route_site_permission).apply {
            setStartDestination(id)
        }
        finalHost.navController.setGraph(graph, intent.extras)
    }
}
