/*
 * Shows one row per employee entry, with its aempName and aempUsnm. Lists arrive through
 * submitItems and are diffed off the main thread by AsyncListDiffer. Binding and the item count
 * both read the differ's current list, and a tap on a row reports that entry's empId.
 */
package com.ralleria.wheel.routeSitePermission.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.databinding.ListItemEmpNameRouteSitePermissionBinding
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission

class EmpListAdapter: RecyclerView.Adapter<EmpListAdapter.ViewHolder>() {

    /**
     * The only source of rows, so changes appear only after submitItems and its diff finish.
     */
    private val differ: AsyncListDiffer<RouteSitePermission> = AsyncListDiffer(this, RouteSitePermission.DIFFER_ROUTE_PERMISSIONS)
    var onItemClickListener: ((Int) -> Unit)? = null

    class ViewHolder(private val binding:ListItemEmpNameRouteSitePermissionBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(model:RouteSitePermission,onItemClickListener: ((Int) -> Unit)?) {
            binding.apply {
                tvEmpName.text = model.aempName
                tvEmpId.text = model.aempUsnm
            }
            binding.root.setOnClickListener {
                // Sends the employee id, not the adapter position. With no listener set, the tap
                // does nothing.
                onItemClickListener?.invoke(model.empId)
            }
        }
    }

    interface OnItemClickListener{
        fun onClick(v: View, position:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemEmpNameRouteSitePermissionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        // The listener is captured when the row is bound, so setting it later reaches only rows
        // bound after that.
        holder.bind(model, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitItems(updatedItems: List<RouteSitePermission>){
        differ.submitList(updatedItems)
    }
}
