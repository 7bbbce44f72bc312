/*
 * Displays OutletGrade items by grade name in custom_spinner_list_item rows for both the closed
 * spinner and its drop-down, tagging each label with its OutletGrade.
 */
package com.ralleria.wheel.newSite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OutletGrade;

import java.util.List;

public class GradeSpinnerAdapter extends ArrayAdapter<OutletGrade> {
    public GradeSpinnerAdapter(Context context, List<OutletGrade> outletGrades) {
        super(context, 0, outletGrades);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OutletGrade data = getItem(position);

        // Inflation happens only when no recycled row is given; reused rows get their text and tag
        // overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        countTextView.setText(data.getGradeName());
        // The tag lets a listener recover the OutletGrade directly from the displayed view.
        countTextView.setTag(data);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        OutletGrade data = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView countTextView = convertView.findViewById(R.id.sptextView);

        // Same binding as getView, so the drop-down and the selected row show the same grade name.
        countTextView.setText(data.getGradeName());
        countTextView.setTag(data);

        return convertView;
    }
}
