/*
 * Lists outlets in a RecyclerView, one row each showing name, address, code and distance. New
 * lists go through submitItems to an AsyncListDiffer, which compares them with the shown list
 * using Outlet.DIFFER_OUTLET and updates this adapter. A tap on a row hands that row's Outlet to
 * onItemClickListener.
 */
package com.ralleria.wheel.outletUpdate.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.RowUpdateOutletBinding
import com.ralleria.wheel.orderUAE.model.Outlet

class UpdateOutletAdapter : RecyclerView.Adapter<UpdateOutletAdapter.ViewHolder>() {

    /**
     * Owns the shown list: getItemCount and onBindViewHolder both read its currentList, so items
     * should change only through submitItems.
     */
    private val differ = AsyncListDiffer(this, Outlet.DIFFER_OUTLET)
    /**
     * The value is read each time a row is bound, so rows bound before it is set keep a null
     * listener and ignore taps.
     */
    var onItemClickListener: ((Outlet) -> Unit)? = null

    class ViewHolder(private val binding: RowUpdateOutletBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Outlet, onItemClickListener: ((Outlet) -> Unit)?) {
            binding.tvName.text = data.name
            binding.tvAddress.text = data.outletAddress
            binding.tvCode.text = data.code
            binding.tvDistance.text =
                Utils.getDigitFigure(data.distance, 0) + " M"

            binding.root.setOnClickListener {
                onItemClickListener?.invoke(data)
            }
        }
    }


    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowUpdateOutletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val outlet = differ.currentList[position]
        holder.bind(outlet,onItemClickListener)
    }
    /**
     * Diffing runs in the background, so currentList may still hold the old items right after this
     * returns.
     */
    fun submitItems(updatedItems: List<Outlet>) {
        differ.submitList(updatedItems)
    }
}
