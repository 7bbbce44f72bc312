/*
 * Landing screen whose two buttons navigate through the navigation graph, one to the pending
 * approval list and one to the approved credits screen. The layout is inflated from the
 * constructor argument, and the binding is attached to that view.
 */
package com.ralleria.wheel.creditApproval

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentCreditApprovalHomeBinding
import com.zalritia.viewbindingktx.viewBinding

class CreditApprovalHomeFragment : Fragment(R.layout.fragment_credit_approval_home) {

  private val binding by viewBinding(FragmentCreditApprovalHomeBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.btnPending.setOnClickListener {
      findNavController().navigate(R.id.action_creditApprovalHomeFragment_to_approvalListFragment)
    }
    binding.btnAuthorized.setOnClickListener {
      findNavController().navigate(R.id.action_creditApprovalHomeFragment_to_approvedFragment)
    }
  }
}
