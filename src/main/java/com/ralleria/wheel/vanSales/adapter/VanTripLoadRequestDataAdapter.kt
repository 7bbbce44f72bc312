/*
 * Lists van trip load requests with a serial number, date and request code, and colours the serial
 * cell by status. setItems swaps the list and redraws all rows. A tap on a row reports that row's
 * requestId to the listener given at construction.
 */
package com.ralleria.wheel.vanSales.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ListLoadRequestBinding
import com.ralleria.wheel.vanSales.model.VanTripLoadRequestDetails

class VanTripLoadRequestDataAdapter(private val listener:OnItemClickListener): RecyclerView.Adapter<VanTripLoadRequestDataAdapter.Holder>() {
    private lateinit var context: Context
    var user: User?=null
    private var items: List<VanTripLoadRequestDetails.VanTripLoadRequestDetailsItem> = ArrayList()

    init {
        items = ArrayList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<VanTripLoadRequestDetails.VanTripLoadRequestDetailsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * onBindViewHolder reads this context to resolve colours; a holder is always created before it
     * is bound, so the context is set by then.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        user= User(context)
        val binding = ListLoadRequestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

            val item=items[position]
        // Serial numbers are one-based, so position 0 shows 1.
        holder.binding.txtSL.text=(position+1).toString()
        holder.binding.txtDate.text=item.requestDate
        holder.binding.txtName.text="Req.Code"+":"+item.requestCode
        // Status is compared ignoring case, so Verified and VERIFIED both get colorAccent; any
        // other status, such as pending, gets trip_yellow.
        if(item.status.lowercase()=="verified"){
            holder.binding.txtSL.setBackgroundColor(ContextCompat.getColor(context,R.color.colorAccent))
        }else{
            holder.binding.txtSL.setBackgroundColor(ContextCompat.getColor(context,R.color.trip_yellow))
        }

        // The click uses the position captured at bind time to index whatever list is current when
        // the tap happens.
        holder.binding.itemView.setOnClickListener {
            listener.onClick(items[position].requestId)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class Holder(var binding: ListLoadRequestBinding) : RecyclerView.ViewHolder(binding.root) {



        fun onBind(member: VanTripLoadRequestDetails.VanTripLoadRequestDetailsItem) {
        }

    }

    interface OnItemClickListener {
        fun onClick(requestId: Int)

    }

}
