/*
 * Shows RequestedOutlet.Outlets in the same row layout as the approved-outlet list. Each row gets
 * the same lfclId-to-color-and-label mapping, plus spcmName and siteCode. Lists go in through
 * submitItems to an AsyncListDiffer that uses DIFFER_SP_REQUESTED_OUTLET. The differ works out the
 * changed rows off the main thread and notifies this adapter. getItemCount and onBindViewHolder
 * share its currentList. Tapping a row hands the whole Outlets item to onItemClickListener.
 */
package com.ralleria.wheel.spaceManagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.RowRequestedOutletBinding
import com.ralleria.wheel.spaceManagement.model.RequestedOutlet

class RequestedOutletAdapter : RecyclerView.Adapter<RequestedOutletAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(
        this,
        RequestedOutlet.Outlets.DIFFER_SP_REQUESTED_OUTLET
    )

    /**
     * This is captured when a row binds. If it is assigned after rows are on screen, those rows
     * keep the old value until they are rebound.
     */
    var onItemClickListener: ((RequestedOutlet.Outlets) -> Unit)? = null

    class ViewHolder(private val binding: RowRequestedOutletBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            reqOutlets: RequestedOutlet.Outlets,
            onItemClickListener: ((RequestedOutlet.Outlets) -> Unit)?
        ) {
            // Only lfclId 1, 22, 12 and 24 set the status color and label. Any other value clears
            // ivStatus and tvLfclName.
            when {
                // The checks run top to bottom and at most one branch applies. An outlet with
                // lfclId 12 fails the 1 and 22 checks, then gets the trip_yellow background and
                // the "Waiting for verification" label.
                reqOutlets.lfclId == 1 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.productive) }!!)
                    binding.tvLfclName.text = "Approved"
                }
                reqOutlets.lfclId == 22 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.btnColor) }!!)
                    binding.tvLfclName.text = "Verified"
                }
                reqOutlets.lfclId == 12 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.trip_yellow) }!!)
                    binding.tvLfclName.text = "Waiting for verification"
                }
                reqOutlets.lfclId == 24 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.red) }!!)
                    binding.tvLfclName.text = "Rejected"
                }
                else -> {
                    // A recycled holder would otherwise show the previous row's status. Clearing
                    // the background and label keeps unknown lfclId values blank.
                    binding.ivStatus.background = null
                    binding.tvLfclName.text = ""
                }
            }
            with(binding) {
                tvName.text = reqOutlets.spcmName
                tvSiteCode.text = reqOutlets.siteCode
                // Each bind sets a fresh click handler bound to this item, so a reused view never
                // reports the item it showed before.
                root.setOnClickListener {
                    onItemClickListener?.invoke(reqOutlets)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowRequestedOutletBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes the same currentList that getItemCount sizes, so it stays within range.
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    fun submitItems(updatedItems: List<RequestedOutlet.Outlets>) {
        // Swapping the list happens after the background diff. Until then the adapter keeps
        // showing the previous items.
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    // for onclick event
    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
