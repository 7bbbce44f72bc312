/*
 * Shows one row per trip with its trip number, and reports a tap by passing that row's trip number
 * to onItemClickListener. Data flows as in the details adapter: submitItems feeds an
 * AsyncListDiffer, and binding reads its currentList.
 */
package com.ralleria.wheel.tripSummaryReport.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.RowTripSummaryItemBinding
import com.ralleria.wheel.tripSummaryReport.model.TripSummary

class TripSummaryReportAdapter :
    RecyclerView.Adapter<TripSummaryReportAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    private val differ = AsyncListDiffer(this, TripSummary.DIFFER_TRIP_SUMMARY_REPORT_LIST)

    /**
     * This is read at bind time and captured by each row's click lambda. Assigning it later
     * affects only rows bound afterwards; a null value makes taps do nothing.
     */
    var onItemClickListener: ((tripNo: String) -> Unit)? = null

    class ViewHolder(private val binding: RowTripSummaryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: TripSummary, onItemClickListener: ((tripNo: String) -> Unit)?) {

            binding.tvTripNoValue.text = model.tRIPNO


            // The lambda captures this bind's model, and every bind replaces it. A recycled row
            // therefore reports the trip number it currently shows.
            binding.root.setOnClickListener {

                onItemClickListener?.invoke(model.tRIPNO)

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowTripSummaryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    fun submitItems(updatedItems: List<TripSummary>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

}
