/*
 * Lists the current user's SRs whose isPending is "0" and opens UpdatedSrDetailsActivity for a
 * tapped row. onViewCreated first requests the SR base list with the user's empId and countryId.
 * It then attaches the adapter to the RecyclerView and registers the observer. Each non-null
 * response is filtered and submitted to the adapter. The click listener sends the tapped item as
 * JSON under "data", which is the key UpdatedSrDetailsActivity reads.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.common.extension.changeActivity
import com.ralleria.wheel.common.extension.toJson
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentUpdatedSrBinding
import com.ralleria.wheel.setup.adapter.PendingSrAdapter
import com.ralleria.wheel.setup.viewmodel.SetupViewModel
import timber.log.Timber

class UpdatedSrFragment : Fragment() {
    private lateinit var binding: FragmentUpdatedSrBinding
    /**
     * Passing the fragment to ViewModelProvider scopes this SetupViewModel to the fragment, so it
     * is a separate instance from any one the activity holds.
     */
    private val setupViewModel: SetupViewModel by lazy { ViewModelProvider(this)[SetupViewModel::class.java] }

    private val user: User = User.getInstance()

    private val mAdapter: PendingSrAdapter by lazy { PendingSrAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdatedSrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This request is sent before setupObserver runs; LiveData still delivers the result once
        // the observer is active.
        setupViewModel.fetchSrBaseList(requireActivity(), user.empId, user.countryId)
        prepareRv()
        setupObserver()
    }

    private fun setupObserver() {
        // The fragment view is the lifecycle owner, so this observer stays registered until the
        // fragment view is destroyed.
        setupViewModel.srBaseRes.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only SRs that are no longer pending
                val data = it.srList.filter { it.isPending == "0" }

                // When the filtered list is empty nothing is submitted, so the adapter keeps
                // whatever items it showed before.
                if (data.isNotEmpty()) {
                    mAdapter.submitItems(data)

                    // The listener is reassigned on every non-empty response, and only the latest
                    // one stays in effect.
                    mAdapter.onItemClickListener = {
                        Timber.i("pending_id ------passed: $it")

                        val bundle = Bundle()
                        bundle.putString("data", it.toJson().toString())
                        changeActivity(this, UpdatedSrDetailsActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun prepareRv() {
        binding.rvSr.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSr.adapter = mAdapter
    }
}
