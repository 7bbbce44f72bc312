/*
 * Array adapter that shows each SalesMan as a row of site averages: name with id, total and
 * average sites, visits, memos, PE and PE per outlet, plus a 1-based serial. The serial view
 * carries the person as its tag so that click handlers can recover it from the row.
 */
package com.ralleria.wheel.nonProductive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class SiteVisitedSrAvgAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;
    public SiteVisitedSrAvgAdapter(Context context, List<SalesMan> objects) {
        // Resource id 0 is passed because getView inflates its own row layout instead of relying
        // on ArrayAdapter's default view.
        super(context, 0, objects);
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so each bind costs
        // a full inflation.
        View view = inflater.inflate(R.layout.site_visited_sales_man_avg_item, null);
        SalesMan salesMan = getItem(position);

        TextView txtSL = (TextView)view.findViewById(R.id.txtSL);
        TextView txtName = (TextView)view.findViewById(R.id.txtName);
        TextView txtTotalSite = (TextView)view.findViewById(R.id.txtTotalSite);
        TextView txtVisited = (TextView)view.findViewById(R.id.txtVisited);
        TextView txtMemo = (TextView)view.findViewById(R.id.txtMemo);
        TextView txtTotalSiteSr = (TextView)view.findViewById(R.id.txtTotalSiteSr);
        TextView txtPe = (TextView)view.findViewById(R.id.txtPe);
        TextView txtPeOlt = (TextView)view.findViewById(R.id.txtPeOlt);


        txtName.setText(salesMan.getName()+"("+salesMan.getStuffId()+")");
        txtTotalSite.setText(""+salesMan.getTotalSite());
        txtTotalSiteSr.setText(""+salesMan.getAvgSite());
        txtVisited.setText(""+salesMan.getAvgSiteVisit());
        txtMemo.setText(""+salesMan.getAvgSiteVisitMemo());
        txtPe.setText(""+salesMan.getAvgPE());
        txtPeOlt.setText(""+salesMan.getAvgPeOlt());
        // Serial is position plus one, so the first row shows 1; the tag lets a click find the
        // person without using position.
        txtSL.setText(""+(position+1));
        txtSL.setTag(salesMan);
        return view;
    }
}
