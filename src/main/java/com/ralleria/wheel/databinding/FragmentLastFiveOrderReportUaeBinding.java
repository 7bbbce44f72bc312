/*
 * Binds the fragment_last_five_order_report_uae layout, a ConstraintLayout root with a single
 * RecyclerView, to a typed final field. inflate builds the tree and passes it to bind, which
 * returns a binding only when the RecyclerView is found and throws otherwise.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentLastFiveOrderReportUaeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvOrderList;

    /**
     * Private so that only bind, after its null check, can create an instance.
     */
    private FragmentLastFiveOrderReportUaeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvOrderList) {
        this.rootView = rootView;
        this.rvOrderList = rvOrderList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLastFiveOrderReportUaeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLastFiveOrderReportUaeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; adding the root is done
        // separately below.
        View root = inflater.inflate(R.layout.fragment_last_five_order_report_uae, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLastFiveOrderReportUaeBinding bind(@NonNull View rootView) {
        // With only one required child, the check throws directly instead of using a labeled
        // block.
        int id = R.id.rvOrderList;
        RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
        if (rvOrderList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout's root to be a ConstraintLayout.
        return new FragmentLastFiveOrderReportUaeBinding((ConstraintLayout) rootView, rvOrderList);
    }
}
