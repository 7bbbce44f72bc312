/*
 * Shows depot stock items in a RecyclerView. Each row has the item name, code and factor, plus the
 * stock split into cartons and loose pieces. setItems swaps in a whole new list and redraws every
 * row.
 */
package com.ralleria.wheel.depoStock.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.RowDepoStockItemBinding
import com.ralleria.wheel.depoStock.model.DepoStockItem
import timber.log.Timber

class DepoItemStockListAdapter : RecyclerView.Adapter<DepoItemStockListAdapter.DepoItemListHolder>() {

    private lateinit var binding: RowDepoStockItemBinding
    private var item: List<DepoStockItem> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<DepoStockItem>) {
        // The given list is stored as is, and every row is refreshed rather than only the ones
        // that changed.
        this.item = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepoItemListHolder {
        // Each inflation overwrites this field, and each holder keeps its own binding, so the
        // field only ever points at the last row made.
        binding = RowDepoStockItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DepoItemListHolder(binding)
    }

    override fun onBindViewHolder(holder: DepoItemListHolder, position: Int) {
        holder.bind(item[position])
    }

    override fun getItemCount(): Int {
        return item.size
    }

    inner class DepoItemListHolder(private val binding: RowDepoStockItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: DepoStockItem) {
            Timber.e("DEPO_STOCK:: ${model.dlrmCode}")
            binding.txtItemName.text = model.amimName
            binding.txtCodeName.text = "Code :${model.amimCode}"
            binding.txtItemFactor.text = "Factor :${model.factor}"

            // Stock is split using the factor: the quotient is shown as cartons and the remainder
            // as pieces, for example 25 and 12 give 2 Ctn and 1 Pcs when both are integers.
            var quantity = model.depotb / model.factor
            val balance = model.depotb % model.factor

            binding.txtStockQty.text = "Stock : $quantity Ctn, $balance Pcs"


        }
    }
}
