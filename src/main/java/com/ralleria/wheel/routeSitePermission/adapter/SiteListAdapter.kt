/*
 * Shows route and site permission rows, each with a checkbox, and reports checkbox toggles to the
 * caller. The caller assigns the two callbacks and then passes lists to submitItems.
 * AsyncListDiffer compares each new list with the current one and updates the rows. Each holder
 * binds one item and flips that item's isChecked flag on a click.
 */
package com.ralleria.wheel.routeSitePermission.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.extension.gone
import com.ralleria.wheel.databinding.ListItemRoutePermissionBinding
import com.ralleria.wheel.routeSitePermission.model.RouteSitePermission

class SiteListAdapter :
    RecyclerView.Adapter<SiteListAdapter.ViewHolder>() {

    /**
     * Read only when a holder is created, so assign these before items are submitted; holders made
     * earlier keep what they captured.
     */
    var onItemSelected: ((item: RouteSitePermission) -> Unit)? = null
    var onItemUnSelected: ((item: RouteSitePermission) -> Unit)? = null

    /**
     * Both position lookup and item count read its currentList.
     */
    private val differ = AsyncListDiffer(this, RouteSitePermission.DIFFER_ROUTE_PERMISSIONS)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ListItemRoutePermissionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemSelected,
            onItemUnSelected
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitItems(updatedItems: List<RouteSitePermission>) {
        // The diff runs off the main thread, so rows change only once it finishes; passing the
        // same list instance again is ignored.
        differ.submitList(updatedItems)
    }

    class ViewHolder(
        private val binding: ListItemRoutePermissionBinding,
        private val onItemSelected: ((item: RouteSitePermission) -> Unit)?,
        private val onItemUnSelected: ((item: RouteSitePermission) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RouteSitePermission) {
            binding.apply {
                tvSiteName.text = model.siteName
                tvSiteCode.text = model.siteCode
                // An empty day hides both the value and its label.
                if (model.day.isNotEmpty()) {
                    tvDay.text = model.day
                    // Recycled holders may have hidden these for an item without a day
                    tvDay.visibility = View.VISIBLE
                    tvDayKey.visibility = View.VISIBLE
                } else {
                    tvDay.gone()
                    tvDayKey.gone()
                }
                tvRouteCode.text = model.routCode
                tvRouteName.text = model.routName
                cbItem.isChecked = model.isChecked

                // The click has already toggled the box, so the flag is flipped in place to match
                // and the callback for the new state runs.
                cbItem.setOnClickListener {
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
