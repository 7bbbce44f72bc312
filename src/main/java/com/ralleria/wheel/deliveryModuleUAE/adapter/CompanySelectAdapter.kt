/*
 * RecyclerView adapter that lists DeliveredItemsResponse.Company rows by their ouName and passes
 * row taps to onItemClick. submitData replaces the whole list and redraws every row. Each Holder
 * reads the adapter's current list when it is tapped, so a tap resolves against the most recently
 * submitted data.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.ListItemSelectCompanyBinding
import com.ralleria.wheel.deliveryModuleUAE.model.DeliveredItemsResponse

class CompanySelectAdapter : RecyclerView.Adapter<CompanySelectAdapter.Holder>() {

    private var list: List<DeliveredItemsResponse.Company> = emptyList()
    var onItemClick: ((DeliveredItemsResponse.Company)->Unit)? = null

    fun submitData(users: List<DeliveredItemsResponse.Company>) {
        this.list = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ListItemSelectCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = list[position]
        holder.binding.tvName.text = user.ouName
    }

    override fun getItemCount() = list.size

    inner class Holder(var binding: ListItemSelectCompanyBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION while a row is being removed or is not yet
                // laid out; returning then keeps the list from being indexed with -1.
                val pos = bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(list[pos])
            }
        }
    }
}
