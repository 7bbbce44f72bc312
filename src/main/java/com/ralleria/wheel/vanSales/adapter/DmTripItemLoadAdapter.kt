/*
 * Shows trip item stock rows in a RecyclerView, with item code, name and invoice, delivered and
 * stock quantities. setItems swaps the list. onCreateViewHolder captures the parent context and
 * builds a User. onBindViewHolder fills each row, tints it when stock is zero and wires its click
 * to the listener passed in, sending the row's current adapter position.
 */
package com.ralleria.wheel.vanSales.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ListItemVanTripLoadDetailsBinding
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse

class DmTripItemLoadAdapter(private val listener:OnItemClickListener): RecyclerView.Adapter<DmTripItemLoadAdapter.Holder>() {
    /**
     * Assigned in onCreateViewHolder, so it can only be used once the first holder exists.
     */
    private lateinit var context: Context
    var user: User?=null
    private var items: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem> = ArrayList()

    init {
        items = ArrayList()
    }

    /**
     * Keeps the caller's list reference and redraws every row, because no finer change information
     * is available.
     */
    fun setItems(items: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        user= User(context)
        val binding = ListItemVanTripLoadDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
            val item=items[position]
        holder.binding.tvItemCode.text=item.itemCode
        holder.binding.tvItemName.text=item.aminSnme
        holder.binding.tvInvQty.text=item.INVQTY.toString()
        holder.binding.tvDelvQty.text=item.DELVQNTY.toString()
        holder.binding.tvStockQty.text=item.TSTKQTY.toString()
        // Highlight rows that are out of stock
        if(item.TSTKQTY==0){
            holder.binding.holder2.setBackgroundResource(R.color.tap_light);
        } else {
            // Holders are recycled, so the saved background must be restored; otherwise a row
            // tinted once would stay tinted for items that have stock.
            holder.binding.holder2.background = holder.defaultBackground
        }
        holder.onBind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class Holder(var binding: ListItemVanTripLoadDetailsBinding) : RecyclerView.ViewHolder(binding.root),
        GestureDetector.OnGestureListener {
        var mGesture: GestureDetector = GestureDetector(binding.root.context, this)
        /**
         * Captured when the holder is built, before any bind can tint it, so it keeps the layout's
         * original background.
         */
        val defaultBackground = binding.holder2.background


        /**
         * The position is read when the tap happens, not at bind time; the check skips NO_POSITION
         * (-1), which a holder being removed reports.
         */
        fun onBind(member: DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem) {
            binding.root.setOnClickListener { v ->
                if (this.adapterPosition >= 0) {
                    this@DmTripItemLoadAdapter.listener.onClick(v, this.adapterPosition)
                }
            }
        }

        /**
         * Every gesture callback returns false or does nothing, so this holder consumes no touch
         * event.
         */
        override fun onDown(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(motionEvent: MotionEvent) {

        }

        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(
            motionEvent: MotionEvent?,
            motionEvent1: MotionEvent,
            v: Float,
            v1: Float
        ): Boolean {
            return false
        }

        override fun onLongPress(motionEvent: MotionEvent) {

        }

        override fun onFling(
            motionEvent: MotionEvent?,
            motionEvent1: MotionEvent,
            v: Float,
            v1: Float
        ): Boolean {
            return false
        }
    }

    /**
     * Receives the tapped view and its adapter position from each row click.
     */
    interface OnItemClickListener {
        fun onClick(v: View?, position: Int)

    }

}
