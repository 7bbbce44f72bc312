/*
 * RecyclerView adapter over a fixed list: it inflates simple_item for each row and shows each
 * SimpleData's name in tvName. The list is given once at construction and has no replace method,
 * so showing different data needs a new adapter.
 */
package com.ralleria.wheel.deliveryModuleUAE.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralleria.wheel.R
import com.ralleria.wheel.deliveryModuleUAE.model.SimpleData

class SimpleAdapter(val list: List<SimpleData>) : RecyclerView.Adapter<SimpleAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleAdapter.Holder {
        return SimpleAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.simple_item, parent, false))
    }

    override fun onBindViewHolder(holder: SimpleAdapter.Holder, position: Int) {
        val item = list[position]
        holder.tvName.text = item.name
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so later binds reuse the view instead of searching the layout
         * again.
         */
        val tvName = itemView.findViewById<TextView>(R.id.tvName)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
