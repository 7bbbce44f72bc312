/*
 * Shows the name of each AssetItem in a RecyclerView and forwards row clicks to onItemClick with
 * the clicked item. setData changes the list passed in, replacing its contents in place, and then
 * redraws every row.
 */
package com.ralleria.wheel.assetModule.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.assetModule.model.AssetItem
import com.ralleria.wheel.databinding.RowAssetItemBinding

class AssetItemAdapter(private val listItem: MutableList<AssetItem>) : RecyclerView.Adapter<AssetItemAdapter.Holder>() {
    inner class Holder(var binding: RowAssetItemBinding): RecyclerView.ViewHolder(binding.root){
        init {
            itemView.setOnClickListener{
                // adapterPosition is read at click time and is NO_POSITION while the row is being
                // removed or is not laid out, so such clicks are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(listItem[position])
            }
        }
    }

    /**
     * Null by default, so clicks do nothing until it is set; it is read on each click, so it can
     * be set after rows exist.
     */
    var onItemClick: ((AssetItem)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(RowAssetItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = listItem[position]
        holder.binding.textItemName.text = item.assetName
    }

    override fun getItemCount(): Int {
        return listItem.size
    }

    fun setData(item: List<AssetItem>){
        // Clears first, so if item is the same list object as listItem, the list ends up empty.
        listItem.clear()
        listItem.addAll(item)
        // Redraws all rows, since no finer-grained change is worked out.
        notifyDataSetChanged()
    }


}
