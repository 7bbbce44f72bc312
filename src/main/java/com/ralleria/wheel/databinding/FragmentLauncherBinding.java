/*
 * Binds the fragment_launcher layout, a ConstraintLayout root with two buttons, to typed final
 * fields. inflate creates the views and calls bind, which finds both buttons or throws, naming the
 * missing one. Only bind calls the private constructor, so each binding holds two non-null buttons
 * that never change.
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

public final class FragmentLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnApplication;

    @NonNull
    public final Button btnCancel;

    /**
     * Private so that instances come only from bind, after both lookups have succeeded.
     */
    private FragmentLauncherBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnApplication, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.btnApplication = btnApplication;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLauncherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout params; it is added below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_launcher, parent, false);
        // A null parent with attachToParent true makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLauncherBinding bind(@NonNull View rootView) {
        int id;
        // If btnApplication is missing, the break happens before btnCancel is searched, so the
        // error always names the first missing button in this order.
        missingId: {
            id = R.id.btnApplication;
            Button btnApplication = ViewBindings.findChildViewById(rootView, id);
            if (btnApplication == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentLauncherBinding((ConstraintLayout) rootView, btnApplication,
                    btnCancel);
        }
        // Reached only after a break, with id holding the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
