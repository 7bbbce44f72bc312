/*
 * Shows outlet-wise work notes in a RecyclerView, filling each row's text, status colour and
 * animated done-percentage bar from one Data item. Lists arrive through submitItems and an
 * AsyncListDiffer compares them off the main thread, then reports row changes to this adapter.
 * onBindViewHolder reads the differ's current list and passes each item to ViewHolder.bind. The
 * click callback is copied into each holder when the holder is created, so it must be assigned
 * before the list first shows rows.
 */
package com.ralleria.wheel.worknote.adapter

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.OutletWiseNoteItemBinding
import com.ralleria.wheel.worknote.model.OutletWiseNoteModel

class OutletWiseNoteAdapter() :
    RecyclerView.Adapter<OutletWiseNoteAdapter.ViewHolder>() {

    /**
     * DIFFER_NOTES decides which items match and whether their contents changed. currentList
     * changes only after the background diff finishes, so row count and positions come from it
     * rather than from the list last passed in.
     */
    private val differ = AsyncListDiffer(this, OutletWiseNoteModel.ReceiveData.Data.DIFFER_NOTES)

    var onItemClick: ((OutletWiseNoteModel.ReceiveData.Data) -> Unit)? = null

    class ViewHolder(private val binding: OutletWiseNoteItemBinding,
                     private val onItemClick: ((OutletWiseNoteModel.ReceiveData.Data) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: OutletWiseNoteModel.ReceiveData.Data){
            binding.txtEmpFromName.text = model.assignFromEmp
            binding.txtEmpToName.text = model.assignToEmp
            binding.txtSiteName.text = model.siteName
            binding.txtTitle.text = model.title
            binding.txtDate.text = model.dateTime

            itemView.setOnClickListener{
                // Uses the callback this holder was built with, so assigning the adapter's
                // onItemClick later does not reach holders that already exist.
                onItemClick?.invoke(model)
            }

            itemStatusAndProgress(binding, model)
        }

        private fun itemStatusAndProgress(binding: OutletWiseNoteItemBinding, model: OutletWiseNoteModel.ReceiveData.Data){
            // This is a substring test: any entry containing "pending", as in "done,pending",
            // colours the whole row as non-productive.
            if (model.assignStatus.contains("pending"))
                binding.ivStatus.setBackgroundColor(MyApp.context?.let { ContextCompat.getColor(it, R.color.nonProductive) }!!)
            else
                MyApp.context?.let { binding.ivStatus.setBackgroundColor(ContextCompat.getColor(it, R.color.green)) }

            var rvNoteProgress = 0
            try {
                binding.progress.visibility = View.VISIBLE
                val assignStatusList = model.assignStatus.split(",".toRegex())
                    .toTypedArray()
                var count = 0
                for (assignStatus in assignStatusList) {
                    if (assignStatus == "done") count++
                }
                // Integer division truncates: "done,pending,done" gives 2 * 100 / 3 = 66.
                rvNoteProgress = count * 100 / assignStatusList.size
            } catch (e: ArithmeticException) {
                binding.progress.visibility = View.GONE
            }
            binding.tvProgressPercent.text = String.format("%s%%", rvNoteProgress)
            // Each bind starts the bar again from 0, so recycled or rebound rows replay the
            // 2-second animation.
            val anim = ObjectAnimator.ofInt(binding.progress, "progress", 0, rvNoteProgress)
            anim.interpolator = DecelerateInterpolator()
            anim.duration = 2000
            anim.start()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
           OutletWiseNoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitItems(notes: List<OutletWiseNoteModel.ReceiveData.Data>) {
        differ.submitList(notes)
    }
}
