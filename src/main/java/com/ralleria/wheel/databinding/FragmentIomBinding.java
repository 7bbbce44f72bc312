/*
 * Binds the fragment_iom layout, whose root is a FrameLayout, to seven typed fields: a save
 * button, an EditText, two TimePickers and three TextViews. inflate creates the view tree,
 * optionally adds it to a parent, and hands it to bind. bind searches for each child in turn and
 * either builds the binding from all seven views or throws if one is absent. Because only bind
 * calls the private constructor, every field of a returned binding is non-null and stays fixed.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentIomBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot as the same object bind received, cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etReason;

    /**
     * timePicker1 and timePicker2 are two separate TimePicker views with their own IDs; the same
     * type is used for both, so swapping their IDs in the layout would go unnoticed here.
     */
    @NonNull
    public final TimePicker timePicker1;

    @NonNull
    public final TimePicker timePicker2;

    @NonNull
    public final TextView txtDayCount;

    @NonNull
    public final TextView txtFromDate;

    @NonNull
    public final TextView txtToDate;

    /**
     * Private so that only bind can build an instance; the two TimePicker parameters are adjacent
     * and of the same type, so their order matters.
     */
    private FragmentIomBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etReason, @NonNull TimePicker timePicker1,
            @NonNull TimePicker timePicker2, @NonNull TextView txtDayCount,
            @NonNull TextView txtFromDate, @NonNull TextView txtToDate) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etReason = etReason;
        this.timePicker1 = timePicker1;
        this.timePicker2 = timePicker2;
        this.txtDayCount = txtDayCount;
        this.txtFromDate = txtFromDate;
        this.txtToDate = txtToDate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when parent is given, so parent only supplies layout
        // params; the root is added just below when asked.
        View root = inflater.inflate(R.layout.fragment_iom, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIomBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search so that a break leaves it pointing at the view that was not
        // found.
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etReason;
            EditText etReason = ViewBindings.findChildViewById(rootView, id);
            if (etReason == null) {
                break missingId;
            }

            id = R.id.timePicker1;
            // Assigning the result to TimePicker casts it, so a view of another type under this ID
            // throws ClassCastException instead of returning null.
            TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
            if (timePicker1 == null) {
                break missingId;
            }

            id = R.id.timePicker2;
            TimePicker timePicker2 = ViewBindings.findChildViewById(rootView, id);
            if (timePicker2 == null) {
                break missingId;
            }

            id = R.id.txtDayCount;
            TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
            if (txtDayCount == null) {
                break missingId;
            }

            id = R.id.txtFromDate;
            TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
            if (txtFromDate == null) {
                break missingId;
            }

            id = R.id.txtToDate;
            TextView txtToDate = ViewBindings.findChildViewById(rootView, id);
            if (txtToDate == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentIomBinding((FrameLayout) rootView, btnSave, etReason, timePicker1,
                    timePicker2, txtDayCount, txtFromDate, txtToDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first missing view in lookup order, by full resource name such as
        // "com.ralleria.wheel:id/etReason".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
