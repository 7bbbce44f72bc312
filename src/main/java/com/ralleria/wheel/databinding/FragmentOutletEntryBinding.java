/*
 * Binds the views of the fragment_outlet_entry layout, whose root must be a ConstraintLayout, to
 * typed public fields so callers can reach each widget without their own lookups. Control runs
 * from either inflate overload, which inflates the layout and optionally attaches it, into bind,
 * which looks up every required child by ID and passes the results to the private constructor.
 * bind is also the entry point for a view hierarchy that was inflated elsewhere. An instance holds
 * only final references, so it reflects the views found at bind time and is never repointed.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

/**
 * Every field is final and is set once by the private constructor, which only bind calls after
 * checking each view, so every reference is non-null once an instance exists.
 */
public final class FragmentOutletEntryBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind gets it by casting the very view it was given, so
     * it is the same object the caller passed in or that inflate produced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView OutletImage;

    @NonNull
    public final Button btnCount;

    /**
     * Typed as a TextView, not a Button, so only TextView and View methods are available through
     * it here, unlike the Button-typed btnReport in FragmentOutletEntryUaeBinding.
     */
    @NonNull
    public final TextView btnReport;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox checkBoxRefrigerator;

    @NonNull
    public final CheckBox checkBoxSining;

    @NonNull
    public final EditText edtAddress;

    @NonNull
    public final EditText edtAddressBn;

    @NonNull
    public final EditText edtMobile2;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtOutletNameBn;

    @NonNull
    public final EditText edtOwnerName;

    @NonNull
    public final ImageView ivCopyGeoAddress;

    @NonNull
    public final LinearLayout layOutletAddrBd;

    @NonNull
    public final LinearLayout layOutletBd;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SmartMaterialSpinner spnCategory;

    @NonNull
    public final SmartMaterialSpinner spnMarket;

    @NonNull
    public final SmartMaterialSpinner spnThan;

    @NonNull
    public final SmartMaterialSpinner spnWard;

    @NonNull
    public final TextView textView09;

    @NonNull
    public final TextView textViewLocatopn;

    @NonNull
    public final TextView tvGeoAddress;

    @NonNull
    public final TextView tvLocation;

    /**
     * Private so instances come only from bind, which has already rejected any null view; each
     * argument is stored in the field of the same name.
     */
    private FragmentOutletEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView OutletImage, @NonNull Button btnCount, @NonNull TextView btnReport,
            @NonNull Button btnSubmit, @NonNull CheckBox checkBoxRefrigerator,
            @NonNull CheckBox checkBoxSining, @NonNull EditText edtAddress,
            @NonNull EditText edtAddressBn, @NonNull EditText edtMobile2, @NonNull EditText edtName,
            @NonNull EditText edtOutletNameBn, @NonNull EditText edtOwnerName,
            @NonNull ImageView ivCopyGeoAddress, @NonNull LinearLayout layOutletAddrBd,
            @NonNull LinearLayout layOutletBd, @NonNull ScrollView scrollView,
            @NonNull SmartMaterialSpinner spnCategory, @NonNull SmartMaterialSpinner spnMarket,
            @NonNull SmartMaterialSpinner spnThan, @NonNull SmartMaterialSpinner spnWard,
            @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
            @NonNull TextView tvGeoAddress, @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.OutletImage = OutletImage;
        this.btnCount = btnCount;
        this.btnReport = btnReport;
        this.btnSubmit = btnSubmit;
        this.checkBoxRefrigerator = checkBoxRefrigerator;
        this.checkBoxSining = checkBoxSining;
        this.edtAddress = edtAddress;
        this.edtAddressBn = edtAddressBn;
        this.edtMobile2 = edtMobile2;
        this.edtName = edtName;
        this.edtOutletNameBn = edtOutletNameBn;
        this.edtOwnerName = edtOwnerName;
        this.ivCopyGeoAddress = ivCopyGeoAddress;
        this.layOutletAddrBd = layOutletAddrBd;
        this.layOutletBd = layOutletBd;
        this.scrollView = scrollView;
        this.spnCategory = spnCategory;
        this.spnMarket = spnMarket;
        this.spnThan = spnThan;
        this.spnWard = spnWard;
        this.textView09 = textView09;
        this.textViewLocatopn = textViewLocatopn;
        this.tvGeoAddress = tvGeoAddress;
        this.tvLocation = tvLocation;
    }

    /**
     * Fulfils ViewBinding by exposing the ConstraintLayout bound in bind, the view a host adds to
     * or returns as its content.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutletEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout_ attributes get no
        // parent-derived LayoutParams and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the layout's own root rather
        // than parent; a non-null parent still supplies the LayoutParams type for that root.
        View root = inflater.inflate(R.layout.fragment_outlet_entry, parent, false);
        // Attaching here instead of inside inflate keeps bind working on the inflated root, not on
        // parent; a true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry the required IDs; findChildViewById searches the
     * children of rootView and not rootView itself, and rootView must be a ConstraintLayout for
     * the cast before construction to succeed.
     */
    @NonNull
    public static FragmentOutletEntryBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        // The labeled block lets the first failed lookup jump past the return straight to the
        // error below; lookups run in a fixed order, so if several views are absent only the first
        // one is reported.
        missingId: {
            id = R.id.Outlet_image;
            // A null here means no descendant has this ID; a descendant with the ID but an
            // incompatible class fails instead with ClassCastException at this assignment.
            ImageView OutletImage = ViewBindings.findChildViewById(rootView, id);
            if (OutletImage == null) {
                break missingId;
            }

            id = R.id.btnCount;
            Button btnCount = ViewBindings.findChildViewById(rootView, id);
            if (btnCount == null) {
                break missingId;
            }

            id = R.id.btnReport;
            TextView btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // The resource IDs keep their underscores while the fields drop them, so a search for
            // checkBox_Refrigerator in the layout maps to the field checkBoxRefrigerator.
            id = R.id.checkBox_Refrigerator;
            CheckBox checkBoxRefrigerator = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxRefrigerator == null) {
                break missingId;
            }

            id = R.id.checkBox_Sining;
            CheckBox checkBoxSining = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSining == null) {
                break missingId;
            }

            id = R.id.edtAddress;
            EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edtAddressBn;
            EditText edtAddressBn = ViewBindings.findChildViewById(rootView, id);
            if (edtAddressBn == null) {
                break missingId;
            }

            id = R.id.edtMobile2;
            EditText edtMobile2 = ViewBindings.findChildViewById(rootView, id);
            if (edtMobile2 == null) {
                break missingId;
            }

            id = R.id.edtName;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edtOutletNameBn;
            EditText edtOutletNameBn = ViewBindings.findChildViewById(rootView, id);
            if (edtOutletNameBn == null) {
                break missingId;
            }

            id = R.id.edtOwnerName;
            EditText edtOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (edtOwnerName == null) {
                break missingId;
            }

            id = R.id.ivCopyGeoAddress;
            ImageView ivCopyGeoAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivCopyGeoAddress == null) {
                break missingId;
            }

            id = R.id.layOutletAddrBd;
            LinearLayout layOutletAddrBd = ViewBindings.findChildViewById(rootView, id);
            if (layOutletAddrBd == null) {
                break missingId;
            }

            id = R.id.layOutletBd;
            LinearLayout layOutletBd = ViewBindings.findChildViewById(rootView, id);
            if (layOutletBd == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.spnCategory;
            SmartMaterialSpinner spnCategory = ViewBindings.findChildViewById(rootView, id);
            if (spnCategory == null) {
                break missingId;
            }

            id = R.id.spnMarket;
            SmartMaterialSpinner spnMarket = ViewBindings.findChildViewById(rootView, id);
            if (spnMarket == null) {
                break missingId;
            }

            id = R.id.spnThan;
            SmartMaterialSpinner spnThan = ViewBindings.findChildViewById(rootView, id);
            if (spnThan == null) {
                break missingId;
            }

            id = R.id.spnWard;
            SmartMaterialSpinner spnWard = ViewBindings.findChildViewById(rootView, id);
            if (spnWard == null) {
                break missingId;
            }

            id = R.id.textView09;
            TextView textView09 = ViewBindings.findChildViewById(rootView, id);
            if (textView09 == null) {
                break missingId;
            }

            id = R.id.textView_Locatopn;
            TextView textViewLocatopn = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocatopn == null) {
                break missingId;
            }

            id = R.id.tvGeoAddress;
            TextView tvGeoAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvGeoAddress == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // Reached only when all 24 lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException rather than as a missing-view error.
            return new FragmentOutletEntryBinding((ConstraintLayout) rootView, OutletImage,
                    btnCount, btnReport, btnSubmit, checkBoxRefrigerator, checkBoxSining,
                    edtAddress, edtAddressBn, edtMobile2, edtName, edtOutletNameBn, edtOwnerName,
                    ivCopyGeoAddress, layOutletAddrBd, layOutletBd, scrollView, spnCategory,
                    spnMarket, spnThan, spnWard, textView09, textViewLocatopn, tvGeoAddress,
                    tvLocation);
        }
        // Reached only through a break, so id still holds the resource that came back null; for a
        // layout lacking btnCount, the second lookup breaks and the message ends in id/btnCount,
        // in the package:type/entry form getResourceName produces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any absent required view, so no instance is ever built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
