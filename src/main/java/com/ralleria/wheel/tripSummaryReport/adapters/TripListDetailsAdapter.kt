/*
 * Shows one row per TripSummary with five amounts, site, SR and order fields, and a status block
 * colored by delivery status. Lists arrive through submitItems, which hands them to an
 * AsyncListDiffer, and getItemCount and onBindViewHolder both read the differ's currentList. Each
 * ViewHolder keeps the status view's inflated background so it can restore it later.
 */
package com.ralleria.wheel.tripSummaryReport.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.roundTo
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ListItemTripSummeryBinding
import com.ralleria.wheel.tripSummaryReport.model.TripSummary

class TripListDetailsAdapter :
    RecyclerView.Adapter<TripListDetailsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    private val differ = AsyncListDiffer(this, TripSummary.DIFFER_TRIP_SUMMARY_REPORT_LIST)

    var onItemClickListener: ((Int) -> Unit)? = null

    class ViewHolder(val binding: ListItemTripSummeryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This is captured at construction, before bind can recolor ivStatus, so it is the
         * layout's own background. If the layout sets none it is null, and the else branch then
         * clears the background.
         */
        private val defaultStatusBackground = binding.ivStatus.background?.constantState

        fun bind(model: TripSummary, onItemClickListener: ((Int) -> Unit)?) {

            // Only five amounts appear in this row; cashAmt, chequeAmt and onlineAmt are not
            // bound.
            binding.tvChalanAmount.text = model.challanAmt.roundTo(2).toString()
            binding.tvDeliveryAmount.text = model.delvAmt.roundTo(2).toString()
            binding.tvCollectionAmount.text = model.collAmt.roundTo(2).toString()
            binding.tvCreditAmount.text = model.crdtAmt.roundTo(2).toString()
            binding.tvReturnAmount.text = model.retnAmt.roundTo(2).toString()
            binding.tvSiteName.text = model.siteName
            binding.tvSiteCode.text = model.siteCode
            binding.tvSrName.text = model.srName
            binding.tvSrCode.text = model.srCode
            binding.tvOrdmOrnm.text = model.oRDMORNM

            // Status matching is exact and case-sensitive. "VanSales Trip Done " needs its
            // trailing space to match. Any other status restores the background ivStatus had
            // when it was inflated.
            if (model.dELIVERYSTATUS == "Delivered") {
                // setBackgroundColor replaces the whole drawable, so without the else branch a
                // recycled holder would keep the previous row's color. The `!!` throws if
                // MyApp.context is null.
                binding.ivStatus.setBackgroundColor(
                    ContextCompat.getColor(MyApp.context!!, R.color.productive)
                )
            } else if (model.dELIVERYSTATUS == "VanSales Trip Done ") {
                binding.ivStatus.setBackgroundColor(
                    ContextCompat.getColor(MyApp.context!!, R.color.trip_yellow)
                )
            } else if (model.dELIVERYSTATUS == "Active") {
                binding.ivStatus.setBackgroundColor(
                    ContextCompat.getColor(MyApp.context!!, R.color.red)
                )
            } else {
                binding.ivStatus.background = defaultStatusBackground?.newDrawable()
            }

            // Item clicks are intentionally ignored here
            binding.root.setOnClickListener {
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ListItemTripSummeryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    /**
     * Diffing runs in the background and currentList changes only when the result is posted, so
     * getItemCount still reports the old size right after this call. Passing the same list
     * instance again does nothing.
     */
    fun submitItems(updatedItems: List<TripSummary>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

}
