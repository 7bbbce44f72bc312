/*
 * RecyclerView adapter for trip summary rows. Each row shows challan, delivery, collection, credit
 * and return amounts, plus site, SR and order fields and a status colour. Lists pass through
 * AsyncListDiffer, which compares the old and new lists on a background thread using
 * DIFFER_TRIP_LIST. It then dispatches only the changed rows to this adapter. Binding and counting
 * both read differ.currentList, so they always agree on the list in use.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ListItemTripSummeryBinding
import com.ralleria.wheel.deliveryModuleUAE.model.TripSummery

class TripListAdapter : RecyclerView.Adapter<TripListAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer<TripSummery.TripSummeryItem>(
        this,
        TripSummery.TripSummeryItem.DIFFER_TRIP_LIST
    )

    var onItemClickListener: ((Int) -> Unit)? = null

    fun submitItems(updatedItems: List<TripSummery.TripSummeryItem>) {
        // currentList is replaced only after the diff finishes. AsyncListDiffer ignores the same
        // list instance passed again, so callers must submit a new list to trigger an update.
        differ.submitList(updatedItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemTripSummeryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.bind(currentItem, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    interface OnItemClickListener {
        fun onClick(v: View?, position: Int)
    }

    class ViewHolder(val binding: ListItemTripSummeryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TripSummery.TripSummeryItem, onItemClickListener: ((Int) -> Unit)?) {
            binding.tvChalanAmount.text = model.challanAmt.toString()
            binding.tvDeliveryAmount.text = model.delvAmt.toString()
            binding.tvCollectionAmount.text = model.collAmt.toString()
            binding.tvCreditAmount.text = model.crdtAmt.toString()
            binding.tvReturnAmount.text = model.retnAmt.toString()
            binding.tvSiteName.text = model.siteName
            binding.tvSiteCode.text = model.siteCode
            binding.tvSrName.text = model.srName
            binding.tvSrCode.text = model.srCode
            binding.tvOrdmOrnm.text = model.ORDMORNM

            // A DELIVERYSTATUS of 38 colours the status view with nonVisited, and any other value
            // uses productive. MyApp.context must be non-null here, or the !! throws.
            if (model.DELIVERYSTATUS == 38) {
                binding.ivStatus.setBackgroundColor(ContextCompat.getColor(MyApp.context!!, R.color.nonVisited))
            } else {
                binding.ivStatus.setBackgroundColor(ContextCompat.getColor(MyApp.context!!, R.color.productive))
            }

            binding.root.setOnClickListener {
            }
        }
    }
}
