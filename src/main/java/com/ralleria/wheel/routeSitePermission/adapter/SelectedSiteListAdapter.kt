/*
 * Lists chosen site permissions, each row showing site, route and an optional day, with a
 * checkbox. AsyncListDiffer diffs each list passed to submitItems, or shortened by
 * removeSingleItem, against the list on screen. Checkbox taps flip the model's isChecked and call
 * onItemUnSelected or onItemSelected, which each holder receives when it is created.
 */
package com.ralleria.wheel.routeSitePermission.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.databinding.ListItemRoutePermissionBinding
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission

class SelectedSiteListAdapter : RecyclerView.Adapter<SelectedSiteListAdapter.ViewHolder>() {
    private val differ: AsyncListDiffer<RouteSitePermission> =
        AsyncListDiffer(this, RouteSitePermission.DIFFER_ROUTE_PERMISSIONS)
    /**
     * onCreateViewHolder copies these into each new holder, so a later assignment does not reach
     * holders that already exist.
     */
    var onItemSelected: ((routePermission: RouteSitePermission) -> Unit)? = null
    var onItemUnSelected: ((routePermission: RouteSitePermission) -> Unit)? = null

    class ViewHolder(
        private val binding: ListItemRoutePermissionBinding,
        private val onItemSelected: ((routePermission: RouteSitePermission) -> Unit)? = null,
        private val onItemUnSelected: ((routePermission: RouteSitePermission) -> Unit)? = null,

        ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RouteSitePermission) {
            binding.root.apply {
                binding.apply {
                    tvSiteName.text = model.siteName
                    tvSiteCode.text = model.siteCode

                    // An empty day hides both the value and its label. Holders are reused, so the
                    // other branch has to make them visible again.
                    if (model.day.isNotEmpty()) {
                        tvDay.text = model.day
                        tvDay.visibility = View.VISIBLE
                        tvDayKey.visibility = View.VISIBLE
                    } else {
                        tvDay.gone()
                        tvDayKey.gone()
                    }

                    tvRouteCode.text = model.routCode
                    tvRouteName.text = model.routName

                    // Every bind sets isChecked back to true, so a row unticked and then rebound
                    // shows ticked again.
                    model.isChecked = true
                    cbItem.isChecked = model.isChecked
                    cbItem.setOnClickListener {
                        // The model's flag picks the callback. Since the checkbox also toggles
                        // itself on tap, the two stay in step.
                        if (model.isChecked) {
                            model.isChecked = false
                            onItemUnSelected?.invoke(model)
                        } else {
                            model.isChecked = true
                            onItemSelected?.invoke(model)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemRoutePermissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemSelected, onItemUnSelected
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun submitItems(updatedItems: List<RouteSitePermission>) {
        differ.submitList(updatedItems)
    }

    fun removeSingleItem(position: Int) {
        // A new list instance is needed, because AsyncListDiffer ignores a resubmitted same
        // instance. A position out of range makes removeAt throw.
        val updatedItems = differ.currentList.toMutableList()
        updatedItems.removeAt(position)
        // This runs after the diff is applied, so the logged size is the reduced one: 5 rows
        // before gives 4.
        differ.submitList(updatedItems) {
            Log.e("NEW_SIZE", "removeSingleData: "+differ.currentList.size )
        }
    }
}
