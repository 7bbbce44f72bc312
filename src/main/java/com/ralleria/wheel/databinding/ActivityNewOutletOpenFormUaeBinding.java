/*
 * Turns the activity_new_outlet_open_form_uae layout into a typed holder for its root LinearLayout
 * and the same 28 child ids that ActivityNewOutletOpenFormBinding requires. Both inflate methods
 * load that layout and end in bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up each child by R.id and constructs the holder only when none is missing, so a built instance
 * has no null field. Beyond those view references, instances keep no state of their own.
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
 * Instances come only from bind, because the constructor is private; all fields are final and are
 * set once there.
 */
public final class ActivityNewOutletOpenFormUaeBinding implements ViewBinding {
  /**
   * Holds bind's argument after its cast to LinearLayout; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CategoryShop;

  @NonNull
  public final Button OutletImage;

  @NonNull
  public final Button buttonSubmitNewOutlet;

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
  public final Spinner spMarket;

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

  /**
   * Performs plain assignments only. Its parameter list lines up one-to-one with the call in bind,
   * so the two must change together whenever a view is added or removed.
   */
  private ActivityNewOutletOpenFormUaeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryShop, @NonNull Button OutletImage,
      @NonNull Button buttonSubmitNewOutlet, @NonNull CheckBox checkBoxRefrigerator,
      @NonNull CheckBox checkBoxSining, @NonNull EditText edtAddress,
      @NonNull EditText edtAddressBn, @NonNull EditText edtMobile, @NonNull EditText edtMobile2,
      @NonNull EditText edtName, @NonNull EditText edtOutletNameBn, @NonNull EditText edtOwnerName,
      @NonNull TextView label, @NonNull ImageView outletPicture, @NonNull ScrollView scrollView,
      @NonNull Spinner spCategoryShop, @NonNull Spinner spMarket, @NonNull TextView textView0,
      @NonNull TextView textView00, @NonNull TextView textView001, @NonNull TextView textView05,
      @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPrice2, @NonNull TextView tvCode,
      @NonNull TextView tvDay, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.CategoryShop = CategoryShop;
    this.OutletImage = OutletImage;
    this.buttonSubmitNewOutlet = buttonSubmitNewOutlet;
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
    this.spMarket = spMarket;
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
  }

  /**
   * Returns the top LinearLayout of the form, not scrollView or any other child, so the whole
   * layout moves with whatever the caller does to it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's layout_ attributes have no container to be applied
   * against, and the caller must attach the result through getRoot.
   */
  @NonNull
  public static ActivityNewOutletOpenFormUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityNewOutletOpenFormUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for building fitting layout params; attachToRoot stays
    // false so the call returns the form's root rather than parent, which is the view bind has to
    // search.
    View root = inflater.inflate(R.layout.activity_new_outlet_open_form_uae, parent, false);
    // Attaching here, after inflation, reaches the same result as attaching during inflation but
    // keeps the form's root in hand.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw; with attachToParent true, root is already inside parent at
    // that point.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy carries these ids, not only one inflated by this class; the
   * root passed in must be a LinearLayout, or the cast before construction fails.
   */
  @NonNull
  public static ActivityNewOutletOpenFormUaeBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Each result is cast to its declared widget type, so a view that carries this id but has a
      // different class raises ClassCastException rather than reaching the break.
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

      id = R.id.button_submit_new_outlet;
      Button buttonSubmitNewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitNewOutlet == null) {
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

      id = R.id.sp_Market;
      Spinner spMarket = ViewBindings.findChildViewById(rootView, id);
      if (spMarket == null) {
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

      // Runs only when all 28 lookups found their view; the cast of rootView can still throw
      // ClassCastException here if the root is another kind of view.
      return new ActivityNewOutletOpenFormUaeBinding((LinearLayout) rootView, CategoryShop,
          OutletImage, buttonSubmitNewOutlet, checkBoxRefrigerator, checkBoxSining, edtAddress,
          edtAddressBn, edtMobile, edtMobile2, edtName, edtOutletNameBn, edtOwnerName, label,
          outletPicture, scrollView, spCategoryShop, spMarket, textView0, textView00, textView001,
          textView05, textView09, textViewLocatopn, textViewPrice, textViewPrice2, tvCode, tvDay,
          tvLocation);
    }
    // id was last set just before the lookup that failed, so the report names the earliest missing
    // view: with checkBoxSining and label both absent, the message names checkBoxSining and label
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes back as package:type/entry and is joined to the fixed prefix; the
    // exception is thrown as a NullPointerException although no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
