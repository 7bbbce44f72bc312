/*
 * Builds list rows for SalesMan items. Each getView call inflates a new row and fills its text
 * views with the salesman's site, visit, memo, LPC, PE and target figures. The PE and target
 * figures are shortened by toConvertIntoK.
 */
package com.ralleria.wheel.nonProductive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralleria.wheel.R
import com.ralleria.wheel.common.extension.toConvertIntoK
import com.ralleria.wheel.dashboard.model.SalesMan

class SiteVisitedSrAdapter(
    context: Context,
    objects: List<SalesMan>?
) : ArrayAdapter<SalesMan?>(context, 0, objects!!) {

    var inflater: LayoutInflater

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Inflates with no parent and ignores convertView, so every call builds a new row rather
        // than reusing a recycled one.
        val view: View = inflater.inflate(R.layout.site_visited_sales_man_item, null)

        val salesMan = getItem(position)

        val txtName: TextView = view.findViewById<TextView>(R.id.txtName)
        val txtTotalSite: TextView = view.findViewById<TextView>(R.id.txtTotalSite)
        val txtVisited: TextView = view.findViewById<TextView>(R.id.txtVisited)
        val txtMemo: TextView = view.findViewById<TextView>(R.id.txtMemo)
        val txtTarget: TextView = view.findViewById(R.id.txtTarget)
        val txtLpc: TextView = view.findViewById<TextView>(R.id.txtLpc)
        val txtPe: TextView = view.findViewById<TextView>(R.id.txtPe)

        // The staff id appears in brackets after the name, for example "Name(12)". A null item at
        // this position throws here.
        txtName.text = salesMan!!.name + "(" + salesMan.stuffId + ")"
        // String concatenation turns each count into its text form for the TextView.
        txtTotalSite.text = "" + salesMan.totalSite
        txtVisited.text = "" + salesMan.totalVisited
        txtMemo.text = "" + salesMan.totalMemo
        txtLpc.text = "" + salesMan.totalLPC
        txtPe.text = "" + salesMan.totalPE.toConvertIntoK()
        // Stores the salesman on the name view's tag so code holding that view can get the object
        // back.
        txtName.tag = salesMan

        txtTarget.text = "" + salesMan.todayTarget.toConvertIntoK()

        return view
    }

}
