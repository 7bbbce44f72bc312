/*
 * Renders each SalesMan in a list as a row showing the name with the id in brackets, followed by
 * four counts from the model. It tags the name view with the row's SalesMan so that click handlers
 * can recover the model from the tapped view.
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

public class NonProductiveSrAdapter extends ArrayAdapter<SalesMan> {
    LayoutInflater inflater;

    public NonProductiveSrAdapter(Context context, List<SalesMan> objects) {
        super(context, 0, objects);
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own views and tag.
        View view = inflater.inflate(R.layout.non_productive_sales_man_item_2, null);
        SalesMan salesMan = getItem(position);

        TextView txtName = view.findViewById(R.id.txtName);
        TextView txtStrikeRate = view.findViewById(R.id.txtTotalSite);
        TextView txtVisited = view.findViewById(R.id.txtVisited);
        TextView txtMemo = view.findViewById(R.id.txtMemo);
        TextView txtTTS = view.findViewById(R.id.txtStrikeRate);
        TextView txtLPC = view.findViewById(R.id.txtLPC);



        txtName.setText(salesMan.getName()+"("+salesMan.getStuffId()+")");
        // Appending "" turns each int into text; passing a bare int to setText would be read as a
        // string resource id.
        txtStrikeRate.setText((salesMan.getTotalUser())+"");
        txtVisited.setText((salesMan.getOffUser()) + "");
        txtMemo.setText((salesMan.getInactiveUser()) + "");
        txtTTS.setText((salesMan.getNveUser())+"");
        txtLPC.setText((salesMan.getLevUser())+"");


        // NonProductiveSrFragment's item click reads this tag back to learn which SalesMan was
        // tapped.
        txtName.setTag(salesMan);
        return view;
    }


}
