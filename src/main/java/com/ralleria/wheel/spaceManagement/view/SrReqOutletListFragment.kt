/*
 * Lists requested outlets in a RecyclerView. It shows an empty-state label when the list is empty
 * and opens the details screen for a tapped item. A swipe in either direction cancels the item,
 * but only when its lfclId is 12. init fetches the outlets through the activity-scoped view model,
 * and setupObserver copies each requestedOutletList emission into reqOutlets before passing that
 * list to the adapter. Swipe positions index into reqOutlets, so it has to stay in step with the
 * rows the adapter shows.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentCancelReqBinding
import com.ralleria.wheel.spaceManagement.adapter.RequestedOutletAdapter
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

class SrReqOutletListFragment : Fragment() {
    private lateinit var binding: FragmentCancelReqBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    /**
     * Local mirror of the adapter's rows; onSwiped reads and removes entries by adapter position.
     */
    private val reqOutlets= mutableListOf<RequestedOutlet.Outlets>()
    /**
     * Created on first access, in prepareRv.
     */
    private val mAdapter by lazy { RequestedOutletAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancelReqBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        // Must run after init, because spaceManagementVM is assigned there.
        setupObserver()
    }

    private fun init(){
        activity?.title="Cancel Requests"
        setHasOptionsMenu(true)

        prepareRv()
        spaceManagementVM = ViewModelProvider(requireActivity()).get(SpaceManagementVM::class.java)
        // Results arrive through requestedOutletList, which setupObserver watches.
        spaceManagementVM.fetchRequestedOutlets(context)

    }

    private fun prepareRv(){
        binding.rvRequestedOutlets.layoutManager=
            LinearLayoutManager(requireContext())
        binding.rvRequestedOutlets.adapter=mAdapter
        itemSwipeRemoved()
    }

    private fun setupObserver(){
        spaceManagementVM.requestedOutletList
            .observe(viewLifecycleOwner){outlets->

                Log.d("requested_outlet:: size", outlets.toString())

                if (outlets.isEmpty()) {
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    binding.tvNoData.visibility = View.GONE
                }

                // Clearing before addAll replaces the list, so repeated emissions do not stack
                // duplicate rows.
                reqOutlets.clear()
                reqOutlets.addAll(outlets)
                mAdapter.submitItems(reqOutlets)

                // Reassigned on every emission. The tapped item is sent as JSON under
                // "clickedItem", which the details fragment decodes back into
                // RequestedOutlet.Outlets.
                mAdapter.onItemClickListener = {
                    val bundle = Bundle()
                    bundle.putString("clickedItem", Gson().toJson(it))
                    findNavController().navigate(R.id.action_cancelReqFragment_to_srReqOutletDetailsFragment, bundle)
                }

            }
    }

    private fun itemSwipeRemoved(){
        val itemTouchHelperCallBack =
            object : ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT){
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Returning false means no move is ever applied.
                    return false
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                    // The position within this adapter, used directly as the index into
                    // reqOutlets.
                    val i=viewHolder.bindingAdapterPosition

                    // Only requests in lifecycle state 12 can be cancelled by swiping
                    if (reqOutlets[i].lfclId ==12){
                        // The item is captured before removal so its id is still there for the
                        // request below.
                        val item = reqOutlets[i]

                        reqOutlets.removeAt(i)
                        mAdapter.submitItems(reqOutlets)
                        // submitItems updates the data, and notifyItemRemoved plays the removal
                        // animation at index i.
                        mAdapter.notifyItemRemoved(i)

                        // Sends the same id-and-0 cancel call that the details screen's button
                        // sends.
                        spaceManagementVM.submitApprovalRequest(context,item.id,0)
                    }else{
                        Toast.makeText(context,"You can't remove this Item",Toast.LENGTH_SHORT).show()
                        // Rebinding all rows brings the swiped-away row back, since
                        // ItemTouchHelper otherwise leaves it off screen.
                        mAdapter.notifyDataSetChanged()
                    }

                }
            }

        ItemTouchHelper(itemTouchHelperCallBack).attachToRecyclerView(binding.rvRequestedOutlets)
    }




}
