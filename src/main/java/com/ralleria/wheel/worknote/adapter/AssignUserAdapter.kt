/*
 * Lists SimpleUser rows for picking whom to assign, and shows a check mark on each user whose
 * empId, as text, appears in employeeArray. setData replaces the whole list and redraws every row.
 * A tap passes the tapped user to onItemClick, so the caller owns both the selection list and what
 * a tap does.
 */
package com.ralleria.wheel.worknote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.extension.invisible
import com.ralleria.wheel.common.extension.show
import com.ralleria.wheel.databinding.RowUserBinding
import com.ralleria.wheel.locationEntry.SimpleUser

/**
 * employeeArray is held by reference, so the caller's later changes show only when rows are
 * rebound, for example after setData.
 */
class AssignUserAdapter(val employeeArray: ArrayList<String>) :
    RecyclerView.Adapter<AssignUserAdapter.Holder>() {
    var onItemClick: ((SimpleUser) -> Unit)? = null
    private var list: List<SimpleUser> = listOf()
    fun setData(users: List<SimpleUser>) {
        this.list = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        RowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            return Holder(this)
        }
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            tvName.text = data.name
            tvStaffId.text = data.staffId
            tvDesignation.text = data.designation

            // Show the check mark only for users already in the employee list
            ivCheck.invisible()
            for (c in employeeArray.indices) {
                // Compares text, so an empId of 42 matches the entry "42" but not "042".
                if (data.empId.toString() == employeeArray[c]) {
                    ivCheck.show()
                    break
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class Holder(var binding: RowUserBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val pos = adapterPosition
                // Reads the position at click time; during a layout change it can be NO_POSITION,
                // and the tap is then dropped rather than reading list at -1.
                if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(list[pos])
            }
        }
    }
}
