/*
 * Binds ApprovedCreditRes.Item entries to approved-credit rows in a RecyclerView. It follows the
 * same pattern as the approval list adapter: setItems replaces the list and refreshes every row.
 * Row taps go to the listener, and the call icon dials `siteMob`. Each row shows order, requested,
 * approved and collected amounts, each passed through roundTo2DecimalPlaces and prefixed with RM.
 * A status swatch shows whether the approved amount has been collected in full.
 */
package com.ralleria.wheel.creditApproval.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.callPhoneNumber
import com.ralleria.wheel.common.extension.roundTo2DecimalPlaces
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.creditApproval.model.ApprovedCreditRes
import com.ralleria.wheel.databinding.RowApprovedBinding

class ApprovedListAdapter (private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ApprovedListAdapter.Holder>() {
    private var items: List<ApprovedCreditRes.Item> = emptyList()

    interface OnItemClickListener {
        fun onClick(item: ApprovedCreditRes.Item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ApprovedCreditRes.Item>) {
        this.items = items
        // A full refresh, with no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowApprovedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.siteName
        holder.binding.tvOrderId.text = item.ordmOrnm
        // Every amount goes through roundTo2DecimalPlaces before it is put into its labelled RM
        // string.
        holder.binding.tvOrderAmount.text = "Ord Amt: RM${roundTo2DecimalPlaces(item.ordmAmnt)}"
        holder.binding.tvReqAmount.text = "Req Amt: RM${roundTo2DecimalPlaces(item.sreqAmnt)}"
        holder.binding.tvApvAmount.text = "Apv Amt: RM${roundTo2DecimalPlaces(item.aprvAmt)}"
        holder.binding.tvCollAmount.text = "Col Amt: RM${roundTo2DecimalPlaces(item.scolAmnt)}"
        holder.binding.tvCollDate.text = "Col-date:${item.date}"
        // The swatch is productive only when aprvAmt equals scolAmnt exactly. For example, 100.0
        // approved and 100.0 collected shows productive, while 100.0 approved and 99.5 collected
        // shows nonProductive. MyApp.context is asserted non-null, so binding throws a
        // NullPointerException if it is null.
        holder.binding.ivStatus.setBackgroundColor(
            if (item.aprvAmt == item.scolAmnt)
                ContextCompat.getColor(MyApp.context!!, R.color.productive)
            else ContextCompat.getColor(MyApp.context!!, R.color.nonProductive)
        )
        // Replaces any listener from an earlier bind of this recycled holder.
        holder.itemView.setOnClickListener {
            listener.onClick(items[position])
        }
        holder.binding.ivCall.setOnClickListener {
            items[position].siteMob.callPhoneNumber(holder.binding.ivCall.context)
        }
    }

    /**
     * Follows the list last passed to setItems; it is zero until then.
     */
    override fun getItemCount() = items.size

    class Holder(val binding: RowApprovedBinding) : RecyclerView.ViewHolder(binding.root)
}
