/*
 * Launcher screen with two buttons: one leads to the outlet application flow and the other to the
 * cancellation-request flow. init runs in onCreateView after the binding is inflated, because the
 * click listeners attach to the binding's buttons. A matching menu item closes the whole host
 * activity.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentLauncherBinding
import timber.log.Timber

class SrLauncherFragment : Fragment() {

    private lateinit var binding: FragmentLauncherBinding
    private val user = User.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLauncherBinding.inflate(layoutInflater, container, false)
        init()
        return binding.root
    }

    private fun init() {
        activity?.title = "Space Management"
        setHasOptionsMenu(true)

        // Navigates by action id, so the controller's current destination must be
        // launcherFragment.
        binding.btnApplication.setOnClickListener {
            Timber.e("supervisor_role_id:: roleId: ${user.roleId}")
            findNavController().navigate(R.id.action_launcherFragment_to_spOutletFragment)
        }
        binding.btnCancel.setOnClickListener {
            findNavController().navigate(R.id.action_launcherFragment_to_cancelReqFragment)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Compares against the app's R.id.home. A match finishes the host activity and consumes
        // the event; other items go to super.
        if (item.itemId == R.id.home) {
            requireActivity().finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
