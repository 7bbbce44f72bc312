/*
 * Lists SpProgram.Program entries, showing name, code, start and end dates, the number of gift
 * items and the gift amount. submitItems feeds an AsyncListDiffer that uses DIFFER_SP_PROGRAM. The
 * differ diffs off the main thread and updates changed rows. Counts and bound rows both come from
 * its currentList. Tapping a row passes the whole program to onItemClickListener.
 */
package com.ralleria.wheel.spaceManagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.databinding.RowSpProgramBinding
import com.ralleria.wheel.spaceManagement.model.SpProgram

class SpProgramAdapter : RecyclerView.Adapter<SpProgramAdapter.ViewHolder>() {

    private val differ = AsyncListDiffer(
        this,
        SpProgram.Program.DIFFER_SP_PROGRAM
    )

    /**
     * Captured into each row's click lambda during bind, so it should be set before items are
     * submitted.
     */
    var onItemClickListener: ((program: SpProgram.Program) -> Unit)? = null

    class ViewHolder(private val binding: RowSpProgramBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            program: SpProgram.Program,
            onItemClickListener: ((program: SpProgram.Program) -> Unit)?
        ) {
            with(binding) {
                tvProgramName.text = program.spcmName
                tvProgramCode.text = program.spcmCode
                // Both dates are shown exactly as stored, with no parsing or formatting.
                tvStartDate.text = program.startDate
                tvEndDate.text = program.endDate
                // This is the count of gift items, not their value. A program with three gift
                // items shows "3", and an empty list shows "0".
                tvFreeItem.text = program.giftItems.size.toString()
                // giftAmnt is shown through toString with no number formatting.
                tvFreeItemAmt.text = program.giftAmnt.toString()
                root.setOnClickListener {
                    onItemClickListener?.invoke(program)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowSpProgramBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows index the differ's currentList, the same list getItemCount reports.
        holder.bind(differ.currentList[position],onItemClickListener)
    }

    fun submitItems(updatedItems: List<SpProgram.Program>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    // for onclick event
    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }
}
