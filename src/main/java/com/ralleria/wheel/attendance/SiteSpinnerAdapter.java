/*
 * Adapts a list of Site objects for a Spinner, showing each site's name in the
 * custom_spinner_list_item layout for both the closed spinner and its drop-down list. Both view
 * methods reuse the passed-in view when there is one and otherwise inflate a new one. They then
 * tag the TextView with the Site itself, so the chosen object can be recovered from the view.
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
import com.ralleria.wheel.businessObject.Site;

import java.util.List;

public class SiteSpinnerAdapter extends ArrayAdapter<Site> {

    public SiteSpinnerAdapter(Context context , List<Site> dataSet){
        // The resource id 0 is passed because both view methods inflate custom_spinner_list_item
        // themselves.
        super(context , 0 , dataSet);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Site data = getItem(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView tvSpName = convertView.findViewById(R.id.sptextView);
        tvSpName.setText(data.getSiteName());
        // The tag holds the whole Site for callers that read the selection back from the view.
        tvSpName.setTag(data);


        return convertView;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Site data = getItem(position);
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }

        TextView tvSpName = convertView.findViewById(R.id.sptextView);
        tvSpName.setText(data.getSiteName());
        tvSpName.setTag(data);


        return convertView;
    }

}
