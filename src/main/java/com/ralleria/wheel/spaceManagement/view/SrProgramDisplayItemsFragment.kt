/*
 * Shows the item and gift-item lists of one space program and lets the user ask for the outlet to
 * be assigned to that program. onViewCreated calls init, which gets the activity-scoped
 * SpaceManagementVM and reads the fragment arguments. Those arguments come from
 * SrProgramListFragment, with both lists stored as JSON strings. init then sets the
 * gift-availability label and the terms image, attaches the adapters through prepareRv and submits
 * the decoded lists. The submit button posts outletCode and spcmId through the view model and
 * shows the response message as a toast.
 */
package com.ralleria.wheel.spaceManagement.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.load
import com.ralleria.wheel.databinding.FragmentSpProgramItemsBinding
import com.ralleria.wheel.spaceManagement.adapter.GiftItemAdapter
import com.ralleria.wheel.spaceManagement.adapter.SpProgramItemAdapter
import com.ralleria.wheel.spaceManagement.model.SpProgram
import com.ralleria.wheel.spaceManagement.viewmodel.SpaceManagementVM
import timber.log.Timber

class SrProgramDisplayItemsFragment : Fragment() {
    private lateinit var binding: FragmentSpProgramItemsBinding
    private lateinit var spaceManagementVM: SpaceManagementVM
    private val spProgramItems: MutableList<SpProgram.Program> = mutableListOf()
    /**
     * Both adapters are built lazily, on first access in prepareRv or submitItems.
     */
    private val mAdapter: SpProgramItemAdapter by lazy { SpProgramItemAdapter() }
    private val mGiftAdapter: GiftItemAdapter by lazy { GiftItemAdapter() }
    /**
     * These fields keep their defaults ("" and 0) when the fragment has no arguments.
     */
    var outletCode = ""
    var spcmId = 0
    private var fItmName = 0
    var fItmAmount = 0
    var imgTerms  = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSpProgramItemsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    fun init() {
        activity?.setTitle(" Program Details")
        setHasOptionsMenu(true)
        // Scoping to the activity gives this fragment the same SpaceManagementVM instance as the
        // list fragment that opened it.
        spaceManagementVM = ViewModelProvider(requireActivity())[SpaceManagementVM::class.java]

        // With no arguments this whole block is skipped, so the recycler views get no adapters and
        // only the click listener is set up.
        arguments?.let { bundle ->
            val items by lazy {
                Gson().fromJson<ArrayList<SpProgram.Program.Item>>(
                    bundle.getString("space_items"),
                    object : TypeToken<ArrayList<SpProgram.Program.Item>>() {}.type
                )
            }

            val gItems by lazy {
                Gson().fromJson<ArrayList<SpProgram.Program.GiftItem>>(
                    bundle.getString("gift_items"),
                    object : TypeToken<ArrayList<SpProgram.Program.GiftItem>>() {}.type
                )
            }

            // The string template turns a missing key into the text "null" rather than a Kotlin
            // null.
            outletCode = "${bundle.getString("outletCode")}"
            spcmId = bundle.getInt("spcm_id")
            // The list fragment stores the number of gift items under this key.
            fItmName = bundle.getInt("ftmname")
            fItmAmount = bundle.getInt("fitmamt")
            imgTerms = "${bundle.getString("imageTerms")}"

            Timber.e("fafafafafa:: #img: $imgTerms")

            Log.d("DEV_ outletCodeget:::", outletCode)
            Log.d("DEV_ spcmID:::", spcmId.toString())
            Log.d("DEV_ space_items:::", items.size.toString())

            // The gift amount decides the label. For example, 150 shows green "Available", while 0
            // or any negative amount shows red "Not Available".
            if (fItmAmount > 0){
                binding.tvGiftAmount.text = "Gift Amount Available"
                binding.tvGiftAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
            }else{
                binding.tvGiftAmount.text = "Gift Amount Not Available"
                binding.tvGiftAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
            }

            // The terms image is loaded from a fixed base address with imageTerms appended as the
            // file path.
            binding.ivCondition.load("https://assets.example/" + imgTerms)

            // The adapters are attached before items are submitted, so the first submitted lists
            // are shown.
            prepareRv()
            mAdapter.submitItems(items)
            mGiftAdapter.submitItems(gItems)
        }

        // Each tap posts the request and observes assignOutletResponse with the view's lifecycle
        // owner. Every response that the view model emits is shown as a toast.
        binding.btnSubmitRequest.setOnClickListener {
            spaceManagementVM.postAssignOutletToSpace(context, outletCode, spcmId)
            spaceManagementVM.assignOutletResponse.observe(viewLifecycleOwner){ res ->
                Timber.d("SPACE_POST_DATA_RESPONSE #CODE:: ${res.status}")
                Timber.d("SPACE_POST_DATA_RESPONSE #MESSAGE:: ${res.message}")
                Toast.makeText(context, res.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun prepareRv() {
        binding.rvSpProgramItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGiftItems.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGiftItems.adapter = mGiftAdapter
        binding.rvSpProgramItems.adapter = mAdapter
    }

    /**
     * The home item finishes the whole host activity instead of navigating back to the list.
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
