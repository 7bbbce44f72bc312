/*
 * Shows the SR entries still pending and opens the setup screen for the one tapped. When the view
 * is created, it asks SetupViewModel to fetch the SR list for the current user's employee and
 * country ids. It then attaches the adapter to the RecyclerView and starts observing the response.
 * Each response replaces the adapter's items and sets the click handler that starts
 * SetupNavActivity.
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
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.FragmentPendingSrBinding
import com.ralleria.wheel.setup.adapter.PendingSrAdapter
import com.ralleria.wheel.setup.viewmodel.SetupViewModel
import timber.log.Timber

class PendingSrFragment : Fragment() {
    /**
     * ViewModelProvider(this) scopes this model to the fragment, so it is a separate instance from
     * any SetupViewModel owned by the hosting activity.
     */
    private val setupViewModel: SetupViewModel by lazy {
        ViewModelProvider(this)[SetupViewModel::class.java]
    }
    private lateinit var binding: FragmentPendingSrBinding
    private val user: User = User.getInstance()
    /**
     * Created once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val mAdapter by lazy { PendingSrAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Every later use of binding relies on this assignment, because lateinit throws if it is
        // read before onCreateView.
        binding = FragmentPendingSrBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.title = "SR Setup"
        setupViewModel.fetchSrBaseList(requireActivity(), user.empId, user.countryId)
        prepareRv()
        setupObserver()
    }

    /**
     * Only items whose isPending is exactly the string "1" are kept, so "0", "true" or any other
     * value drops the item. A null response is skipped and the list keeps its previous items.
     */
    private fun setupObserver() {
        // The fragment's view is the lifecycle owner, so this observer follows this fragment's
        // view, not the activity.
        setupViewModel.srBaseRes.observe(viewLifecycleOwner) { response ->
            response?.let { it ->
                mAdapter.submitItems(it.srList.filter { it.isPending == "1" })
                // The listener is replaced on every emission. The bundle key "_id" must match the
                // key SetupNavActivity reads. For example, tapping an item with id 42 puts 42
                // under "_id".
                mAdapter.onItemClickListener = { data ->
                    Timber.i("pending_id ------passed: ${data.id}")
                    val bundle = Bundle()
                    bundle.putInt("_id", data.id)
                    changeActivity(
                        this@PendingSrFragment, SetupNavActivity::class.java, bundle
                    )
                }
            }
        }
    }

    private fun prepareRv() {
        // The layout manager stacks rows vertically in a single column.
        binding.rvSr.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSr.adapter = mAdapter

    }


}
