/*
 * Builds one list row per Note, showing title, date, sender, recipient, site and note type. A
 * status square is colored by whether the assign-status text contains "pending". Only when the
 * type passed to the constructor is 1, a completion bar and percentage label are derived from the
 * comma-separated status list; otherwise the bar is hidden.
 */
package com.ralleria.wheel.worknote.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Note;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class NoteAdapter extends ArrayAdapter<Note> {

    LayoutInflater inflater;

    int empId, type;

    public NoteAdapter(Context context, List<Note> notes, int empId, int type) {
        super(context, 0, notes);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.empId = empId;
        this.type = type;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a fresh note_item row with no parent and does not use convertView, so
        // no text, visibility or running animation carries over from a row shown earlier.
        View rowView = inflater.inflate(R.layout.note_item, null);
        Context context = rowView.getContext();

        Note note = getItem(position);


        TextView txtEmpFromName = rowView.findViewById(R.id.txtEmpFromName);
        TextView txtEmpToName = rowView.findViewById(R.id.txtEmpToName);
        TextView txtTitle = rowView.findViewById(R.id.txtTitle);
        TextView txtDate = rowView.findViewById(R.id.txtDate);
        TextView txtType = rowView.findViewById(R.id.txtType);
        TextView txtSiteName = rowView.findViewById(R.id.txtSiteName);
        ImageView ivStatus = rowView.findViewById(R.id.ivStatus);
        ProgressBar progressBar = rowView.findViewById(R.id.progress);
        TextView tvProgressPercent = rowView.findViewById(R.id.tvProgressPercent);

        // contains is a substring test on the whole status text, so a single pending entry in a
        // list such as "done,pending" is enough to pick the nonProductive color; only text with no
        // "pending" anywhere gets green.
        if (note.getAssignStatus().contains("pending")) {
            ivStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.nonProductive));
        } else {
            ivStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
        }


        if (type == 1) {
            try {
                // String.split drops trailing empty parts, so status text made only of commas
                // yields a zero-length array, which the next check handles by hiding the bar; an
                // empty string instead gives one empty entry and 0%.
                String assignStatusList[] = note.getAssignStatus().split(",");
                Timber.tag("assignStatusList").e("getView: %s", assignStatusList.length);
                if (assignStatusList.length == 0) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    int doneCounter = 0;
                    for (String s : assignStatusList
                    ) {
                        if (s.equals("done")) {
                            doneCounter++;
                        }
                    }
                    // Integer division truncates: for "done,pending,done" doneCounter is 2 of 3
                    // entries, so 200 / 3 gives 66 and the label reads "66%". Only entries exactly
                    // equal to "done" count, so " done" with a space does not.
                    int percentValue = doneCounter * 100 / assignStatusList.length;
                    String percentTxt = String.format("%s%%", percentValue);
                    tvProgressPercent.setText(percentTxt);
                    // The bar is animated from 0 up to the percentage over two seconds with
                    // deceleration, each time the row is built.
                    ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, percentValue);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(2000);
                    animation.start();
                }
            } catch (ArithmeticException e) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
        }

        txtTitle.setText(note.getTitle());
        txtDate.setText(note.getDate());
        txtEmpFromName.setText("From: " + note.getEmpName());

        // The recipient may come as a Java null or as the literal text "null"; both fall back to
        // "N/A".
        if (note.getAssignToEmp() != null && !Objects.equals(note.getAssignToEmp(), "null")) {
            txtEmpToName.setText("To: " + note.getAssignToEmp());
        } else {
            txtEmpToName.setText("N/A");
        }


        txtSiteName.setVisibility(View.VISIBLE);
        txtSiteName.setText(note.getSiteName());

        txtType.setVisibility(View.VISIBLE);
        txtType.setText(note.getNoteType().getNoteName());


        // The Note is stored on the sender TextView's tag for code that needs the row's model from
        // the view.
        txtEmpFromName.setTag(note);
        return rowView;
    }
}
