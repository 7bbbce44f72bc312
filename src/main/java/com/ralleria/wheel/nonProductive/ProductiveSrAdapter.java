/*
 * Renders each SalesMan as a row of the non_productive_sales_man_item layout, showing the name
 * with the id plus the total, on, active and positive counts. It tags the name view with the model
 * for click handlers. It differs from NonProductiveSrAdapter only in its layout and in which
 * counts it shows.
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

public class ProductiveSrAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    public ProductiveSrAdapter(Context context, List<SalesMan> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call with no parent, so the list's layout params are not
        // applied at inflate time and convertView is never reused.
        View view = inflater.inflate(R.layout.non_productive_sales_man_item, null);
        SalesMan salesMan = getItem(position);

        TextView txtName = view.findViewById(R.id.txtName);
        TextView txtStrikeRate = view.findViewById(R.id.txtTotalSite);
        TextView txtVisited = view.findViewById(R.id.txtVisited);
        TextView txtMemo = view.findViewById(R.id.txtMemo);
        TextView txtTTS = view.findViewById(R.id.txtStrikeRate);


        txtName.setText(salesMan.getName()+"("+salesMan.getStuffId()+")");
        // Each count is concatenated with "" so setText receives text rather than an int resource
        // id.
        txtStrikeRate.setText((salesMan.getTotalUser())+"");
        txtVisited.setText((salesMan.getOnUser()) + "");
        txtMemo.setText((salesMan.getActUser()) + "");
        txtTTS.setText((salesMan.getPveUser())+"");



        txtName.setTag(salesMan);
        return view;
    }


}
