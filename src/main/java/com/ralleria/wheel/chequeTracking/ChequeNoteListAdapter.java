package com.ralleria.wheel.chequeTracking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.ChequeNote;

import java.util.List;

/**
 * Binds ChequeNote items to cheque_note_list_item rows. The fragment creates it over the
 * ChequeNoteList it clears and refills for each collection.
 */
public class ChequeNoteListAdapter extends ArrayAdapter<ChequeNote> {

    public ChequeNoteListAdapter(Context context, List<ChequeNote> array) {
        // Resource id 0 is never used by the base class, because getView inflates the row layout
        // itself.
        super(context, 0, array);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ChequeNote chequeNote = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.cheque_note_list_item, parent, false);
        }
        // Lookup view for data population
        LinearLayout llbg = (LinearLayout) convertView.findViewById(R.id.llbg);
        TextView txtSerial = (TextView) convertView.findViewById(R.id.txtSL);
        TextView txtChequeNoteTime = (TextView) convertView.findViewById(R.id.txtChequeNoteTime);
        TextView txtChequeNoteBy = (TextView) convertView.findViewById(R.id.txtChequeNoteBy);
        TextView txtChequeNote = (TextView) convertView.findViewById(R.id.txtChequeNote);


        // Populate the data into the template view using the data object
        txtSerial.setText("" + (position + 1));

        // String concatenation turns a null field into the text "null" rather than throwing.
        txtChequeNoteTime.setText("" + chequeNote.getDateTime());
        txtChequeNoteBy.setText("" + chequeNote.getNoteBy());
        txtChequeNote.setText("" + chequeNote.getNote());

        // Return the completed view to render on screen
        return convertView;
    }
}
