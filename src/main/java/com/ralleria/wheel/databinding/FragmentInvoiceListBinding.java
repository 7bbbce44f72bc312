/*
 * Wraps the invoice-list layout so callers reach its root LinearLayout and six child views through
 * typed final fields instead of repeated findViewById calls. Callers either inflate, which builds
 * the layout and then runs bind, or call bind on a view tree they already have. Either way, an
 * instance exists only once every required child has been found. The fields are set once in the
 * private constructor and never change afterwards.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentInvoiceListBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is the same object that was passed to bind,
     * narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout holderTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvAvailable;

    @NonNull
    public final TextView tvCreditLimit;

    @NonNull
    public final TextView tvCreditSpend;

    @NonNull
    public final TextView tvPersonalCredit;

    /**
     * Private so that instances come only from bind, which has already found every argument and
     * rejected any null one.
     */
    private FragmentInvoiceListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout holderTop, @NonNull RecyclerView recycler,
            @NonNull TextView tvAvailable, @NonNull TextView tvCreditLimit,
            @NonNull TextView tvCreditSpend, @NonNull TextView tvPersonalCredit) {
        this.rootView = rootView;
        this.holderTop = holderTop;
        this.recycler = recycler;
        this.tvAvailable = tvAvailable;
        this.tvCreditLimit = tvCreditLimit;
        this.tvCreditSpend = tvCreditSpend;
        this.tvPersonalCredit = tvPersonalCredit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater take layout params from the
        // parent without adding the root to it; attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so after a break id names the first view
        // that was not found, and no later view is looked up.
        missingId: {
            id = R.id.holderTop;
            LinearLayout holderTop = ViewBindings.findChildViewById(rootView, id);
            if (holderTop == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tvAvailable;
            TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
            if (tvAvailable == null) {
                break missingId;
            }

            id = R.id.tvCreditLimit;
            TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimit == null) {
                break missingId;
            }

            id = R.id.tvCreditSpend;
            TextView tvCreditSpend = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditSpend == null) {
                break missingId;
            }

            id = R.id.tvPersonalCredit;
            TextView tvPersonalCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalCredit == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentInvoiceListBinding((LinearLayout) rootView, holderTop, recycler,
                    tvAvailable, tvCreditLimit, tvCreditSpend, tvPersonalCredit);
        }
        // Reached only through a break, with id still holding the ID of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
