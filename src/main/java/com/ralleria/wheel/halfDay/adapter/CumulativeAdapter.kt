/*
 * Shows outlet visit summaries as rows in a RecyclerView. Lists arrive through submitItems and go
 * to an AsyncListDiffer, which compares them in the background with the model's DiffUtil callback
 * and then sends the updates to this adapter. getItemCount and onBindViewHolder both read the
 * differ's currentList. Each bound row colors a status strip and fills labeled text fields. A tap
 * on a row passes its outlet code to onItemClickListener, but only if the listener was already set
 * when that row was bound.
 */
package com.ralleria.wheel.halfDay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.OutletCumulativeItemBinding
import com.ralleria.wheel.halfDay.model.CumulativeData.CumulativeDataItem

class CumulativeAdapter : RecyclerView.Adapter<CumulativeAdapter.ViewHolder>() {
    /**
     * Receives the tapped row's outlet code; bind reads it when the row is bound, so rows bound
     * before it is assigned keep a null listener until they are bound again.
     */
    var onItemClickListener: ((String) -> Unit)? = null

    /**
     * Holds the list currently shown; positions and item count always come from its currentList,
     * never from a list kept by the adapter.
     */
    private val differ = AsyncListDiffer(this, CumulativeDataItem.DIFFER_CUMULATIVE_DATA)
    class ViewHolder(private val binding: OutletCumulativeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            model: CumulativeDataItem,
            onItemClickListener: ((String) -> Unit)?
        ) {
            with(binding)
            {
                // Status color: visited productive, visited non-productive, or not visited
                if (model.visitStatus == "Visited") {
                    // Visited rows need an exact, case-sensitive "Productive" visit type for the
                    // productive color; any other value, including empty, gets nonProductive,
                    // while any status other than "Visited" gets red.
                    if (model.visitType == "Productive") {
                        // The color comes from the application-wide context in MyApp, not from the
                        // row view's own context.
                        val color = MyApp.context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.productive
                            )
                        }
                        ivStatus.setBackgroundColor(color!!)
                    } else {
                        val color = MyApp.context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.nonProductive
                            )
                        }
                        ivStatus.setBackgroundColor(color!!)
                    }
                } else {
                    val color = MyApp.context?.let {
                        ContextCompat.getColor(
                            it,
                            R.color.red
                        )
                    }
                    ivStatus.setBackgroundColor(color!!)
                }
                tvSiteCode.text = "Site Code: ${model.outletCode}"
                tvSiteName.text = "Site Name: ${model.outletName}"
                tvMobile.text = "Mobile: ${model.mobileNo}"
                tvMemo.text = "Memo: ${model.memoCount}"
                tvOrdAmount.text = "Order Amount: ${model.orderAmt}"
                // The listener is set again on every bind, so a recycled view reports the outlet
                // code of the row it currently shows, not the one it showed before.
                root.setOnClickListener {
                    onItemClickListener?.invoke(
                        model.outletCode
                    )
                }
            }
        }
    }



    interface OnItemClickListener {
        fun onClick(v: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CumulativeAdapter.ViewHolder {
        val binding = OutletCumulativeItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CumulativeAdapter.ViewHolder, position: Int) {
        // Indexes the list the differ last applied; while a newer submission is still being
        // diffed, this is the older list.
        val currentList = differ.currentList[position]
        holder.bind(currentList,onItemClickListener)
    }

    /**
     * AsyncListDiffer ignores a list that is the same instance as the last one submitted, so a
     * changed list must be passed as a new list object to refresh the rows.
     */
    fun submitItems(updatedItems: List<CumulativeDataItem>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
