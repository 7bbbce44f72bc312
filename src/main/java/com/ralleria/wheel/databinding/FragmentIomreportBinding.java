/*
 * Binds the fragment_iomreport layout, a FrameLayout root holding three buttons and a ListView, to
 * typed final fields. inflate builds the tree and passes it to bind, while bind can also be called
 * on an existing tree. bind either returns a binding with all four children found or throws,
 * naming the first one it could not find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentIomreportBinding implements ViewBinding {
    /**
     * Same object that was passed to bind, kept private behind getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnEndDate;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final Button btnStartDate;

    @NonNull
    public final ListView lvIOMList;

    /**
     * Reached only from bind after every lookup has succeeded.
     */
    private FragmentIomreportBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
            @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvIOMList) {
        this.rootView = rootView;
        this.btnEndDate = btnEndDate;
        this.btnSearch = btnSearch;
        this.btnStartDate = btnStartDate;
        this.lvIOMList = lvIOMList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIomreportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIomreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the parent only supplies layout params; attaching
        // happens below, and only on request.
        View root = inflater.inflate(R.layout.fragment_iomreport, parent, false);
        // Requires a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIomreportBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: btnEndDate, btnSearch, btnStartDate, then lvIOMList. If
        // btnSearch is missing, btnStartDate and lvIOMList are never searched, and id still holds
        // btnSearch's ID at the throw.
        missingId: {
            id = R.id.btnEndDate;
            Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
            if (btnEndDate == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btnStartDate;
            Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
            if (btnStartDate == null) {
                break missingId;
            }

            id = R.id.lvIOMList;
            // A view with this ID that is not a ListView fails the implicit cast with
            // ClassCastException.
            ListView lvIOMList = ViewBindings.findChildViewById(rootView, id);
            if (lvIOMList == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentIomreportBinding((FrameLayout) rootView, btnEndDate, btnSearch,
                    btnStartDate, lvIOMList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
