package com.ralleria.wheel.printer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.common.utility.Utils
import com.ralleria.wheel.databinding.SwipMemoListItemBinding
import com.ralleria.wheel.printer.MemoModel

/**
 * Shows one row per memo of the day: outlet, code, route and payable amount. A tap on the row or
 * its print icon hands the memo to onClick.
 */
class MemoListAdapter(private val onClick: (View, MemoModel?) -> Unit) : RecyclerView.Adapter<MemoListAdapter.Holder>() {

    /**
     * Setting the list redraws every row.
     */
    var items: List<MemoModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class Holder(val binding: SwipMemoListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(SwipMemoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val memo = items[position]
        holder.binding.tvOutletName.text = memo.outlet?.name
        holder.binding.tvCodeName.text = memo.outlet?.code + " / " + memo.orderId
        holder.binding.tvRouteName.text = memo.sr?.routeName
        holder.binding.tvInvoiceAmount.text = Utils.getPriceFormatNoUCode(memo.payableAmount)
        // The status mark shows only for memos already sent to the printer.
        holder.binding.ivStatus.visibility = if (memo.isPrinted) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { v -> onClick(v, items.getOrNull(holder.bindingAdapterPosition)) }
        holder.binding.imgPrint.setOnClickListener { v -> onClick(v, items.getOrNull(holder.bindingAdapterPosition)) }
    }

    override fun getItemCount() = items.size
}
