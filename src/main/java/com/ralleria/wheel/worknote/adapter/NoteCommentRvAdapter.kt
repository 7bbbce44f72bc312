/*
 * Shows NoteComment entries as rows of comment text, date-time and employee name, copying each
 * field as given with no formatting. submitData replaces the list and redraws all rows, and there
 * is no click handling.
 */
package com.ralleria.wheel.worknote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.businessObject.NoteComment
import com.ralleria.wheel.databinding.NoteCommentItemBinding

class NoteCommentRvAdapter() :
    RecyclerView.Adapter<NoteCommentRvAdapter.ViewHolder>() {
    private var list: List<NoteComment> = listOf()
    fun submitData(comments: List<NoteComment>) {
        // Keeps the caller's list instance without copying it, so later changes to that list show
        // only as rows are rebound.
        this.list = comments
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        NoteCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                return ViewHolder(this)
            }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            txtComment.text = data.comment
            txtDateTime.text = data.dateTime
            txtEmpName.text = data.empName
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(var binding: NoteCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {}
}
