/*
 * Collects the views of the activity_outlet_update_uae layout (text fields, check boxes, spinners,
 * buttons, an ImageView, a ScrollView and many TextViews) into public final fields, so callers
 * read typed references instead of searching the tree. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind is the only caller of the private constructor. bind
 * looks the views up one by one beneath the root and builds a binding only when every one is
 * present. Otherwise it throws a NullPointerException that names the first id it could not find,
 * so a returned binding never holds a null field.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A binding is fixed once built: every field is final and set only by the private constructor, so
 * it cannot be moved to another view tree; to work with a new tree, call inflate or bind again.
 */
public final class ActivityOutletUpdateUaeBinding implements ViewBinding {
  /**
   * Holds the exact view bind received, cast to LinearLayout. It is private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CategoryShop;

  @NonNull
  public final Button OutletImage;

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
  public final TextView label;

  @NonNull
  public final ImageView outletPicture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCategoryShop;

  @NonNull
  public final Spinner spOutlet;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView00;

  @NonNull
  public final TextView textView001;

  @NonNull
  public final TextView textView05;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textViewLocatopn;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrice2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvoutletCode;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here. The
   * argument order must match the order bind passes in its final return; two arguments of the same
   * type swapped there would compile and silently bind the wrong views.
   */
  private ActivityOutletUpdateUaeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryShop, @NonNull Button OutletImage,
      @NonNull Button buttonSubmitUpdateOutlet, @NonNull CheckBox checkBoxRefrigerator,
      @NonNull CheckBox checkBoxSining, @NonNull EditText edtAddress,
      @NonNull EditText edtAddressBn, @NonNull EditText edtMobile, @NonNull EditText edtMobile2,
      @NonNull EditText edtName, @NonNull EditText edtOutletNameBn, @NonNull EditText edtOwnerName,
      @NonNull TextView label, @NonNull ImageView outletPicture, @NonNull ScrollView scrollView,
      @NonNull Spinner spCategoryShop, @NonNull Spinner spOutlet, @NonNull TextView textView0,
      @NonNull TextView textView00, @NonNull TextView textView001, @NonNull TextView textView05,
      @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPrice2, @NonNull TextView tvCode,
      @NonNull TextView tvDay, @NonNull TextView tvLocation, @NonNull TextView tvoutletCode) {
    // These are plain assignments with no checks; non-null fields depend entirely on bind having
    // rejected any missing view first.
    this.rootView = rootView;
    this.CategoryShop = CategoryShop;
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
    this.label = label;
    this.outletPicture = outletPicture;
    this.scrollView = scrollView;
    this.spCategoryShop = spCategoryShop;
    this.spOutlet = spOutlet;
    this.textView0 = textView0;
    this.textView00 = textView00;
    this.textView001 = textView001;
    this.textView05 = textView05;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.textViewPrice = textViewPrice;
    this.textViewPrice2 = textViewPrice2;
    this.tvCode = tvCode;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
    this.tvoutletCode = tvoutletCode;
  }

  /**
   * Returns the same LinearLayout that bind received. A root made by the one-argument inflate has
   * no parent yet, so the caller must attach it or hand it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater ignores the root's layout_width and
   * layout_height attributes (it has no parent to build LayoutParams from) and leaves the root
   * detached.
   */
  @NonNull
  public static ActivityOutletUpdateUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletUpdateUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The inflater then uses parent only to
    // build the root's LayoutParams and returns the inflated root itself rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_outlet_update_uae, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // one-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so inflating a fresh tree and binding an existing one go through
    // the same checks.
    return bind(root);
  }

  /**
   * Works on any inflated tree, including one already set as the content view. The lookups stop at
   * the first absent id, and no later id is checked.
   */
  @NonNull
  public static ActivityOutletUpdateUaeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order written, so if both label and tvDay are absent only label is
    // reported, because it is looked up first; tvDay is named only after label is present.
    missingId: {
      id = R.id.Category_Shop;
      // The generic lookup result is cast to the local's type at this assignment, so a view that
      // has this id but is of another class fails here with a ClassCastException, not with a null.
      TextView CategoryShop = ViewBindings.findChildViewById(rootView, id);
      if (CategoryShop == null) {
        break missingId;
      }

      id = R.id.Outlet_image;
      Button OutletImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.outlet_picture;
      ImageView outletPicture = ViewBindings.findChildViewById(rootView, id);
      if (outletPicture == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sp_Category_Shop;
      Spinner spCategoryShop = ViewBindings.findChildViewById(rootView, id);
      if (spCategoryShop == null) {
        break missingId;
      }

      id = R.id.sp_Outlet;
      Spinner spOutlet = ViewBindings.findChildViewById(rootView, id);
      if (spOutlet == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView00;
      TextView textView00 = ViewBindings.findChildViewById(rootView, id);
      if (textView00 == null) {
        break missingId;
      }

      id = R.id.textView001;
      TextView textView001 = ViewBindings.findChildViewById(rootView, id);
      if (textView001 == null) {
        break missingId;
      }

      id = R.id.textView05;
      TextView textView05 = ViewBindings.findChildViewById(rootView, id);
      if (textView05 == null) {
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

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_price2;
      TextView textViewPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice2 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      // Reached only when every lookup found its view. The cast throws ClassCastException if bind
      // was handed a root that is not a LinearLayout.
      return new ActivityOutletUpdateUaeBinding((LinearLayout) rootView, CategoryShop, OutletImage,
          buttonSubmitUpdateOutlet, checkBoxRefrigerator, checkBoxSining, edtAddress, edtAddressBn,
          edtMobile, edtMobile2, edtName, edtOutletNameBn, edtOwnerName, label, outletPicture,
          scrollView, spCategoryShop, spOutlet, textView0, textView00, textView001, textView05,
          textView09, textViewLocatopn, textViewPrice, textViewPrice2, tvCode, tvDay, tvLocation,
          tvoutletCode);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: com.ralleria.wheel:id/edtMobile2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with null fields, is what keeps every @NonNull
    // field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
