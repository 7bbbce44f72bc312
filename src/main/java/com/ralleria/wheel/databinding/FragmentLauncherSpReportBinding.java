/*
 * Binds the fragment_launcher_sp_report layout, a ConstraintLayout root with two buttons, to typed
 * final fields. Callers use inflate to build the view tree, or bind on a tree they already hold.
 * bind looks up btnCumulative and then btnHalfDay and returns a binding only when both exist;
 * otherwise it throws, naming the first one missing. Fields are assigned once in the private
 * constructor and are never null afterwards.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentLauncherSpReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCumulative;

    @NonNull
    public final Button btnHalfDay;

    /**
     * Private so that only bind, after checking both buttons, can build an instance.
     */
    private FragmentLauncherSpReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCumulative, @NonNull Button btnHalfDay) {
        this.rootView = rootView;
        this.btnCumulative = btnCumulative;
        this.btnHalfDay = btnHalfDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLauncherSpReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLauncherSpReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // root; attaching is a separate step below.
        View root = inflater.inflate(R.layout.fragment_launcher_sp_report, parent, false);
        // Requires parent to be non-null when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLauncherSpReportBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it holds the ID of the button that
        // was not found.
        missingId: {
            id = R.id.btnCumulative;
            Button btnCumulative = ViewBindings.findChildViewById(rootView, id);
            if (btnCumulative == null) {
                break missingId;
            }

            id = R.id.btnHalfDay;
            // Assigning to Button casts the found view, so a different view type under this ID
            // throws ClassCastException.
            Button btnHalfDay = ViewBindings.findChildViewById(rootView, id);
            if (btnHalfDay == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new FragmentLauncherSpReportBinding((ConstraintLayout) rootView, btnCumulative,
                    btnHalfDay);
        }
        // Reached only when one of the two lookups above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, for example "com.ralleria.wheel:id/btnHalfDay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
