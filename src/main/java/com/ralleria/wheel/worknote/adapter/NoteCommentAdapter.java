/*
 * Renders a comment thread, one row per NoteComment with author name, formatted time and comment
 * text. Comments whose author id equals the empId passed to the constructor get a light green
 * background, and all others get one fixed color.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.NoteComment;
import com.ralleria.wheel.common.utility.SSCalendar;

import java.util.List;

public class NoteCommentAdapter extends ArrayAdapter<NoteComment> {

    LayoutInflater inflater;

    int empId;

    public NoteCommentAdapter(Context context, List<NoteComment> notesComments, int empId) {
        super(context, 0, notesComments);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.empId = empId;
    }


    public View getView(int position, View convertView, ViewGroup parent) {

        // Every call inflates a new row without a parent, so the background chosen below is set on
        // a fresh view each time.
        View rowView = inflater.inflate(R.layout.note_comment_item, null);


        NoteComment noteComment = getItem(position);

        LinearLayout llbg = rowView.findViewById(R.id.llbg);
        TextView txtEmpName = rowView.findViewById(R.id.txtEmpName);
        TextView txtDateTime = rowView.findViewById(R.id.txtDateTime);
        TextView txtComment = rowView.findViewById(R.id.txtComment);

        if (empId == noteComment.getEmpId()) {
            llbg.setBackgroundColor(getContext().getResources().getColor(R.color.greenLight));
        } else {
            llbg.setBackgroundColor(Color.parseColor("#fd6d38"));
        }

        // The stored dateTime is passed through SSCalendar.getMsgDate for display rather than
        // shown as stored.
        txtDateTime.setText(SSCalendar.getMsgDate(noteComment.getDateTime()));


        txtEmpName.setText(noteComment.getEmpName());
        txtComment.setText(noteComment.getComment());

        // The tag holds the comment TextView, not the NoteComment, so a handler reading this tag
        // gets a view back rather than the model.
        txtEmpName.setTag(txtComment);
        return rowView;
    }
}
