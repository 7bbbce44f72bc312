/*
 * Lists depots by code and name and passes a tapped depot to the onItemClick callback. setItems
 * replaces the whole list and redraws all rows. The callback is copied into each holder when that
 * holder is created, so it should be set before rows appear.
 */
package com.ralleria.wheel.depoStock.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.RowDepoListItemBinding
import com.ralleria.wheel.depoStock.model.DepoStockItem
import timber.log.Timber

class DepoListAdapter : RecyclerView.Adapter<DepoListAdapter.DepoListHolder>() {

    private lateinit var binding: RowDepoListItemBinding
    private var item: List<DepoStockItem> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DepoStockItem>) {
        this.item = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepoListHolder {
        binding = RowDepoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The current onItemClick is handed over when the holder is built, so holders created
        // before it is assigned keep null and ignore taps.
        return DepoListHolder(binding,onItemClick)
    }

    var onItemClick: ((DepoStockItem) -> Unit)? = null
    override fun onBindViewHolder(holder: DepoListHolder, position: Int) {
        holder.bind(item[position])
    }

    override fun getItemCount(): Int {
        return item.size
    }

    inner class DepoListHolder(private val binding: RowDepoListItemBinding,private val onItemClick: ((DepoStockItem) -> Unit)? = null
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DepoStockItem) {
            Timber.e("DEPO_STOCK:: ${model.dlrmCode}")
            binding.txtDepoCode.text = model.dlrmCode
            binding.txtDepoName.text = model.dlrmName
            // The listener is set again on every bind so it captures this model, which keeps
            // recycled rows reporting the item they now show.
            itemView.setOnClickListener {
                onItemClick?.invoke(model)
            }
        }
    }
}
