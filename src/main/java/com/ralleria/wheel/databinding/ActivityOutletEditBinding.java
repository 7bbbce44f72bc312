/*
 * Binds the outlet edit screen's layout to typed, final view references so callers never look up
 * ids themselves. The inflate overloads turn R.layout.activity_outlet_edit into a view tree and
 * pass its root to bind. bind finds every required child by id in a fixed order, wraps the
 * included toolbar in its own ToolbarBinding, and hands all references to the private constructor.
 * A caller gets either a binding with every field set or an exception naming the first id that was
 * not found, never a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

/**
 * Holds one reference per required view of the layout. Instances come only from bind because the
 * constructor is private, and every field is set once there and never reassigned.
 */
public final class ActivityOutletEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView OutletImage;

  @NonNull
  public final Button buttonSubmitUpdateOutlet;

  @NonNull
  public final CheckBox checkBoxRefrigerator;

  @NonNull
  public final CheckBox checkBoxSining;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddressBn;

  @NonNull
  public final EditText edtMobile;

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

  @NonNull
  public final ImageView ivCopyGeoAddress;

  @NonNull
  public final LinearLayout layOutletAddrBd;

  @NonNull
  public final LinearLayout layOutletBd;

  /**
   * Not a view but a nested binding over the included toolbar layout; the toolbar's own views are
   * reached through its fields, not through fields of this class.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SmartMaterialSpinner spnCategory;

  @NonNull
  public final SmartMaterialSpinner spnNationality;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textViewLocatopn;

  @NonNull
  public final LinearLayout trnHolder;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGeoAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvoutletCode;

  /**
   * Stores the references exactly as bind found them and does no checks of its own, which is why
   * bind is the only way to build an instance.
   */
  private ActivityOutletEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView OutletImage, @NonNull Button buttonSubmitUpdateOutlet,
      @NonNull CheckBox checkBoxRefrigerator, @NonNull CheckBox checkBoxSining,
      @NonNull EditText edtAddress, @NonNull EditText edtAddressBn, @NonNull EditText edtMobile,
      @NonNull EditText edtMobile2, @NonNull EditText edtName, @NonNull EditText edtOutletNameBn,
      @NonNull EditText edtOwnerName, @NonNull EditText edtTRN, @NonNull ImageView ivCopyGeoAddress,
      @NonNull LinearLayout layOutletAddrBd, @NonNull LinearLayout layOutletBd,
      @NonNull ToolbarBinding layToolbar, @NonNull ScrollView scrollView,
      @NonNull SmartMaterialSpinner spnCategory, @NonNull SmartMaterialSpinner spnNationality,
      @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
      @NonNull LinearLayout trnHolder, @NonNull TextView tvCode, @NonNull TextView tvGeoAddress,
      @NonNull TextView tvLocation, @NonNull TextView tvoutletCode) {
    this.rootView = rootView;
    this.OutletImage = OutletImage;
    this.buttonSubmitUpdateOutlet = buttonSubmitUpdateOutlet;
    this.checkBoxRefrigerator = checkBoxRefrigerator;
    this.checkBoxSining = checkBoxSining;
    this.edtAddress = edtAddress;
    this.edtAddressBn = edtAddressBn;
    this.edtMobile = edtMobile;
    this.edtMobile2 = edtMobile2;
    this.edtName = edtName;
    this.edtOutletNameBn = edtOutletNameBn;
    this.edtOwnerName = edtOwnerName;
    this.edtTRN = edtTRN;
    this.ivCopyGeoAddress = ivCopyGeoAddress;
    this.layOutletAddrBd = layOutletAddrBd;
    this.layOutletBd = layOutletBd;
    this.layToolbar = layToolbar;
    this.scrollView = scrollView;
    this.spnCategory = spnCategory;
    this.spnNationality = spnNationality;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.trnHolder = trnHolder;
    this.tvCode = tvCode;
    this.tvGeoAddress = tvGeoAddress;
    this.tvLocation = tvLocation;
    this.tvoutletCode = tvoutletCode;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout through a covariant override of
   * the interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent nothing is attached, and the
   * root's layout params are not generated from a container.
   */
  @NonNull
  public static ActivityOutletEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent. The parent is still passed so the inflater can build matching layout
    // params for that root.
    View root = inflater.inflate(R.layout.activity_outlet_edit, parent, false);
    // Attaching is done by hand after inflating, so a parent must be supplied whenever
    // attachToParent is true; otherwise the addView call fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing, the exception is thrown while the
    // root already sits in the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only ones from inflate. Each required id is searched
   * among rootView's descendants, and the first lookup that returns null ends the search. For
   * example, if the layout lacks both edtMobile2 and tvCode, only edtMobile2 is reported because
   * it is checked first.
   */
  @NonNull
  public static ActivityOutletEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    // Reaching the end of this block means every lookup succeeded; the throw below can only be
    // reached through a break.
    missingId: {
      // id is assigned before each lookup rather than after it, and that is what makes it name the
      // view that failed.
      id = R.id.Outlet_image;
      ImageView OutletImage = ViewBindings.findChildViewById(rootView, id);
      if (OutletImage == null) {
        break missingId;
      }

      id = R.id.button_submit_Update_outlet;
      Button buttonSubmitUpdateOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitUpdateOutlet == null) {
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

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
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

      id = R.id.edtTRN;
      EditText edtTRN = ViewBindings.findChildViewById(rootView, id);
      if (edtTRN == null) {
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

      // The include's root is fetched as a plain View, since its concrete type is left to
      // ToolbarBinding; only the null check happens here.
      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Any checks on the toolbar's inner views happen inside ToolbarBinding.bind. If that call
      // throws, its exception passes straight out of this method and skips the message built
      // below.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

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

      id = R.id.spnNationality;
      SmartMaterialSpinner spnNationality = ViewBindings.findChildViewById(rootView, id);
      if (spnNationality == null) {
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

      id = R.id.trnHolder;
      LinearLayout trnHolder = ViewBindings.findChildViewById(rootView, id);
      if (trnHolder == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tvoutlet_Code;
      TextView tvoutletCode = ViewBindings.findChildViewById(rootView, id);
      if (tvoutletCode == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after every child was found, so a root of another
      // type fails with ClassCastException after all lookups have succeeded.
      return new ActivityOutletEditBinding((LinearLayout) rootView, OutletImage,
          buttonSubmitUpdateOutlet, checkBoxRefrigerator, checkBoxSining, edtAddress, edtAddressBn,
          edtMobile, edtMobile2, edtName, edtOutletNameBn, edtOwnerName, edtTRN, ivCopyGeoAddress,
          layOutletAddrBd, layOutletBd, binding_layToolbar, scrollView, spnCategory, spnNationality,
          textView09, textViewLocatopn, trnHolder, tvCode, tvGeoAddress, tvLocation, tvoutletCode);
    }
    // getResourceName turns the failed integer id into its full resource name, such as one ending
    // in id/edtTRN, and needs rootView's resources to do so.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
