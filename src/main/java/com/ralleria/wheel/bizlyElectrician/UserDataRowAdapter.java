/*
 * Shows each UserDataRowPojo as a list row with name, form number, type, a combined details line,
 * issue date, approval status and a circular photo loaded by Glide.
 */
package com.ralleria.wheel.bizlyElectrician;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;

import java.util.List;

public class UserDataRowAdapter extends ArrayAdapter<UserDataRowPojo> {

    LayoutInflater inflater;
    private Context context;

    public UserDataRowAdapter(Context context, List<UserDataRowPojo> rows) {
        super(context, 0, rows);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;
    }

    /**
     * Each call inflates a new row view instead of reusing convertView, then fills it from the
     * item at position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The RESOURCE that we want to inflate to get the item layout
        View listItemView = inflater.inflate(R.layout.bizli_user_row_list, null);
        // Get the data item we are currently looking at
        UserDataRowPojo userRow = getItem(position);

        TextView txtName = listItemView.findViewById(R.id.txtTypeName);
        TextView addres = listItemView.findViewById(R.id.tv_address);
        TextView mty = listItemView.findViewById(R.id.tv_mtyp);
        TextView txtFormNo = listItemView.findViewById(R.id.tvFormNo);
        TextView txtIsue = listItemView.findViewById(R.id.tv_issue);
        TextView txtExp = listItemView.findViewById(R.id.tv_expire);
        ImageView imageView = listItemView.findViewById(R.id.icon);


        mty.setText(userRow.getMistiri_type());
        txtFormNo.setText(userRow.getFrom_no());
        txtName.setText(userRow.getE_name());
        // Details are joined into one line, for example S/O: Karim, Road 5, DOB: 1990-01-01, BG:
        // O+, NID: 123, Mobile: 0170; a null field shows as the text null.
        addres.setText("S/O: " + userRow.getF_name() + ", " + userRow.getPrsent_adrs() + ", DOB: " + userRow.getDob() + ", BG: " + userRow.getBldg() + ", NID: " + userRow.getNid() + ", Mobile: " + userRow.getMobile());
        txtIsue.setText("Issue: " + userRow.getC_date());

        // Only aprv equal to 1, ignoring case, shows Approved in green; any other value shows
        // Pending in red.
        if (userRow.getAprv().equalsIgnoreCase("1")) {
            txtExp.setText("Approved");
            txtExp.setTextColor(Color.GREEN);
        } else {
            txtExp.setText("Pending");
            txtExp.setTextColor(Color.RED);
        }


        // The placeholder shows until the image loads, and the result is cropped to a circle.
        Glide.with(listItemView)
                .load("https://images.example/" + userRow.getE_img())
                .placeholder(R.drawable.profile)
                .circleCrop()
                .into(imageView);

        // The row object is stored as the name view's tag so code holding the view can get its
        // item back.
        txtName.setTag(userRow);

        return listItemView;
    }
}
