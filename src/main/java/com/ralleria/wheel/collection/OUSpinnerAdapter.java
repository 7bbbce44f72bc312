/*
 * Shows OrganizationUnit items in a spinner, using the same single-TextView row for both the
 * closed spinner and its drop-down list. Each row shows getName() and carries the OrganizationUnit
 * itself as the TextView's tag.
 */
package com.ralleria.wheel.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.OrganizationUnit;

import java.util.List;

public class OUSpinnerAdapter extends ArrayAdapter<OrganizationUnit> {
    public OUSpinnerAdapter(Context context, List<OrganizationUnit> messages) {
        // Resource 0 is passed because both view methods inflate custom_spinner_list_item
        // themselves.
        super(context, 0, messages);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrganizationUnit organizationUnit = getItem(position);
        // A recycled row is reused as is; only its text and tag are rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(organizationUnit.getName());
        // The tag lets a caller holding the TextView get back the whole OrganizationUnit, not just
        // its name.
        sptextView.setTag(organizationUnit);
        return convertView;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        OrganizationUnit organizationUnit = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        TextView sptextView = (TextView) convertView.findViewById(R.id.sptextView);
        sptextView.setText(organizationUnit.getName());
        sptextView.setTag(organizationUnit);
        return convertView;
    }
}
