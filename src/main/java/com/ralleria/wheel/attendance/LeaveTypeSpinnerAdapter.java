/*
 * Adapts a list of LeaveType objects for a Spinner, showing each one's name in the
 * custom_spinner_list_item layout for both the closed spinner and its drop-down list. Both view
 * methods reuse the passed-in view when there is one and otherwise inflate a new one. They then
 * store the LeaveType itself as the TextView's tag, so the selected object can be read back from
 * the view.
 */
package com.ralleria.wheel.attendance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.LeaveType;

import java.util.List;

public class LeaveTypeSpinnerAdapter extends ArrayAdapter<LeaveType> {

    public LeaveTypeSpinnerAdapter(Context context , List<LeaveType> dataSet){
        // The resource id 0 is passed because both view methods inflate their own layout instead
        // of relying on ArrayAdapter's default item view.
        super(context , 0 , dataSet);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LeaveType data = getItem(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView tvSpName = convertView.findViewById(R.id.sptextView);
        tvSpName.setText(data.getName());
        // The whole LeaveType, not just its name, is kept on the view for callers that read the
        // tag.
        tvSpName.setTag(data);


        return convertView;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        LeaveType data = getItem(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView tvSpName = convertView.findViewById(R.id.sptextView);
        tvSpName.setText(data.getName());
        tvSpName.setTag(data);


        return convertView;
    }

}
