/*
 * Binds a list of ApprovalItem objects to approval rows in a RecyclerView. The caller supplies the
 * data through setItems, which swaps the whole list and redraws every row. Each row shows the
 * outlet, the order id, the collection date and two amounts formatted by Utils.getPriceFormat.
 * Tapping a row passes its item to the listener; tapping the call icon dials the outlet's mobile
 * number through the callPhoneNumber extension.
 */
package com.ralleria.wheel.creditApproval.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.extension.callPhoneNumber
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.creditApproval.ApprovalItem
import com.ralleria.wheel.databinding.RowApprovalBinding

class ApprovalListAdapter (private val listener: OnItemClickListener) :
    RecyclerView.Adapter<ApprovalListAdapter.Holder>() {
    /**
     * Stays empty until setItems is called, so the list shows no rows at first.
     */
    private var items: List<ApprovalItem> = emptyList()

    interface OnItemClickListener {
        fun onClick(item: ApprovalItem)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ApprovalItem>) {
        this.items = items
        // Rebinds every row, because there is no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = RowApprovalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvName.text = item.outletName
        holder.binding.tvOrderId.text = item.orderId
        holder.binding.date.text = "Col-Date: ${item.date}"
        holder.binding.tvOrderAmount.text = (Utils.getPriceFormat(item.orderAmount))
        holder.binding.tvReqAmount.text = (Utils.getPriceFormat(item.reqAmount))
        // Replaces any listener left from an earlier bind, so a recycled holder reports the item
        // at the position it was bound to.
        holder.itemView.setOnClickListener {
            listener.onClick(items[position])
        }
        holder.binding.ivCall.setOnClickListener {
            items[position].outletMobile.callPhoneNumber(holder.binding.ivCall.context)
        }
    }

    /**
     * Follows the list last passed to setItems.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    class Holder(val binding: RowApprovalBinding) : RecyclerView.ViewHolder(binding.root)
}
