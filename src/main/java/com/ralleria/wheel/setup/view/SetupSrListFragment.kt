/*
 * Inflates the SR list layout and returns its root as the fragment's view. It keeps the binding
 * only for that purpose.
 */
package com.ralleria.wheel.setup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralleria.wheel.databinding.FragmentSrListBinding

class SetupSrListFragment : Fragment() {
    private lateinit var binding: FragmentSrListBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSrListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }
}
