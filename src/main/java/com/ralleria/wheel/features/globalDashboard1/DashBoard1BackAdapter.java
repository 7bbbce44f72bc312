/*
 * Shows each SalesMan as a list row containing only its name, taken from the row_session layout.
 * The SalesMan itself is stored as the tag of the name view, so a click handler can read the whole
 * object back from the row.
 */
package com.ralleria.wheel.features.globalDashboard1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class DashBoard1BackAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    /**
     * The resource id passed to super is 0 because getView inflates its own layout. The list
     * passed in is the adapter's backing data.
     */
    public DashBoard1BackAdapter(Context context, List<SalesMan> competitorList) {
        super(context, 0, competitorList);
        inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view=inflater.inflate(R.layout.row_session,null);
        SalesMan salesMan=this.getItem(position);
        TextView txtName=(TextView)view.findViewById(R.id.txtName);
        txtName.setText(salesMan.getName());
        txtName.setTag(salesMan);
        return view;
    }
}
