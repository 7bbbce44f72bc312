/*
 * Turns the activity_new_outlet_open_form layout into a typed holder for its root LinearLayout and
 * 28 child views. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes bind a view it inflated itself. bind resolves every child by
 * its R.id and builds the holder only when all of them were found, so every public field of a
 * built instance holds a view. Instances keep no other state, and the views they reference stay
 * part of the hierarchy they were found in.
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
 * Its constructor is private, so bind is the only path that creates an instance, and the final
 * fields are never reassigned after construction.
 */
public final class ActivityNewOutletOpenFormBinding implements ViewBinding {
  /**
   * The same view object that bind received, after the cast to LinearLayout; getRoot hands it back
   * unchanged.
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
   * Only stores its arguments. The parameter order matches the argument list in bind, so adding a
   * view means changing the field, this signature, the assignments and the bind call together.
   */
  private ActivityNewOutletOpenFormBinding(@NonNull LinearLayout rootView,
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
   * Returns the layout's top view rather than a child such as scrollView, so attaching or removing
   * it moves the whole form.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to apply to and the
   * root is left unattached; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityNewOutletOpenFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static ActivityNewOutletOpenFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for
    // parent's type while still returning the inflated root; with true, the call would return
    // parent, and bind would receive parent instead of the form's root.
    View root = inflater.inflate(R.layout.activity_new_outlet_open_form, parent, false);
    // Adding the view by hand after inflation gives the same attachment as inflating with
    // attachToRoot true, while keeping the root returned above.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws, and by then root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy carries these ids, including one inflated elsewhere;
   * rootView itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityNewOutletOpenFormBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // The generic lookup casts its result to the declared widget type, so a view with this id
      // but of another class throws ClassCastException instead of breaking out of the block.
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

      // Reached only after all 28 lookups returned non-null; a root that is not a LinearLayout
      // still fails here with ClassCastException.
      return new ActivityNewOutletOpenFormBinding((LinearLayout) rootView, CategoryShop,
          OutletImage, buttonSubmitNewOutlet, checkBoxRefrigerator, checkBoxSining, edtAddress,
          edtAddressBn, edtMobile, edtMobile2, edtName, edtOutletNameBn, edtOwnerName, label,
          outletPicture, scrollView, spCategoryShop, spMarket, textView0, textView00, textView001,
          textView05, textView09, textViewLocatopn, textViewPrice, textViewPrice2, tvCode, tvDay,
          tvLocation);
    }
    // id still holds the value set just before the failing lookup, so the message names the first
    // missing view in lookup order: if edtMobile2 and tvDay were both absent, edtMobile2's id is
    // reported and tvDay is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, which is appended to the
    // fixed prefix; the exception is a NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
