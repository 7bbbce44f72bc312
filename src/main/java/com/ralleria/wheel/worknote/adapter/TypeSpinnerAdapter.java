/*
 * Lets a spinner pick a NoteType, displaying its note name in the custom spinner row both when
 * closed and in the open list.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.NoteType;

import java.util.List;

public class TypeSpinnerAdapter extends ArrayAdapter<NoteType> {


    public TypeSpinnerAdapter(Context context, List<NoteType> noteTypeList) {
        // No layout id is given to ArrayAdapter because every view is inflated here from
        // custom_spinner_list_item.
        super(context, 0, noteTypeList);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        NoteType noteType = getItem(position);
        // convertView is reused when the spinner supplies one, so a new row is inflated only when
        // none is offered.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(noteType.getNoteName());
        // The NoteType itself is kept on the tag for code that reads the choice back from the
        // view.
        sptextView.setTag(noteType);

        return convertView;
    }

    /**
     * Drop-down rows are bound exactly like the closed spinner view.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        NoteType noteType = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_list_item, parent, false);
        }
        final TextView sptextView = convertView.findViewById(R.id.sptextView);
        sptextView.setText(noteType.getNoteName());
        sptextView.setTag(noteType);

        return convertView;
    }
}
