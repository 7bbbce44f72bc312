/*
 * Shows SimpleUser rows in a RecyclerView, filling each inflated row with name, staff ID and
 * designation. setData replaces the whole list and redraws every row. A row click finds its user
 * by the holder's current position and passes it to onItemClick.
 */
package com.ralleria.wheel.locationEntry

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.databinding.RowUserBinding

// Adapter for a list of users
class UserAdapter() : RecyclerView.Adapter<UserAdapter.Holder>() {

    private var list: List<SimpleUser> = emptyList()
    var onItemClick: ((SimpleUser) -> Unit)? = null

    fun setData(users: List<SimpleUser>) {
        // The list is stored by reference, so later edits to it appear only after another setData
        // call.
        list = users
        notifyDataSetChanged()
    }

    inner class Holder(var binding: RowUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                val pos = adapterPosition
                // The position is NO_POSITION when the holder has no valid adapter position, so
                // clicks are ignored then.
                if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(list[pos])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val user = list[position]
        holder.binding.tvName.text = user.name
        holder.binding.tvStaffId.text = user.staffId
        holder.binding.tvDesignation.text = user.designation
    }

    override fun getItemCount() = list.size


}
