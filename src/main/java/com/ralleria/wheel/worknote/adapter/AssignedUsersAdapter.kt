/*
 * Shows AssignedUser rows with the user name, the raw status text and a colored status swatch.
 * submitData replaces the whole list and redraws every row, and each bind picks the swatch color
 * from the status string. Colors are resolved through MyApp.context rather than the row's own
 * context, so binding throws if MyApp.context is still null.
 */
package com.ralleria.wheel.worknote.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ItemAssignedUserBinding
import com.ralleria.wheel.locationEntry.SimpleUser
import com.ralleria.wheel.worknote.model.AssignedUser

class AssignedUsersAdapter :
    RecyclerView.Adapter<AssignedUsersAdapter.Holder>() {
    var onItemClick: ((SimpleUser) -> Unit)? = null
    private var list: List<AssignedUser> = listOf()
    fun submitData(users: List<AssignedUser>) {
        this.list = users
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        ItemAssignedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply {
                return Holder(this)
            }
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = list[position]
        holder.binding.apply {
            tvUserName.text = data.userName
            tvStatus.text = data.status
            // Only the exact lowercase "pending" gets nonProductive; any other value, such as
            // "Pending" or "done", falls to productive.
            if (data.status == "pending") {
                // setBackgroundColor replaces any drawable background on ivStatus with a plain
                // color, and the color is set on every bind, so recycled rows never keep a
                // previous user's color.
                ivStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        MyApp.context!!,
                        R.color.nonProductive
                    )
                )
            } else {
                ivStatus.setBackgroundColor(
                    ContextCompat.getColor(
                        MyApp.context!!,
                        R.color.productive
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class Holder(var binding: ItemAssignedUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
            }
        }
    }
}
