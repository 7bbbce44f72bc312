/*
 * Shows outlets as RecyclerView rows, one per SpOutletBd.OutletData. submitItems hands a new list
 * to an AsyncListDiffer, which compares it with DIFFER_SP_OUTLET and updates the rows. The item
 * count and each bind read the same differ.currentList, so positions always match the list the
 * adapter was last told about. Tapping a row sends its outletCode to onItemClickListener, and
 * tapping the call icon passes its mobileNo to CallManager.
 */
package com.ralleria.wheel.spaceManagement.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.utility.CallManager
import com.ralleria.wheel.common.utility.MyApp
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.RowOutletBinding
import com.ralleria.wheel.spaceManagement.model.SpOutletBd

class SrOutletAdapter :
    RecyclerView.Adapter<SrOutletAdapter.ViewHolder>() {

    /**
     * Reads must go through currentList, not the list given to submitItems, because the diff is
     * applied later and row positions follow only the applied list.
     */
    private val differ = AsyncListDiffer(this, SpOutletBd.OutletData.DIFFER_SP_OUTLET)
    /**
     * A null value makes row taps do nothing. The value is captured when a row is bound, so rows
     * already bound keep the listener that was set at that moment.
     */
    var onItemClickListener : ((String)->Unit)? =null

    class ViewHolder(
        private val binding: RowOutletBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            model: SpOutletBd.OutletData,
            onItemClickListener: ((String)->Unit)?
        ) {
            // Both click listeners are set again on every bind because holders are reused, and
            // each new bind replaces the previous row's captured model.
            binding.ivCall.setOnClickListener {
                CallManager.show(MyApp.context,model.mobileNo)
            }
            binding.tvName.text = model.outletName
            binding.tvAddress.text = model.outletAddress
            binding.tvCode.text = model.outletCode
            // The distance goes through getDigitFigure with 0 as its second argument, and " M" is
            // added after the result.
            binding.tvDistance.text = "${Utils.getDigitFigure(model.distance,0)} M"

            binding.root.setOnClickListener {
                onItemClickListener?.invoke(model.outletCode)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Passing false leaves attaching the row to RecyclerView itself.
        return ViewHolder(RowOutletBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(differ.currentList[position],onItemClickListener)
    }

    /**
     * Pass a new list instance each time, because AsyncListDiffer ignores a submit of the list it
     * already holds.
     */
    fun submitItems(updatedItems: List<SpOutletBd.OutletData>) {
        differ.submitList(updatedItems)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    interface OnItemClickListener {
        fun onClick(v: View?, position: Int)
    }

}
