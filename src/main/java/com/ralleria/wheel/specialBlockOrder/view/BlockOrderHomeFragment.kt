/*
 * Start screen for block orders with two buttons, which open the pending list or the approved list
 * through nav-graph actions. The layout is inflated by the Fragment constructor, and the
 * viewBinding delegate binds to that existing view.
 */
package com.ralleria.wheel.specialBlockOrder.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentBlockOrderHomeBinding
import com.zalritia.viewbindingktx.viewBinding

class BlockOrderHomeFragment : Fragment(R.layout.fragment_block_order_home) {

    private val binding by viewBinding(FragmentBlockOrderHomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnPending.setOnClickListener {
            findNavController().navigate(R.id.action_navToBlockOrderHome_to_navToPendingBlockOrderFragment)
        }
        binding.btnAuthorized.setOnClickListener {
            findNavController().navigate(R.id.action_navToBlockOrderHome_to_navToApprovedBlockOrderFragment)
        }
    }
}
