/*
 * Lists people by name for the dashboard's back dialog, inflating a new row for every position.
 * The SalesMan object is stored as the tag of the name view, and the dialog's item-click handler
 * reads it back to open that person's dashboard.
 */
package com.ralleria.wheel.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.dashboard.model.SalesMan;

import java.util.List;

public class DashBoardBackAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    public DashBoardBackAdapter(Context context, List<SalesMan> salesMenList) {
        super(context, 0, salesMenList);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = inflater.inflate(R.layout.row_session, null);
        SalesMan salesMan = getItem(position);
        
        TextView txtName=rowView.findViewById(R.id.txtName);
        txtName.setText(salesMan.getName());
        
        // DashBoardFragment's click handler casts this tag to SalesMan, so it must stay on the
        // txtName view.
        txtName.setTag(salesMan);
        
        return rowView;
    }
}
