/*
 * Shows ApprovedOutlet.RequestedOutlet rows, each with a status color and label chosen from
 * lfclId, plus the spcmName and siteCode. submitItems hands a new list to an AsyncListDiffer. The
 * differ compares it with the current list using DIFFER_SP_APPROVED_OUTLET off the main thread,
 * then tells the adapter which rows changed. getItemCount and onBindViewHolder both read the
 * differ's currentList, so counts and positions come from one list. Tapping a row passes its item
 * to onItemClickListener.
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
import com.ralleria.wheel.spaceManagement.model.ApprovedOutlet

class ApprovedOutletAdapter : RecyclerView.Adapter<ApprovedOutletAdapter.ViewHolder>() {

    /**
     * Holds the list on screen. Callers change it only through submitItems, because currentList is
     * read-only.
     */
    private val differ = AsyncListDiffer(
        this,
        ApprovedOutlet.RequestedOutlet.DIFFER_SP_APPROVED_OUTLET
    )

    /**
     * This is read when a row is bound, so set it before submitting items. Rows that are already
     * bound keep the value they got until they are rebound.
     */
    var onItemClickListener: ((ApprovedOutlet.RequestedOutlet) -> Unit)? = null

    class ViewHolder(private val binding: RowRequestedOutletBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            reqOutlets: ApprovedOutlet.RequestedOutlet,
            onItemClickListener: ((ApprovedOutlet.RequestedOutlet) -> Unit)?
        ) {
            // Only lfclId 1, 22, 12 and 24 set the status color and label. Any other value clears
            // ivStatus and tvLfclName.
            when(reqOutlets.lfclId) {
                1 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.productive) }!!)
                    binding.tvLfclName.text = "Approved"
                }
                22 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.btnColor) }!!)
                    binding.tvLfclName.text = "Verified"
                }
                12 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.trip_yellow) }!!)
                    binding.tvLfclName.text = "Waiting for verification"
                }
                24 -> {
                    binding.ivStatus.setBackgroundColor(
                            MyApp.context?.let { ContextCompat.getColor(it, R.color.red) }!!)
                    binding.tvLfclName.text = "Rejected"
                }
                else -> {
                    // Both views must be cleared because holders are recycled. Without this, a row
                    // with lfclId 5 would keep the color and label of whichever row last used the
                    // holder.
                    binding.ivStatus.background = null
                    binding.tvLfclName.text = ""
                }
            }
            binding.tvName.text = reqOutlets.spcmName
            binding.tvSiteCode.text = reqOutlets.siteCode
            // Each bind installs a new lambda that captures this item. It replaces the click
            // handler left by the row that used the view before.
            binding.root.setOnClickListener {
                onItemClickListener?.invoke(reqOutlets)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowRequestedOutletBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    fun submitItems(updatedItems: List<ApprovedOutlet.RequestedOutlet>) {
        // The new list takes effect only after the diff finishes, so currentList can still hold
        // the old items right after this returns.
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    // for onclick event
    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
