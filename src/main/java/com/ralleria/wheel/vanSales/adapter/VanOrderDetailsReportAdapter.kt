/*
 * Lists order lines in a RecyclerView with item name, quantity, three discount values and net
 * amount per row. The list comes from the constructor or from setItems, which redraws every row.
 * Lines whose net amount is exactly zero get an orange background.
 */
package com.ralleria.wheel.vanSales.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.OrderDetailsLineItemBinding
import com.ralleria.wheel.orderUAE.model.SiteWiseOrderDetails

class VanOrderDetailsReportAdapter(var orderLines: List<SiteWiseOrderDetails.OrderIdLists>) :
    RecyclerView.Adapter<VanOrderDetailsReportAdapter.Holder>() {

    /**
     * Overwritten on every onCreateViewHolder call; each Holder keeps its own binding, and binding
     * reads only from that.
     */
    private lateinit var binding: OrderDetailsLineItemBinding
    fun setItems(items: List<SiteWiseOrderDetails.OrderIdLists>) {
        this.orderLines = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        binding =
            OrderDetailsLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = orderLines[position]

        holder.binding.txtItemName.text =item.amimName
        holder.binding.txtQty.text = item.qty.toString()
        holder.binding.txtDfDiscount.text = item.orddDfdo.toString()
        holder.binding.txtSpDiscount.text = item.orddSpdo.toString()
        holder.binding.txtProDiscount.text = item.orddOpds.toString()
        holder.binding.txtTotalNetAmount.text = item.amt.toString()
        // The comparison is exact, so 0.0 turns the row orange while 0.001 stays white; the else
        // branch resets recycled rows.
        if(item.amt == 0.00){
            holder.binding.llbg.setBackgroundColor(Color.parseColor("#fd6d38"))
        }else{
            holder.binding.llbg.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    override fun getItemCount(): Int {
        return orderLines.size
    }

    inner class Holder(var binding: OrderDetailsLineItemBinding) : RecyclerView.ViewHolder(binding.root)
}
