/*
 * Hosts the space-management navigation graph and picks its first screen from the user's role.
 * onCreate inflates the layout, then init sets up the toolbar with an up arrow and creates and
 * initializes the activity-scoped SpaceManagementVM that the fragments reuse. It then sets the
 * graph start: roleId 1 opens the launcher, and any other value opens the tab pager. The intent's
 * extras are passed as the start destination's arguments.
 */
package com.ralleria.wheel.spaceManagement.view

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ActivitySpaceManagementBinding
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import timber.log.Timber

class SpaceNavActivity : AppCompatActivity() {

    lateinit var binding: ActivitySpaceManagementBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    private val user = User.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpaceManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow triggers a back press, but the method still falls through to super and
        // returns its result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init(){
        setSupportActionBar(binding.layToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        spaceManagementVM = ViewModelProvider(this)[SpaceManagementVM::class.java]
        spaceManagementVM.init()

        Timber.e("user_role_id:: ${user.roleId}")
        // For example, roleId 1 starts at launcherFragment, and roleId 2 starts at
        // tabPagerFragment.
        if(user.roleId == 1){
            changeNavDestination(R.id.launcherFragment)
        } else {
            changeNavDestination(R.id.tabPagerFragment)
        }

        val packages: List<ApplicationInfo> = packageManager.getInstalledApplications(
            PackageManager.GET_META_DATA)

        // Scans every installed application and only logs when the named package is present.
        for (packageInfo in packages) {
            if(packageInfo.packageName == "com.android.pacprocessor") {
                Timber.e("PackageQueries:: true")
            }
        }

    }

    private fun changeNavDestination(graphDestination: Int) {
        // Assumes the container holds a NavHostFragment; anything else throws a
        // ClassCastException.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHostFragment.navController

        // Inflates a fresh graph so the start destination can be changed before setGraph replaces
        // the current graph.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_space_management)
        navGraph.let {
            it.setStartDestination(graphDestination)
            navController.setGraph(it, intent.extras)
        }
    }
}
