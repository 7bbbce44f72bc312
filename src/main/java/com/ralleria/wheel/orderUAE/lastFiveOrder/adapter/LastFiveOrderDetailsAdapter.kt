/*
 * Shows each order line in a RecyclerView row. onCreateViewHolder inflates one
 * OrderDetailsLineItemBinding per row, and onBindViewHolder fills it from the ReceiveData at that
 * position with the item name, quantity, three discounts and a net amount. setItems replaces the
 * whole list, and getItemCount reads the same list, so the row count always follows the latest
 * list.
 */
package com.ralleria.wheel.orderUAE.lastFiveOrder.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.OrderDetailsLineItemBinding
import com.ralleria.wheel.orderUAE.lastFiveOrder.model.LastFiveORderDetailsResponse.ReceiveData

class LastFiveOrderDetailsAdapter(var item: List<ReceiveData>) :
    RecyclerView.Adapter<LastFiveOrderDetailsAdapter.Holder>() {


    private lateinit var binding: OrderDetailsLineItemBinding
    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row rebinds rather than
     * only the rows that changed.
     */
    fun setItems(items: List<ReceiveData>) {
        this.item = items

        notifyDataSetChanged()


    }

    /**
     * Each holder keeps the binding it was inflated with, so onBindViewHolder writes into that
     * row's own views.
     */
    inner class Holder(var binding: OrderDetailsLineItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastFiveOrderDetailsAdapter.Holder {
        binding =
            OrderDetailsLineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: LastFiveOrderDetailsAdapter.Holder, position: Int) {



        holder.binding.txtItemName.text = item[position].amimName
        holder.binding.txtQty.text = item[position].orddQnty.toString()
        holder.binding.txtDfDiscount.text =
            item[position].defaultDiscount.toString()
        holder.binding.txtSpDiscount.text = item[position].specialDiscount.toString()
        holder.binding.txtProDiscount.text = item[position].promotionalDiscount.toString()
        // The net amount is ORDER_AMT minus the default, special and promotional discounts. For
        // example, 100.0 - 5.0 - 2.0 - 3.0 gives 90.0.
        holder.binding.txtTotalNetAmount.text =
            (item[position].oRDERAMT-item[position].defaultDiscount
                -item[position].specialDiscount-item[position].promotionalDiscount) .toString()


        // Highlight lines whose order amount is zero
        if(item[position].oRDERAMT==0.0){
            holder.binding.llbg.setBackgroundColor(Color.parseColor("#fd6d38"))
        }else{
            // The background is reset here because recycled rows may still carry the highlight
            // from an earlier zero-amount item.
            holder.binding.llbg.setBackgroundColor(Color.WHITE)

        }


    }

    override fun getItemCount(): Int {
        return item.size
    }
}
