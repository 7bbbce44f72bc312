/*
 * Fragment that inflates its layout through view binding and, once its view exists, sets the host
 * activity's title and opts into options-menu callbacks.
 */
package com.ralleria.wheel.assetListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.ralleria.wheel.databinding.FragmentOutletsBinding

class OutletsFragment : Fragment() {
    private lateinit var binding: FragmentOutletsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentOutletsBinding.inflate(layoutInflater,container,false)
        // Passing false for attach leaves adding this view to container to the fragment manager.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        // activity is null while the fragment is detached, in which case the title is left
        // unchanged.
        activity?.title = "Asset Vault"
        // Lets this fragment receive options-menu callbacks from its host activity.
        setHasOptionsMenu(true)
    }

}
