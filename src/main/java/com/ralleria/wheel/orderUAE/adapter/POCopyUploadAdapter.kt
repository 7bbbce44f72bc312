/*
 * Shows uploaded PO copy orders as selectable cards with a serial number, time and order number. A
 * tapped item is passed to the OnItemClickListener given at construction. selectedPosition stores
 * the last tapped row. The tap handler sets it, calls the listener, then redraws all rows so that
 * only that row's card is green. setItems replaces the whole list.
 */
package com.ralleria.wheel.orderUAE.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ListLoadRequestBinding
import com.ralleria.wheel.orderUAE.model.PoCopyUploadResponse

class POCopyUploadAdapter(private val listener:OnItemClickListener)  : RecyclerView.Adapter<POCopyUploadAdapter.Holder>() {

    private var items: List<PoCopyUploadResponse.PocoopyUploadResponseItem> = listOf()
    private var context: Context? = null
    var user: User? = null
    /**
     * -1 matches no adapter position, so no card is green before the first tap.
     */
    var selectedPosition = -1


    inner class Holder( var binding: ListLoadRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: PoCopyUploadResponse.PocoopyUploadResponseItem) {
        }
    }

    fun setItems(items: List<PoCopyUploadResponse.PocoopyUploadResponseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        user = User(context!!)
        val binding = ListLoadRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val context = holder.binding.itemView.context

        // Serial numbers start at 1, so position 0 shows 1.
        holder.binding.txtSL.text = (position+1).toString()
        holder.binding.txtDate.text = item.ordmTime
        holder.binding.txtName.text  = "Order No:" + item.ordmOrnm

        // Selection is stored before the listener runs. The full redraw afterwards clears the
        // green from the previously selected card.
        holder.binding.itemView.setOnClickListener {
            selectedPosition = position
            listener.onClick(items[position])
            notifyDataSetChanged()
        }

        // The white branch resets recycled cards that were green when they last showed the
        // selected row.
        if (selectedPosition == position) {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green))
        } else {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }


    }

    interface OnItemClickListener{
        fun onClick(iten:PoCopyUploadResponse.PocoopyUploadResponseItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
