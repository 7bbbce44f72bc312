/*
 * Shows the history screen, whose two buttons lead to the productive-order report or to the
 * non-productive list through the navigation graph. It reads a siteId from its arguments and
 * passes it on only to the productive report.
 */
package com.ralleria.wheel.orderUAE.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentHistoryBinding
import com.zalritia.viewbindingktx.viewBinding

class HistoryFragment : Fragment(R.layout.fragment_history) {
    private val binding by viewBinding(FragmentHistoryBinding::bind)
    /**
     * Null when the fragment has no arguments; Bundle.getInt gives 0 if the key is absent.
     */
    private val siteId by lazy {
        arguments?.getInt("siteId")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().title = "History"
        initClickListener()
    }

    private fun initClickListener() = binding.apply {
        btnProductive.setOnClickListener {
            val bundle = Bundle()
            // Falls back to 0, so the report screen always gets a siteId key.
            bundle.putInt("siteId", siteId ?: 0)
            Navigation.findNavController(root).navigate(R.id.action_historyFragment_to_lastFiveOrderReportUaeFragment, bundle)
        }
        btnNonProductive.setOnClickListener {
            // No bundle is passed, so the non-productive screen gets no siteId.
            Navigation.findNavController(root).navigate(R.id.action_historyFragment_to_nproFragment)
        }
    }
}
