/*
 * Shows a full-screen dialog listing the given companies, with a search box that narrows the list
 * and a label counting the rows shown. onCreateView sets up the window, inflates the binding, then
 * init wires the list, adapter and search watcher before initListener wires the two buttons.
 * Tapping a row passes that company to onCompanySelection, which is read at click time, so it may
 * be set after the dialog is shown.
 */
package com.ralleria.wheel.deliveryModuleUAE.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralleria.wheel.databinding.DialogCompanySelectBinding
import com.ralleria.wheel.deliveryModuleUAE.adapter.CompanySelectAdapter
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse
import java.util.ArrayList
import java.util.Locale

class CompanySelectDialog(
    private val companyList: List<DeliveredItemsResponse.Company>
) : DialogFragment() {

    /**
     * The fragment manager rebuilds a shown dialog with this after a rotation or a process
     * restore. The caller's list and onCompanySelection are not carried over, so onCreate closes
     * it.
     */
    constructor() : this(emptyList())

    private var _binding: DialogCompanySelectBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapter: CompanySelectAdapter
    var dialogDismissListener: (() -> Unit)? = null
    var onCompanySelection: ((DeliveredItemsResponse.Company) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Window setup
        dialog?.run {
            // The transparent background lets the layout's own background show; requestFeature has
            // to run before the dialog gets its content, so it sits ahead of returning the view.
            window?.run {
                requestFeature(Window.FEATURE_NO_TITLE)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setCancelable(true)
        }
        _binding = DialogCompanySelectBinding.inflate(inflater, container, false)
        init()
        initListener()
        return binding.root
    }

    private fun init() {
        // This sets the hosting activity's title, not the dialog's.
        activity?.title = "Select Company"
        adapter = CompanySelectAdapter()
        binding.list.run {
            layoutManager = LinearLayoutManager(this@CompanySelectDialog.context)
            adapter = this@CompanySelectDialog.adapter
        }
        adapter.submitData(companyList)
        // The count starts at the full list size and filerList keeps it in step with each search.
        binding.tvCount.text = "Total: ${companyList.size}"
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filerList(s.toString())
            }
        })

        // A null onCompanySelection makes a tap do nothing.
        adapter.onItemClick = {
            onCompanySelection?.invoke(it)
        }

    }

    private fun initListener() {
        binding.btnCancelDialog.setOnClickListener {
            dismiss()
        }
        binding.btnSubmitDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each call filters the original companyList, not the previous result, so deleting characters
     * brings rows back. An empty query restores every row; otherwise the match is a
     * case-insensitive substring test on ouName, so "abc" matches an ouName of "ABC Trading".
     */
    private fun filerList(searchItem: String) {
        if (searchItem.isEmpty()) {
            adapter.submitData(companyList)
            binding.tvCount.text = "Total: ${companyList.size}"
        } else {
            val dataList: ArrayList<DeliveredItemsResponse.Company> = ArrayList()
            companyList.forEach { item ->
                if (item.ouName.lowercase(Locale.ROOT).contains(searchItem.lowercase(Locale.ROOT))) {
                    dataList.add(item)
                }
            }
            adapter.submitData(dataList)
            binding.tvCount.text = "Total: ${dataList.size}"
        }
    }
}
