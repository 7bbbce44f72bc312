/*
 * Supplies rows for a spinner of MasterRole entries, where each label is built by the role from
 * the count that a shared MapPointerList returns for that role's code. The closed spinner and its
 * drop-down list use the same layout and the same labelling, and both reuse a recycled row when
 * one is passed in.
 */
package com.ralleria.wheel.myMaps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.MapPointerList;
import com.ralleria.wheel.businessObject.MasterRole;

import java.util.List;

public class MasterRoleListAdapter extends ArrayAdapter<MasterRole> {

    LayoutInflater inflater;
    /**
     * Held by reference, so each bind asks it for a fresh count and the labels follow whatever the
     * list holds when the rows are drawn.
     */
    MapPointerList mapPointerList;

    public MasterRoleListAdapter(Context context, List<MasterRole> masterRoleList, MapPointerList mapPointerList) {
        super(context, 0, masterRoleList);
        this.mapPointerList = mapPointerList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MasterRole masterRole = getItem(position);

        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        TextView textViewName = (TextView) convertView.findViewById(R.id.sptextView);
        // The count is looked up by the role's code and handed to stringGen, which builds the
        // final label text.
        textViewName.setText(masterRole.stringGen(mapPointerList.countByTypeName(masterRole.getCode())));
        textViewName.setTag(masterRole);

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        MasterRole masterRole = getItem(position);

        if (convertView == null)
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);

        TextView textViewName = (TextView) convertView.findViewById(R.id.sptextView);
        // Same as getView, so the selected item and its drop-down entry read alike; the tag lets a
        // selection handler get the MasterRole back.
        textViewName.setText(masterRole.stringGen(mapPointerList.countByTypeName(masterRole.getCode())));
        textViewName.setTag(masterRole);

        return convertView;
    }
}
