package com.ralleria.wheel.sync

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralleria.wheel.R
import com.ralleria.wheel.dataStore.Sync

/** Rows of DataSyncActivity: one table with data still waiting to be uploaded, and how many rows. */
class DataNotSyncAdapter(private val context: Context, private val items: List<Sync>) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Sync = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.sync_list_item, parent, false)
        val item = items[position]
        view.findViewById<TextView>(R.id.txtSL).text = "${position + 1}"
        view.findViewById<TextView>(R.id.txtName).text = "${item.name}: ${item.unSync}"
        return view
    }
}
