/*
 * Shows Npro.ReceiveData records in a RecyclerView, one NproListItemBinding row each. Lists enter
 * through submitItems into an AsyncListDiffer, which compares them with DIFFER_NPRO_DATA_LIST and
 * sends item-level updates to this adapter.
 */
package com.ralleria.wheel.orderUAE.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.databinding.NproListItemBinding
import com.ralleria.wheel.orderUAE.model.Npro

class NproAdapter : RecyclerView.Adapter<NproAdapter.ViewHolder>() {

    /**
     * The differ holds the displayed list and notifies this adapter itself, so this class makes no
     * notify calls.
     */
    private val differ = AsyncListDiffer(this, Npro.ReceiveData.DIFFER_NPRO_DATA_LIST)

    class ViewHolder(private val binding: NproListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(model:Npro.ReceiveData){
                binding.apply {
                    tvSlgpName.text = model.slgpName
                    tvSrInfo.text = model.srInfo
                    tvDate.text = model.date
                    tvSiteCodeName.text = "${model.siteCode} - ${model.siteName}"
                    tvNroNote.text = model.nproNote
                    tvDistance.text = model.visitDistance.toString()

                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = NproListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = differ.currentList[position]
        holder.bind(model)

    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Diffing runs off the main thread, so getItemCount may report the old size until the result
     * is applied.
     */
    fun submitItems(nproData: List<Npro.ReceiveData>){
        differ.submitList(nproData)
    }

}
