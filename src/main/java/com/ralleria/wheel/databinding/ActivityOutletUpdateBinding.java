/*
 * Binds the twenty-nine child views of the activity_outlet_update layout to typed final fields on
 * one object. These are text fields, spinners, check boxes, two buttons, an image view, a scroll
 * view and labels. Both inflate overloads inflate the layout detached, attach it by hand if asked,
 * and give the root to bind. bind finds each id in a fixed order, stops at the first one it cannot
 * find and reports it, and calls the private constructor only when every lookup succeeded. The
 * fields are set once and never reassigned, so a binding refers to the one view tree it was built
 * from.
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

public final class ActivityOutletUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a layout with a different top
   * element fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView bound from R.id.Category_Shop. The Spinner bound from R.id.sp_Category_Shop is the
   * separate field spCategoryShop.
   */
  @NonNull
  public final TextView CategoryShop;

  /**
   * Declared as a Button and bound from R.id.Outlet_image. The ImageView is the separate field
   * outletPicture, bound from R.id.outlet_picture.
   */
  @NonNull
  public final Button OutletImage;

  @NonNull
  public final Button buttonSubmitUpdateOutlet;

  @NonNull
  public final CheckBox checkBoxRefrigerator;

  /**
   * Name keeps the spelling of its id, R.id.checkBox_Sining.
   */
  @NonNull
  public final CheckBox checkBoxSining;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddressBn;

  @NonNull
  public final EditText edtMobile;

  /**
   * A second EditText bound from its own id, R.id.edtMobile2, separate from edtMobile.
   */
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

  /**
   * Spelled as its id, R.id.textView_Locatopn. It is a different view from tvLocation, which is
   * bound from R.id.tvLocation.
   */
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

  /**
   * Bound from R.id.tvoutlet_Code, an id distinct from R.id.tvCode, which fills tvCode.
   */
  @NonNull
  public final TextView tvoutletCode;

  /**
   * The arguments are positional and many share the TextView or EditText type. The call at the end
   * of bind must list them in exactly this order: swapping two same-typed arguments still compiles
   * but binds each field to the other's view. Adding a view means changing the field, this list
   * and that call together.
   */
  private ActivityOutletUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryShop, @NonNull Button OutletImage,
      @NonNull Button buttonSubmitUpdateOutlet, @NonNull CheckBox checkBoxRefrigerator,
      @NonNull CheckBox checkBoxSining, @NonNull EditText edtAddress,
      @NonNull EditText edtAddressBn, @NonNull EditText edtMobile, @NonNull EditText edtMobile2,
      @NonNull EditText edtName, @NonNull EditText edtOutletNameBn,
      @NonNull EditText edtOwnerName, @NonNull TextView label, @NonNull ImageView outletPicture,
      @NonNull ScrollView scrollView, @NonNull Spinner spCategoryShop, @NonNull Spinner spOutlet,
      @NonNull TextView textView0, @NonNull TextView textView00, @NonNull TextView textView001,
      @NonNull TextView textView05, @NonNull TextView textView09,
      @NonNull TextView textViewLocatopn, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPrice2, @NonNull TextView tvCode, @NonNull TextView tvDay,
      @NonNull TextView tvLocation, @NonNull TextView tvoutletCode) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root that bind expects. A
    // non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_outlet_update, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup assigns id first, so a null result breaks out with id naming that view. For
    // example, if only R.id.tvDay is absent, the twenty-six earlier lookups succeed and this block
    // is left at tvDay, before tvLocation and tvoutletCode are tried. A missing view is reported
    // only after every earlier id in this sequence has been found.
    missingId: {
      id = R.id.Category_Shop;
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

      // Bound from R.id.scrollView.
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

      // Reached only when all twenty-nine lookups returned views, so none of the fields can be
      // null.
      return new ActivityOutletUpdateBinding((LinearLayout) rootView, CategoryShop, OutletImage,
          buttonSubmitUpdateOutlet, checkBoxRefrigerator, checkBoxSining, edtAddress, edtAddressBn,
          edtMobile, edtMobile2, edtName, edtOutletNameBn, edtOwnerName, label, outletPicture,
          scrollView, spCategoryShop, spOutlet, textView0, textView00, textView001, textView05,
          textView09, textViewLocatopn, textViewPrice, textViewPrice2, tvCode, tvDay, tvLocation,
          tvoutletCode);
    }
    // Only a break leads here, so id holds the failing id. The message carries its full resource
    // name, such as com.ralleria.wheel:id/tvDay for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
