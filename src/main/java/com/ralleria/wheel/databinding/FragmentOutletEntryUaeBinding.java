/*
 * Binds the views of the fragment_outlet_entry_uae layout, whose root must be a ConstraintLayout,
 * to typed public fields. It carries every view that FragmentOutletEntryBinding binds plus ten
 * more, and types btnReport as a Button instead of a TextView. As there, an inflate overload
 * inflates the layout and optionally attaches it, then hands the root to bind, which looks up all
 * 34 required children by ID and passes them to the private constructor. The two classes share
 * only the ViewBinding interface, so code written against one cannot accept the other even where
 * field names match.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls after
 * checking each view, so every reference is non-null once an instance exists.
 */
public final class FragmentOutletEntryUaeBinding implements ViewBinding {
    /**
     * The root that getRoot returns; bind gets it by casting the view it was handed, so it is the
     * same object the caller supplied or inflate produced.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView OutletImage;

    @NonNull
    public final Button btnCount;

    /**
     * Typed as a Button here, whereas FragmentOutletEntryBinding types the view with the same ID
     * as a TextView, so button-specific code written for this field does not carry over unchanged.
     */
    @NonNull
    public final Button btnReport;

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
    public final EditText edtTRN;

    /**
     * Declared as a TextView despite its edt prefix, so only TextView methods are reachable
     * through it; bind also looks it up as a TextView.
     */
    @NonNull
    public final TextView edtTlcExpiryDate;

    @NonNull
    public final EditText edtTradeLicense;

    /**
     * Guideline is a ConstraintLayout helper view; binding it as a required field means a layout
     * without guideline2 fails bind like any missing widget.
     */
    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivCopyGeoAddress;

    @NonNull
    public final LinearLayout layOutletAddrBd;

    @NonNull
    public final LinearLayout layOutletBd;

    @NonNull
    public final LinearLayout layPaymentType;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final SmartMaterialSpinner spnCategory;

    @NonNull
    public final SmartMaterialSpinner spnDistrict;

    @NonNull
    public final SmartMaterialSpinner spnMarket;

    @NonNull
    public final SmartMaterialSpinner spnNationality;

    @NonNull
    public final SmartMaterialSpinner spnPaymentType;

    @NonNull
    public final SmartMaterialSpinner spnThan;

    @NonNull
    public final SmartMaterialSpinner spnWard;

    @NonNull
    public final TextView textView09;

    @NonNull
    public final TextView textViewLocatopn;

    @NonNull
    public final LinearLayout trnHolder;

    @NonNull
    public final TextView tvGeoAddress;

    @NonNull
    public final TextView tvLocation;

    /**
     * Private so instances come only from bind; each argument is stored in the field of the same
     * name, and the long parameter list must stay in the order bind passes its locals.
     */
    private FragmentOutletEntryUaeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView OutletImage, @NonNull Button btnCount, @NonNull Button btnReport,
            @NonNull Button btnSubmit, @NonNull CheckBox checkBoxRefrigerator,
            @NonNull CheckBox checkBoxSining, @NonNull EditText edtAddress,
            @NonNull EditText edtAddressBn, @NonNull EditText edtMobile2, @NonNull EditText edtName,
            @NonNull EditText edtOutletNameBn, @NonNull EditText edtOwnerName,
            @NonNull EditText edtTRN, @NonNull TextView edtTlcExpiryDate,
            @NonNull EditText edtTradeLicense, @NonNull Guideline guideline2,
            @NonNull Guideline guideline3, @NonNull ImageView ivCopyGeoAddress,
            @NonNull LinearLayout layOutletAddrBd, @NonNull LinearLayout layOutletBd,
            @NonNull LinearLayout layPaymentType, @NonNull ScrollView scrollView,
            @NonNull SmartMaterialSpinner spnCategory, @NonNull SmartMaterialSpinner spnDistrict,
            @NonNull SmartMaterialSpinner spnMarket, @NonNull SmartMaterialSpinner spnNationality,
            @NonNull SmartMaterialSpinner spnPaymentType, @NonNull SmartMaterialSpinner spnThan,
            @NonNull SmartMaterialSpinner spnWard, @NonNull TextView textView09,
            @NonNull TextView textViewLocatopn, @NonNull LinearLayout trnHolder,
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
        this.edtTRN = edtTRN;
        this.edtTlcExpiryDate = edtTlcExpiryDate;
        this.edtTradeLicense = edtTradeLicense;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.ivCopyGeoAddress = ivCopyGeoAddress;
        this.layOutletAddrBd = layOutletAddrBd;
        this.layOutletBd = layOutletBd;
        this.layPaymentType = layPaymentType;
        this.scrollView = scrollView;
        this.spnCategory = spnCategory;
        this.spnDistrict = spnDistrict;
        this.spnMarket = spnMarket;
        this.spnNationality = spnNationality;
        this.spnPaymentType = spnPaymentType;
        this.spnThan = spnThan;
        this.spnWard = spnWard;
        this.textView09 = textView09;
        this.textViewLocatopn = textViewLocatopn;
        this.trnHolder = trnHolder;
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
    public static FragmentOutletEntryUaeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the root's layout_ attributes get no
        // parent-derived LayoutParams and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutletEntryUaeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns this layout's own root instead of
        // parent; a non-null parent still decides which LayoutParams the root receives.
        View root = inflater.inflate(R.layout.fragment_outlet_entry_uae, parent, false);
        // Attaching after inflation keeps bind searching the inflated root rather than the whole
        // parent; a true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose descendants carry all 34 IDs; findChildViewById looks only below
     * rootView, never at rootView itself, and rootView must be a ConstraintLayout for the final
     * cast to succeed.
     */
    @NonNull
    public static FragmentOutletEntryUaeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported below.
        int id;
        // The labeled block lets the first failed lookup skip the return and reach the error
        // below; because lookups run in a fixed order, only the earliest missing view is reported.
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
            Button btnReport = ViewBindings.findChildViewById(rootView, id);
            if (btnReport == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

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

            // From this lookup onward the checks cover views FragmentOutletEntryBinding does not
            // bind, so a layout that only has the shared views passes the first twelve checks and
            // stops here with edtTRN named.
            id = R.id.edtTRN;
            EditText edtTRN = ViewBindings.findChildViewById(rootView, id);
            if (edtTRN == null) {
                break missingId;
            }

            id = R.id.edtTlcExpiryDate;
            // Looked up as a TextView, so the layout may declare this ID as a TextView or any
            // subclass of it, including an EditText, without failing the assignment.
            TextView edtTlcExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (edtTlcExpiryDate == null) {
                break missingId;
            }

            id = R.id.edtTradeLicense;
            EditText edtTradeLicense = ViewBindings.findChildViewById(rootView, id);
            if (edtTradeLicense == null) {
                break missingId;
            }

            // Guidelines are found by ID like any other child, so they must be descendants of
            // rootView with exactly these IDs.
            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.guideline3;
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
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

            id = R.id.layPaymentType;
            LinearLayout layPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (layPaymentType == null) {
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

            id = R.id.spnDistrict;
            SmartMaterialSpinner spnDistrict = ViewBindings.findChildViewById(rootView, id);
            if (spnDistrict == null) {
                break missingId;
            }

            id = R.id.spnMarket;
            SmartMaterialSpinner spnMarket = ViewBindings.findChildViewById(rootView, id);
            if (spnMarket == null) {
                break missingId;
            }

            id = R.id.spnNationality;
            SmartMaterialSpinner spnNationality = ViewBindings.findChildViewById(rootView, id);
            if (spnNationality == null) {
                break missingId;
            }

            id = R.id.spnPaymentType;
            SmartMaterialSpinner spnPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (spnPaymentType == null) {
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

            // The resource ID keeps its underscore while the field drops it, so a search in the
            // layout for this view needs textView_Locatopn, not the field name.
            id = R.id.textView_Locatopn;
            TextView textViewLocatopn = ViewBindings.findChildViewById(rootView, id);
            if (textViewLocatopn == null) {
                break missingId;
            }

            id = R.id.trnHolder;
            LinearLayout trnHolder = ViewBindings.findChildViewById(rootView, id);
            if (trnHolder == null) {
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

            // Reached only when all 34 lookups succeeded; a root that is not a ConstraintLayout
            // fails here with ClassCastException rather than as a missing-view error.
            return new FragmentOutletEntryUaeBinding((ConstraintLayout) rootView, OutletImage,
                    btnCount, btnReport, btnSubmit, checkBoxRefrigerator, checkBoxSining,
                    edtAddress, edtAddressBn, edtMobile2, edtName, edtOutletNameBn, edtOwnerName,
                    edtTRN, edtTlcExpiryDate, edtTradeLicense, guideline2, guideline3,
                    ivCopyGeoAddress, layOutletAddrBd, layOutletBd, layPaymentType, scrollView,
                    spnCategory, spnDistrict, spnMarket, spnNationality, spnPaymentType, spnThan,
                    spnWard, textView09, textViewLocatopn, trnHolder, tvGeoAddress, tvLocation);
        }
        // Reached only through a break, so id still holds the resource that came back null; for a
        // layout lacking spnNationality, that lookup breaks and the message ends in
        // id/spnNationality, in the package:type/entry form getResourceName produces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for any absent required view, so no instance is ever built with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
