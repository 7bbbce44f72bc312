/*
 * Binds the fragment_promotion layout, whose root is a NestedScrollView holding an add button, a
 * LinearLayout and nine text views. The inflate overloads create the layout unattached, optionally
 * add it to a parent, and pass it to bind. bind resolves the eleven children in a fixed order. It
 * builds the binding only when all are found; otherwise it throws, naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Every field is final and set once, so a binding always refers to the view tree it was built
 * from.
 */
public final class FragmentPromotionBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnAdd;

    /**
     * A LinearLayout found beneath the scroll root; the binding holds only this container, not any
     * views placed in it later.
     */
    @NonNull
    public final LinearLayout layBuyItem;

    @NonNull
    public final TextView tvBuyItemTitle;

    @NonNull
    public final TextView tvItemTitle;

    @NonNull
    public final TextView tvOffer;

    @NonNull
    public final TextView tvOfferTitle;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvPromoName;

    @NonNull
    public final TextView tvQuantityTitle;

    @NonNull
    public final TextView tvSlab;

    @NonNull
    public final TextView tvSlabTitle;

    /**
     * Private so that instances come only from bind, which has rejected null views before this
     * runs.
     */
    private FragmentPromotionBinding(@NonNull NestedScrollView rootView, @NonNull Button btnAdd,
            @NonNull LinearLayout layBuyItem, @NonNull TextView tvBuyItemTitle, @NonNull TextView tvItemTitle,
            @NonNull TextView tvOffer, @NonNull TextView tvOfferTitle, @NonNull TextView tvProductName,
            @NonNull TextView tvPromoName, @NonNull TextView tvQuantityTitle, @NonNull TextView tvSlab,
            @NonNull TextView tvSlabTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.layBuyItem = layBuyItem;
        this.tvBuyItemTitle = tvBuyItemTitle;
        this.tvItemTitle = tvItemTitle;
        this.tvOffer = tvOffer;
        this.tvOfferTitle = tvOfferTitle;
        this.tvProductName = tvProductName;
        this.tvPromoName = tvPromoName;
        this.tvQuantityTitle = tvQuantityTitle;
        this.tvSlab = tvSlab;
        this.tvSlabTitle = tvSlabTitle;
    }

    /**
     * Returns the NestedScrollView itself, so callers can use its scrolling methods without a
     * cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. Inflating unattached first keeps root
     * set to the scroll view rather than the parent.
     */
    @NonNull
    public static FragmentPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btnAdd first and tvSlabTitle last. If tvOffer and tvSlab are both missing, the
     * exception names tvOffer because it is reached earlier. A view of the wrong class under one
     * of these ids raises ClassCastException at its assignment instead.
     */
    @NonNull
    public static FragmentPromotionBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnAdd;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.layBuyItem;
            LinearLayout layBuyItem = ViewBindings.findChildViewById(rootView, id);
            if (layBuyItem == null) {
                break missingId;
            }

            id = R.id.tvBuyItemTitle;
            TextView tvBuyItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyItemTitle == null) {
                break missingId;
            }

            id = R.id.tvItemTitle;
            TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemTitle == null) {
                break missingId;
            }

            id = R.id.tvOffer;
            TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
            if (tvOffer == null) {
                break missingId;
            }

            id = R.id.tvOfferTitle;
            TextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOfferTitle == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvPromoName;
            TextView tvPromoName = ViewBindings.findChildViewById(rootView, id);
            if (tvPromoName == null) {
                break missingId;
            }

            id = R.id.tvQuantityTitle;
            TextView tvQuantityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuantityTitle == null) {
                break missingId;
            }

            id = R.id.tvSlab;
            TextView tvSlab = ViewBindings.findChildViewById(rootView, id);
            if (tvSlab == null) {
                break missingId;
            }

            id = R.id.tvSlabTitle;
            TextView tvSlabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSlabTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the view passed to bind must be a
            // NestedScrollView, or this cast throws ClassCastException.
            return new FragmentPromotionBinding((NestedScrollView) rootView, btnAdd, layBuyItem, tvBuyItemTitle,
                    tvItemTitle, tvOffer, tvOfferTitle, tvProductName, tvPromoName, tvQuantityTitle, tvSlab,
                    tvSlabTitle);
        }
        // getResourceName gives the id in the form package:id/entry, so the message names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can receive a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
