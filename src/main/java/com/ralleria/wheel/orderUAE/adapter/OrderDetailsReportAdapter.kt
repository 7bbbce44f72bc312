/*
 * Lists an order's line items, one row per OrderIdLists entry, with item name, quantity, three
 * discount values and net amount. setItems replaces the whole list and redraws every row. A row
 * whose amt is exactly 0.0 gets an orange background, and every other row gets white.
 */
package com.ralleria.wheel.orderUAE.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.OrderDetailsLineItemBinding
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails

class OrderDetailsReportAdapter(var item: List<SiteWiseOrderDetails.OrderIdLists>): RecyclerView.Adapter<OrderDetailsReportAdapter.Holder>() {

    private lateinit var binding: OrderDetailsLineItemBinding


    /**
     * There is no diffing here: the list reference is swapped and every visible row is rebound.
     */
    fun setItems(items: List<SiteWiseOrderDetails.OrderIdLists>) {
        this.item = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        binding = OrderDetailsLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val items = item[position]
        holder.binding.txtItemName.text = items.amimName
        holder.binding.txtQty.text = items.qty.toString()
        holder.binding.txtDfDiscount.text = items.orddDfdo.toString()
        holder.binding.txtSpDiscount.text = items.orddSpdo.toString()
        holder.binding.txtProDiscount.text = items.orddOpds.toString()
        holder.binding.txtTotalNetAmount.text = items.amt.toString()

        // Both branches set a colour because holders are recycled. Without the else, a reused row
        // would keep the orange from an earlier zero-amount item.
        if (items.amt == 0.0){
            holder.binding.llbg.setBackgroundColor(Color.parseColor("#fd6d38"))
        }
        else{
            holder.binding.llbg.setBackgroundColor(Color.WHITE)
        }

    }

    override fun getItemCount(): Int {
        return item.size
    }

    inner class Holder(var binding: OrderDetailsLineItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
