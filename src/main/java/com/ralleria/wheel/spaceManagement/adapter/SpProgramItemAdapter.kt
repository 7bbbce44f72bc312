/*
 * Lists the items of an SpProgram.Program with name, code and quantity. submitItems passes them to
 * an AsyncListDiffer that uses DIFFER_SP_ITEM. The differ finds changed rows off the main thread,
 * and binding and item count read its currentList. Tapping a row sends the item's id, as a String,
 * to onItemClickListener.
 */
package com.ralleria.wheel.spaceManagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.databinding.RowSpProgramItemBinding
import com.ralleria.wheel.spaceManagement.model.SpProgram

class SpProgramItemAdapter : RecyclerView.Adapter<SpProgramItemAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(
        this,
        SpProgram.Program.Item.DIFFER_SP_ITEM
    )

    /**
     * Each bind copies this value into the row's click lambda, so set it before rows are bound.
     */
    var onItemClickListener: ((itemId: String) -> Unit)? = null

    class ViewHolder(private val binding: RowSpProgramItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            program: SpProgram.Program.Item,
            onItemClickListener: ((itemId: String) -> Unit)?
        ) {
            with(binding) {
                tvProgramName.text = program.itemName
                tvProgramCode.text = program.itemCode
                // The quantity is shown through toString with no unit or formatting.
                tvItemQty.text = program.itemQty.toString()
                root.setOnClickListener {
                    // Only the id is passed on, converted to text, and no other field of the item.
                    onItemClickListener?.invoke(program.itemId.toString())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSpProgramItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position],onItemClickListener)
    }

    fun submitItems(updatedItems: List<SpProgram.Program.Item>) {
        // The list is replaced once the background diff completes, not at the moment this returns.
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    // for onclick event
    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
