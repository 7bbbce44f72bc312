/*
 * Lists the space programs fetched through the activity-scoped SpaceManagementVM and opens the
 * details screen for a tapped program. init reads outletCode from the arguments, attaches the
 * adapter and starts the fetch. setupObserver then handles every emitted list: it refreshes the
 * empty-state text and the adapter. It also installs a click handler that packs the chosen program
 * into a Bundle for SrProgramDisplayItemsFragment.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.ralleria.wheel.R
import com.ralleria.wheel.databinding.FragmentSpProgramBinding
import com.ralleria.wheel.spaceManagement.adapter.SpProgramAdapter
import com.ralleria.wheel.spaceManagement.model.SpProgram
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM

class SrProgramListFragment : Fragment() {
    private lateinit var binding: FragmentSpProgramBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    private val spPrograms: MutableList<SpProgram.Program> = mutableListOf()
    private val mAdapter: SpProgramAdapter by lazy { SpProgramAdapter() }
    var outletCode = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentSpProgramBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must run before setupObserver, because setupObserver reads the lateinit
        // spaceManagementVM that init assigns.
        init()
        setupObserver()
    }

    private fun init() {
        activity?.setTitle("Program List")
        setHasOptionsMenu(true)

        arguments?.let { bundle ->
            outletCode = "${bundle.getString("outletCode")}"
            Log.d("outletData:::", outletCode)
        }

        // The adapter is attached before the fetch starts, so results that arrive later go into a
        // visible list.
        prepareRv()
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]
        // The fetched programs come back through spPrograms, which setupObserver observes.
        spaceManagementVM.fetchSpaceProgram(context)
    }

    private fun setupObserver() {
        spaceManagementVM.spPrograms.observe(viewLifecycleOwner){ list ->
            Log.d("space_programs size::", list.toString())
            if (list.isNullOrEmpty()) {
                binding.tvNoData.visibility = View.VISIBLE
            }else{
                binding.tvNoData.visibility = View.GONE
            }
            // Clearing before addAll replaces the previous emission instead of appending to it.
            spPrograms.clear()
            spPrograms.addAll(list)
            mAdapter.submitItems(spPrograms)
            // The listener is reassigned on every emission. It reads outletCode when a program is
            // clicked, not when the listener is set.
            mAdapter.onItemClickListener = {
                val bundle = Bundle().apply {
                    // These keys must match the ones SrProgramDisplayItemsFragment reads, and the
                    // lists are sent as JSON strings.
                    putString("space_items", Gson().toJson(it.spcmItems))
                    putString("gift_items", Gson().toJson(it.giftItems))
                    putString("outletCode", outletCode)
                    putInt("spcm_id", it.spcmId)
                    // This key carries the gift item count; for example, three gift items put 3.
                    putInt("ftmname", it.giftItems.size)
                    // On the details screen, a value above zero shows "Gift Amount Available".
                    putInt("fitmamt", it.giftAmnt)
                    putString("imageTerms", it.imgTerms)
                    Log.d("DEVspcmID:::json data# ", Gson().toJson(it))
                }
                findNavController().navigate(R.id.action_spProgramFragment_to_spProgramItemsFragment, bundle)
            }
        }
    }

    private fun prepareRv() {
        binding.rvSpPrograms.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSpPrograms.adapter = mAdapter
    }

    /**
     * The home item finishes the host activity, which closes this list and any screen above it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.home -> {
                requireActivity().finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
