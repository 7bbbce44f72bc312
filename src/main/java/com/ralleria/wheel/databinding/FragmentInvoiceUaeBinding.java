/*
 * Wraps the layout inflated from fragment_invoice_uae, whose root is a ConstraintLayout, and
 * exposes twenty-two child views as typed final fields. There are five buttons, two RecyclerViews,
 * four layout containers and eleven TextViews. Callers either inflate, which builds the view tree
 * and then calls bind, or call bind directly on a tree they already hold. bind looks up every
 * child in a fixed order and stops at the first one it cannot find. A binding object is therefore
 * never created with a null field, and the private constructor only copies the already-checked
 * views into fields that never change.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentInvoiceUaeBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; bind narrows the view it is given to ConstraintLayout
     * before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnBelowHolder;

    @NonNull
    public final Button btnDelivery;

    @NonNull
    public final Button btnPrintDraft;

    @NonNull
    public final Button btnPrintFinal;

    @NonNull
    public final Button btnPrintPreview;

    @NonNull
    public final LinearLayout cardTop;

    /**
     * A nested ConstraintLayout inside the root, distinct from rootView itself; bind looks it up
     * by its own ID.
     */
    @NonNull
    public final ConstraintLayout lay1;

    @NonNull
    public final LinearLayout linearLayout9;

    /**
     * The two RecyclerViews, recycler and recyclerDelivered, are separate IDs, and both must be
     * present in the layout.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerDelivered;

    @NonNull
    public final RelativeLayout recyclerHolder;

    @NonNull
    public final TextView textView4;

    /**
     * The field name differs from its layout ID, textView_out_name, so searching the layout for
     * "textViewOutName" will not find the view.
     */
    @NonNull
    public final TextView textViewOutName;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvExciseAmount;

    @NonNull
    public final TextView tvGrossAmount;

    @NonNull
    public final TextView tvOutletName;

    @NonNull
    public final TextView tvOwner;

    @NonNull
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvPayableAmountBeforeRound;

    @NonNull
    public final TextView tvRound;

    @NonNull
    public final TextView tvVat;

    /**
     * Private so that instances come only from bind; by the time this runs, every argument has
     * been checked for null.
     */
    private FragmentInvoiceUaeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnBelowHolder, @NonNull Button btnDelivery,
            @NonNull Button btnPrintDraft, @NonNull Button btnPrintFinal,
            @NonNull Button btnPrintPreview, @NonNull LinearLayout cardTop,
            @NonNull ConstraintLayout lay1, @NonNull LinearLayout linearLayout9,
            @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDelivered,
            @NonNull RelativeLayout recyclerHolder, @NonNull TextView textView4,
            @NonNull TextView textViewOutName, @NonNull TextView tvDiscountAmount,
            @NonNull TextView tvExciseAmount, @NonNull TextView tvGrossAmount,
            @NonNull TextView tvOutletName, @NonNull TextView tvOwner,
            @NonNull TextView tvPayableAmount, @NonNull TextView tvPayableAmountBeforeRound,
            @NonNull TextView tvRound, @NonNull TextView tvVat) {
        this.rootView = rootView;
        this.btnBelowHolder = btnBelowHolder;
        this.btnDelivery = btnDelivery;
        this.btnPrintDraft = btnPrintDraft;
        this.btnPrintFinal = btnPrintFinal;
        this.btnPrintPreview = btnPrintPreview;
        this.cardTop = cardTop;
        this.lay1 = lay1;
        this.linearLayout9 = linearLayout9;
        this.recycler = recycler;
        this.recyclerDelivered = recyclerDelivered;
        this.recyclerHolder = recyclerHolder;
        this.textView4 = textView4;
        this.textViewOutName = textViewOutName;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvExciseAmount = tvExciseAmount;
        this.tvGrossAmount = tvGrossAmount;
        this.tvOutletName = tvOutletName;
        this.tvOwner = tvOwner;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPayableAmountBeforeRound = tvPayableAmountBeforeRound;
        this.tvRound = tvRound;
        this.tvVat = tvVat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvoiceUaeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvoiceUaeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses the parent's layout params for
        // the root without adding it to the parent; the addView below attaches it only on request.
        View root = inflater.inflate(R.layout.fragment_invoice_uae, parent, false);
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInvoiceUaeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path below. id is
        // written just before each search, so at the break it holds the ID that failed. For
        // example, if tvRound is absent, every lookup up to tvPayableAmountBeforeRound succeeds,
        // tvVat is never searched, and the error names tvRound.
        missingId: {
            id = R.id.btnBelowHolder;
            LinearLayout btnBelowHolder = ViewBindings.findChildViewById(rootView, id);
            if (btnBelowHolder == null) {
                break missingId;
            }

            id = R.id.btnDelivery;
            // The assignment casts whatever view carries this ID to Button, so a view of a
            // different type under the same ID throws ClassCastException here instead of returning
            // null.
            Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
            if (btnDelivery == null) {
                break missingId;
            }

            id = R.id.btnPrintDraft;
            Button btnPrintDraft = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintDraft == null) {
                break missingId;
            }

            id = R.id.btnPrintFinal;
            Button btnPrintFinal = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintFinal == null) {
                break missingId;
            }

            id = R.id.btnPrintPreview;
            Button btnPrintPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintPreview == null) {
                break missingId;
            }

            id = R.id.cardTop;
            LinearLayout cardTop = ViewBindings.findChildViewById(rootView, id);
            if (cardTop == null) {
                break missingId;
            }

            id = R.id.lay1;
            // Matches the nested ConstraintLayout by ID; it is a different object from the root
            // passed in.
            ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            id = R.id.linearLayout9;
            LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout9 == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerDelivered;
            RecyclerView recyclerDelivered = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDelivered == null) {
                break missingId;
            }

            id = R.id.recyclerHolder;
            // Typed as RelativeLayout; a different container type under this ID fails the same
            // cast as the other lookups.
            RelativeLayout recyclerHolder = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHolder == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView_out_name;
            // The layout ID uses underscores while the local and field names are camel case.
            TextView textViewOutName = ViewBindings.findChildViewById(rootView, id);
            if (textViewOutName == null) {
                break missingId;
            }

            id = R.id.tvDiscountAmount;
            TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountAmount == null) {
                break missingId;
            }

            id = R.id.tvExciseAmount;
            TextView tvExciseAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvExciseAmount == null) {
                break missingId;
            }

            id = R.id.tvGrossAmount;
            TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvGrossAmount == null) {
                break missingId;
            }

            id = R.id.tvOutletName;
            TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
            if (tvOutletName == null) {
                break missingId;
            }

            id = R.id.tvOwner;
            TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
            if (tvOwner == null) {
                break missingId;
            }

            id = R.id.tvPayableAmount;
            TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayableAmount == null) {
                break missingId;
            }

            id = R.id.tvPayableAmountBeforeRound;
            TextView tvPayableAmountBeforeRound = ViewBindings.findChildViewById(rootView, id);
            if (tvPayableAmountBeforeRound == null) {
                break missingId;
            }

            id = R.id.tvRound;
            TextView tvRound = ViewBindings.findChildViewById(rootView, id);
            if (tvRound == null) {
                break missingId;
            }

            id = R.id.tvVat;
            TextView tvVat = ViewBindings.findChildViewById(rootView, id);
            if (tvVat == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or a
            // ClassCastException is thrown here. The argument order must match the constructor's
            // parameter list exactly, because several neighbouring parameters share a type.
            return new FragmentInvoiceUaeBinding((ConstraintLayout) rootView, btnBelowHolder,
                    btnDelivery, btnPrintDraft, btnPrintFinal, btnPrintPreview, cardTop, lay1,
                    linearLayout9, recycler, recyclerDelivered, recyclerHolder, textView4,
                    textViewOutName, tvDiscountAmount, tvExciseAmount, tvGrossAmount, tvOutletName,
                    tvOwner, tvPayableAmount, tvPayableAmountBeforeRound, tvRound, tvVat);
        }
        // Reached only when a lookup above found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name. For example, a missing tvVat is
        // reported as "com.ralleria.wheel:id/tvVat".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
