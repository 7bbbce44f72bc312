/*
 * RecyclerView adapter for per-item trip stock rows. Each row shows the item code, the name and
 * five quantities, and every quantity is split by the item's factor. Rows whose stock quantity is
 * below one are tinted. setItems and submitItems both swap the list and redraw all rows. Taps go
 * to the OnItemClickListener passed to the constructor, together with the row's adapter position.
 * context and user are only assigned in onCreateViewHolder.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.User
import com.ralleria.wheel.databinding.ListItemDmTripStockDetailsBinding
import com.ralleria.wheel.deliveryModuleUAE.model.DmTripItemStockDetailsResponse

class DmTripItemStockAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<DmTripItemStockAdapter.Holder>() {

    private var items: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem> = ArrayList()
    /**
     * Set from the parent view in onCreateViewHolder; reading it before the first holder is
     * created throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    var user: User? = null

    fun setItems(items: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun submitItems(mItems: List<DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem>) {
        this.items = mItems
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        context = parent.context
        // A new User is built for each created holder and replaces the one held before.
        user = User(context)
        return Holder(ListItemDmTripStockDetailsBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: Holder, rPosition: Int) {
        val position = rPosition
        val currentModel = items[position]
        holder.onBind(currentModel)

        holder.binding.tvItemCode.text = currentModel.itemCode
        holder.binding.tvItemName.text = currentModel.aminSnme

        // Each quantity is shown as its quotient by factor, a dash, then its remainder; for
        // integer fields, 25 with factor 12 shows 2-1.
        holder.binding.tvInvQty.text = "${currentModel.INVQTY/currentModel.factor}-${currentModel.INVQTY%currentModel.factor}"
        holder.binding.tvDelvQty.text = "${currentModel.DELVQNTY/currentModel.factor}-${currentModel.DELVQNTY%currentModel.factor}"
        holder.binding.tvStockQty.text = "${currentModel.TSTKQTY/currentModel.factor}-${currentModel.TSTKQTY%currentModel.factor}"
        holder.binding.tvGrvG.text = "${currentModel.GRVG/currentModel.factor}-${currentModel.GRVG%currentModel.factor}"
        holder.binding.tvGrvB.text = "${currentModel.GRVB/currentModel.factor}-${currentModel.GRVB%currentModel.factor}"

        // Rows with TSTKQTY below one get the tap_light background, and every other row is reset
        // to white, because recycled holders keep their earlier background.
        if (currentModel.TSTKQTY<1) {
            holder.binding.holder2.setBackgroundResource(R.color.tap_light)
        } else {
            holder.binding.holder2.setBackgroundResource(R.color.white)
        }

    }

    override fun getItemCount() = items.size

    inner class Holder(var binding: ListItemDmTripStockDetailsBinding) : RecyclerView.ViewHolder(binding.root),
        GestureDetector.OnGestureListener {

        var mGesture = GestureDetector(binding.root.context, this)

        fun onBind(currentModel: DmTripItemStockDetailsResponse.DmTripItemStockDetailsResponseItem) {
            // The listener is set again on every bind. It reads adapterPosition at tap time
            // instead of capturing the bound position, and it drops taps while the position is -1.
            itemView.setOnClickListener { v ->
                if (adapterPosition >= 0) {
                    listener.onClick(v, adapterPosition)
                }
            }
        }

        /**
         * Every gesture callback here returns false or does nothing, so none of them consumes an
         * event.
         */
        override fun onDown(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onShowPress(motionEvent: MotionEvent) {}
        override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float): Boolean {
            return false
        }

        override fun onLongPress(motionEvent: MotionEvent) {}
        override fun onFling(e1: MotionEvent?, motionEvent1: MotionEvent, v: Float, v1: Float): Boolean {
            return false
        }
    }
}
