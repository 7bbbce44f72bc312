/*
 * Shows pending SR entries as clickable rows, with a status colour chosen from each entry's
 * isPending flag. Lists arrive through submitItems, which hands them to an AsyncListDiffer. Both
 * item count and binding read the differ's current list, so new data appears only once the diff
 * has been applied.
 */
package com.ralleria.wheel.setup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.databinding.ItemSrListSetupBinding
import com.ralleria.wheel.setup.model.SrBaseResponse.Companion.DIFFER_PENDING_SR
import com.ralleria.wheel.setup.model.SrBaseResponse.Sr

class PendingSrAdapter : RecyclerView.Adapter<PendingSrAdapter.ViewHolder>() {
    private val differ = AsyncListDiffer(this, DIFFER_PENDING_SR)
    /**
     * Read at bind time and captured by each row's click handler, so setting it after rows are
     * bound takes effect only for rows bound later.
     */
    var onItemClickListener: ((Sr) -> Unit)? = null
    interface OnItemClickListener {
        fun onClick(v: View?, position: Int)
    }

    class ViewHolder(private val binding: ItemSrListSetupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(sr: Sr, onItemClickListener: ((Sr) -> Unit)?) {
            binding.apply {
                // "0" uses the productive colour and "1" the action bar colour; any other value
                // sets no colour, leaving the view's existing background.
                when (sr.isPending) {
                    "0" -> ivStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            MyApp.context!!,
                            R.color.productive
                        )
                    )
                    "1" -> ivStatus.setBackgroundColor(
                        ContextCompat.getColor(
                            MyApp.context!!,
                            R.color.actionBarBg
                        )
                    )
                }
                srName.text = "Name: ${sr.aempName}"
                srZone.text = "Staff Id: ${sr.aempUsnm}"
                root.setOnClickListener {
                    onItemClickListener?.invoke(sr)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSrListSetupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position], onItemClickListener)
    }

    /**
     * Replaces the whole list; the differ works out which rows actually change.
     */
    fun submitItems(updatedItems: List<Sr>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }
}
