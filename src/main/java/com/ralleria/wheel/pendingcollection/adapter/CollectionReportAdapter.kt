/*
 * Shows collection report rows (site name, site code and collection amount) in a RecyclerView.
 * AsyncListDiffer compares each new list against the old one off the main thread, using
 * DIFFER_COLLECTION_REPORT. Callers push lists through submitItems, and both the item count and
 * binding read the differ's current list, so they always agree.
 */
package com.ralleria.wheel.pendingcollection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.extension.roundDecimals
import com.ralleria.wheel.databinding.ListItemNotDepositedBinding
import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse.CollectionLists
import com.ralleria.wheel.pendingcollection.model.CollectionReportResponse.Companion.DIFFER_COLLECTION_REPORT

class CollectionReportAdapter : RecyclerView.Adapter<CollectionReportAdapter.ViewHolder>() {
    /**
     * Each holder reads this once, when it is created, so assign it before the first rows are laid
     * out; holders built earlier keep the earlier value, even if that was null.
     */
    var onItemClick: ((CollectionLists) -> Unit)? = null

    class ViewHolder(
        private val binding: ListItemNotDepositedBinding,
        private val onItemClick: ((CollectionLists) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: CollectionLists) {
            binding.apply {
                tvSiteName.text = model.siteName
                tvSiteCode.text = model.siteCode
                tvCollectionAmount.text = model.collectionAmount.roundDecimals().toString()
                // The listener is set again on every bind so that a recycled row reports the model
                // it shows now.
                itemView.setOnClickListener {
                    onItemClick?.invoke(model)
                }
            }
        }
    }

    private val differ =
        AsyncListDiffer(this, DIFFER_COLLECTION_REPORT)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ListItemNotDepositedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), onItemClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reading the differ's list rather than a separate copy keeps position within the count
        // returned by getItemCount while an async update is in flight.
        val item = differ.currentList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = differ.currentList.size

    /**
     * The diff runs asynchronously, so currentList changes only when it completes; submitting the
     * same list instance again is ignored.
     */
    fun submitItems(updatedItems: List<CollectionLists>) {
        differ.submitList(updatedItems)
    }
}
