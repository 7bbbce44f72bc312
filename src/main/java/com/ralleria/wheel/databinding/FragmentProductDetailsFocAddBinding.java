/*
 * Holds direct references to the views of the fragment_product_details_foc_add layout, so callers
 * avoid repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind is also the entry point when the view tree already exists: it finds twenty-six
 * required children in a fixed order and hands them to the private constructor. If any child is
 * absent, bind throws instead of returning a partial object, so every public field is non-null
 * once an instance exists. The root stays private and is reached through getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances do not change: every field is final and assigned once in the constructor, so a binding
 * stays tied to the view tree it was bound to, and a new tree needs a new bind call.
 */
public final class FragmentProductDetailsFocAddBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to LinearLayout; it is exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonAddItem;

    @NonNull
    public final Button buttonCheckFoc;

    /**
     * Only the view reference is held here; reading the typed quantity and any parsing or range
     * check are left to callers.
     */
    @NonNull
    public final EditText edtQuantity;

    /**
     * A nested LinearLayout found beneath the root, distinct from rootView even though both have
     * the same type.
     */
    @NonNull
    public final LinearLayout layPcs;

    /**
     * The numbered text views keep their layout ids as field names; each one must be present in
     * the layout or bind fails.
     */
    @NonNull
    public final TextView textView0;

    @NonNull
    public final TextView textView01;

    @NonNull
    public final TextView textView03;

    @NonNull
    public final TextView textView07;

    @NonNull
    public final TextView textViewAdded;

    @NonNull
    public final TextView textViewAddedFactor;

    @NonNull
    public final TextView textViewFOCRange;

    @NonNull
    public final TextView textViewFactor1;

    @NonNull
    public final TextView textViewFoc;

    @NonNull
    public final TextView textViewGet;

    @NonNull
    public final TextView textViewGetOffer;

    @NonNull
    public final TextView textViewPrice;

    @NonNull
    public final TextView textViewPrice1;

    @NonNull
    public final TextView textViewSoldItem;

    @NonNull
    public final TextView textViewSoldItem1;

    @NonNull
    public final TextView textViewStock;

    @NonNull
    public final TextView textViewStock1;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvFactor;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so instances come only from bind, which rejects every null view before calling
     * this; the constructor itself stores the references without any checks.
     */
    private FragmentProductDetailsFocAddBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddItem,
            @NonNull Button buttonCheckFoc, @NonNull EditText edtQuantity, @NonNull LinearLayout layPcs,
            @NonNull TextView textView0, @NonNull TextView textView01, @NonNull TextView textView03,
            @NonNull TextView textView07, @NonNull TextView textViewAdded, @NonNull TextView textViewAddedFactor,
            @NonNull TextView textViewFOCRange, @NonNull TextView textViewFactor1, @NonNull TextView textViewFoc,
            @NonNull TextView textViewGet, @NonNull TextView textViewGetOffer, @NonNull TextView textViewPrice,
            @NonNull TextView textViewPrice1, @NonNull TextView textViewSoldItem, @NonNull TextView textViewSoldItem1,
            @NonNull TextView textViewStock, @NonNull TextView textViewStock1, @NonNull TextView tvCategory,
            @NonNull TextView tvCode, @NonNull TextView tvCompany, @NonNull TextView tvFactor,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.buttonAddItem = buttonAddItem;
        this.buttonCheckFoc = buttonCheckFoc;
        this.edtQuantity = edtQuantity;
        this.layPcs = layPcs;
        this.textView0 = textView0;
        this.textView01 = textView01;
        this.textView03 = textView03;
        this.textView07 = textView07;
        this.textViewAdded = textViewAdded;
        this.textViewAddedFactor = textViewAddedFactor;
        this.textViewFOCRange = textViewFOCRange;
        this.textViewFactor1 = textViewFactor1;
        this.textViewFoc = textViewFoc;
        this.textViewGet = textViewGet;
        this.textViewGetOffer = textViewGetOffer;
        this.textViewPrice = textViewPrice;
        this.textViewPrice1 = textViewPrice1;
        this.textViewSoldItem = textViewSoldItem;
        this.textViewSoldItem1 = textViewSoldItem1;
        this.textViewStock = textViewStock;
        this.textViewStock1 = textViewStock1;
        this.tvCategory = tvCategory;
        this.tvCode = tvCode;
        this.tvCompany = tvCompany;
        this.tvFactor = tvFactor;
        this.tvName = tvName;
    }

    /**
     * Returns the root stored at construction; the LinearLayout return type narrows the
     * ViewBinding method so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root receives no layout parameters from a container; use the
     * three-argument form when the eventual parent is known.
     */
    @NonNull
    public static FragmentProductDetailsFocAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching is done with
     * parent.addView.
     */
    @NonNull
    public static FragmentProductDetailsFocAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own top view rather than the parent;
        // with a non-null parent the inflater still gives the root layout parameters suited to
        // that parent.
        View root = inflater.inflate(R.layout.fragment_product_details_foc_add, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root pointing at the layout's top view, which bind and
            // its cast need.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, whether just inflated or created elsewhere.
     * Each step stores its id before searching, so the first failed lookup leaves the block with
     * id naming that view. For example, if textView_price and tvName are both absent,
     * textView_price is reported because it is checked earlier.
     */
    @NonNull
    public static FragmentProductDetailsFocAddBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The lookup order decides only which id is reported when several are missing; it does
            // not affect the binding that is built.
            id = R.id.button_add_Item;
            // The found view is cast to the declared type on assignment, so a view of another
            // class under this id raises ClassCastException rather than the missing-view error.
            Button buttonAddItem = ViewBindings.findChildViewById(rootView, id);
            if (buttonAddItem == null) {
                break missingId;
            }

            id = R.id.button_check_foc;
            Button buttonCheckFoc = ViewBindings.findChildViewById(rootView, id);
            if (buttonCheckFoc == null) {
                break missingId;
            }

            id = R.id.edtQuantity;
            EditText edtQuantity = ViewBindings.findChildViewById(rootView, id);
            if (edtQuantity == null) {
                break missingId;
            }

            id = R.id.layPcs;
            LinearLayout layPcs = ViewBindings.findChildViewById(rootView, id);
            if (layPcs == null) {
                break missingId;
            }

            id = R.id.textView0;
            TextView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.textView01;
            TextView textView01 = ViewBindings.findChildViewById(rootView, id);
            if (textView01 == null) {
                break missingId;
            }

            id = R.id.textView03;
            TextView textView03 = ViewBindings.findChildViewById(rootView, id);
            if (textView03 == null) {
                break missingId;
            }

            id = R.id.textView07;
            TextView textView07 = ViewBindings.findChildViewById(rootView, id);
            if (textView07 == null) {
                break missingId;
            }

            id = R.id.textView_Added;
            TextView textViewAdded = ViewBindings.findChildViewById(rootView, id);
            if (textViewAdded == null) {
                break missingId;
            }

            id = R.id.textView_Added_Factor;
            TextView textViewAddedFactor = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddedFactor == null) {
                break missingId;
            }

            id = R.id.textView_FOC_Range;
            TextView textViewFOCRange = ViewBindings.findChildViewById(rootView, id);
            if (textViewFOCRange == null) {
                break missingId;
            }

            id = R.id.textView_factor1;
            TextView textViewFactor1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewFactor1 == null) {
                break missingId;
            }

            id = R.id.textView_foc;
            TextView textViewFoc = ViewBindings.findChildViewById(rootView, id);
            if (textViewFoc == null) {
                break missingId;
            }

            id = R.id.textView_get;
            TextView textViewGet = ViewBindings.findChildViewById(rootView, id);
            if (textViewGet == null) {
                break missingId;
            }

            id = R.id.textView_Get_Offer;
            TextView textViewGetOffer = ViewBindings.findChildViewById(rootView, id);
            if (textViewGetOffer == null) {
                break missingId;
            }

            id = R.id.textView_price;
            TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textView_price1;
            TextView textViewPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrice1 == null) {
                break missingId;
            }

            id = R.id.textView_Sold_item;
            TextView textViewSoldItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewSoldItem == null) {
                break missingId;
            }

            id = R.id.textView_Sold_item1;
            TextView textViewSoldItem1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewSoldItem1 == null) {
                break missingId;
            }

            id = R.id.textView_Stock;
            TextView textViewStock = ViewBindings.findChildViewById(rootView, id);
            if (textViewStock == null) {
                break missingId;
            }

            id = R.id.textView_Stock1;
            TextView textViewStock1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewStock1 == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvCategory == null) {
                break missingId;
            }

            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvFactor;
            TextView tvFactor = ViewBindings.findChildViewById(rootView, id);
            if (tvFactor == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed. The passed view must itself be a
            // LinearLayout, or this cast throws ClassCastException.
            return new FragmentProductDetailsFocAddBinding((LinearLayout) rootView, buttonAddItem, buttonCheckFoc,
                    edtQuantity, layPcs, textView0, textView01, textView03, textView07, textViewAdded,
                    textViewAddedFactor, textViewFOCRange, textViewFactor1, textViewFoc, textViewGet, textViewGetOffer,
                    textViewPrice, textViewPrice1, textViewSoldItem, textViewSoldItem1, textViewStock, textViewStock1,
                    tvCategory, tvCode, tvCompany, tvFactor, tvName);
        }
        // getResourceName turns the numeric id into its full resource name in the form
        // package:id/entry, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never hold a binding with an absent view; because only the
        // first missing id is named, several missing views surface one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
