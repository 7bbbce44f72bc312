/*
 * Lists gift items of an SpProgram.Program, showing each item's name and code. submitItems passes
 * items to an AsyncListDiffer that uses DIFFER_SP_GIFT_ITEM. The differ diffs off the main thread
 * and then updates only the changed rows. Binding and item count both read its currentList.
 * Tapping a row passes the item's id, turned into a String, to onItemClickListener.
 */
package com.ralleria.wheel.spaceManagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.databinding.RowSpProgramGiftItemBinding
import com.ralleria.wheel.spaceManagement.model.SpProgram

class GiftItemAdapter : RecyclerView.Adapter<GiftItemAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(
        this,
        SpProgram.Program.GiftItem.DIFFER_SP_GIFT_ITEM
    )

    /**
     * The value is copied into each row's click lambda at bind time, so it must be set before rows
     * are bound to reach every row.
     */
    var onItemClickListener: ((itemId: String) -> Unit)? = null

    class ViewHolder(private val binding: RowSpProgramGiftItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            program: SpProgram.Program.GiftItem,
            onItemClickListener: ((itemId: String) -> Unit)?
        ) {
            with(binding) {
                tvProgramName.text = program.itemName
                tvProgramCode.text = program.itemCode
                root.setOnClickListener {
                    // The caller receives only the id as text and none of the item's other fields.
                    onItemClickListener?.invoke(program.itemId.toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is not attached here. RecyclerView attaches it once the holder is placed.
        val binding = RowSpProgramGiftItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position],onItemClickListener)
    }

    fun submitItems(updatedItems: List<SpProgram.Program.GiftItem>) {
        // The new list is applied asynchronously. A second call before the first diff ends wins,
        // and the earlier result is dropped.
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    // for onclick event
    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
