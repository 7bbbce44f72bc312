/*
 * Binds the activity_qroutlet_entry_form layout to an object with one final field per named view,
 * so form code reaches the text inputs, check boxes, buttons and images through typed references.
 * Both inflate overloads build the tree and always forward it to bind, which looks up each id in a
 * fixed order and throws on the first one that is absent. Three of the ids point at included
 * sub-layouts. For those, bind wraps the found view in ToolbarBinding or DropdownBinding, so
 * callers reach the toolbar and the two dropdowns through nested bindings rather than raw views.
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

import com.ralleria.wheel.R;

/**
 * @noinspection ALL
 */
public final class ActivityQroutletEntryFormBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the very view given to bind, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CategoryShop;

  @NonNull
  public final ImageView OutletImage;

  @NonNull
  public final Button buttonCheck;

  @NonNull
  public final Button buttonCounter;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final Button buttonSubmitNewOutlet;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final CheckBox checkBoxRefrigerator;

  @NonNull
  public final CheckBox checkBoxSining;

  @NonNull
  public final EditText edtMobile2;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView label;

  /**
   * Holds the binding built from the view found under layToolbar, not that view itself.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ImageView outletPicture;

  @NonNull
  public final ScrollView scrollView;

  /**
   * spnCategory and spnMarket share the DropdownBinding type but each wraps its own included view,
   * so they expose the same inner structure independently.
   */
  @NonNull
  public final DropdownBinding spnCategory;

  @NonNull
  public final DropdownBinding spnMarket;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView00;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textViewLocatopn;

  @NonNull
  public final TextView textViewPrice2;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLocation;

  private ActivityQroutletEntryFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryShop, @NonNull ImageView OutletImage,
      @NonNull Button buttonCheck, @NonNull Button buttonCounter, @NonNull Button buttonScan,
      @NonNull Button buttonSubmitNewOutlet, @NonNull Button buttonVerify,
      @NonNull CheckBox checkBoxRefrigerator, @NonNull CheckBox checkBoxSining,
      @NonNull EditText edtMobile2, @NonNull EditText edtName, @NonNull TextView label,
      @NonNull ToolbarBinding layToolbar, @NonNull ImageView outletPicture,
      @NonNull ScrollView scrollView, @NonNull DropdownBinding spnCategory,
      @NonNull DropdownBinding spnMarket, @NonNull TextView textView, @NonNull TextView textView0,
      @NonNull TextView textView00, @NonNull TextView textView09,
      @NonNull TextView textViewLocatopn, @NonNull TextView textViewPrice2,
      @NonNull TextView tvCode, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.CategoryShop = CategoryShop;
    this.OutletImage = OutletImage;
    this.buttonCheck = buttonCheck;
    this.buttonCounter = buttonCounter;
    this.buttonScan = buttonScan;
    this.buttonSubmitNewOutlet = buttonSubmitNewOutlet;
    this.buttonVerify = buttonVerify;
    this.checkBoxRefrigerator = checkBoxRefrigerator;
    this.checkBoxSining = checkBoxSining;
    this.edtMobile2 = edtMobile2;
    this.edtName = edtName;
    this.label = label;
    this.layToolbar = layToolbar;
    this.outletPicture = outletPicture;
    this.scrollView = scrollView;
    this.spnCategory = spnCategory;
    this.spnMarket = spnMarket;
    this.textView = textView;
    this.textView0 = textView0;
    this.textView00 = textView00;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.textViewPrice2 = textViewPrice2;
    this.tvCode = tvCode;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQroutletEntryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root is
    // not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQroutletEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here matters: inflating with true would return the parent instead of
    // the layout root, and bind needs the root. Passing parent still lets the root receive layout
    // parameters generated by that parent.
    View root = inflater.inflate(R.layout.activity_qroutlet_entry_form, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null, so callers
      // that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQroutletEntryFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Category_Shop;
      // findChildViewById returns a generic type matched to this local, so a view under this id
      // that is not a TextView fails with ClassCastException instead of being skipped.
      TextView CategoryShop = ViewBindings.findChildViewById(rootView, id);
      if (CategoryShop == null) {
        break missingId;
      }

      id = R.id.Outlet_image;
      ImageView OutletImage = ViewBindings.findChildViewById(rootView, id);
      if (OutletImage == null) {
        break missingId;
      }

      id = R.id.button_Check;
      Button buttonCheck = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheck == null) {
        break missingId;
      }

      id = R.id.button_Counter;
      Button buttonCounter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCounter == null) {
        break missingId;
      }

      id = R.id.button_Scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.button_submit_new_outlet;
      Button buttonSubmitNewOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitNewOutlet == null) {
        break missingId;
      }

      id = R.id.button_Verify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Looked up as a plain View because it is only passed on to ToolbarBinding.bind on the next
      // line.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it happens even when a later id
      // turns out to be missing and this method throws; the nested binding is then discarded.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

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

      id = R.id.spnCategory;
      View spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }
      // Same wrapping as the toolbar: each dropdown gets its own DropdownBinding instance built
      // from the view found under its own id.
      DropdownBinding binding_spnCategory = DropdownBinding.bind(spnCategory);

      id = R.id.spnMarket;
      View spnMarket = ViewBindings.findChildViewById(rootView, id);
      if (spnMarket == null) {
        break missingId;
      }
      DropdownBinding binding_spnMarket = DropdownBinding.bind(spnMarket);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested bindings, not the raw included views,
      // go into the constructor, and the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivityQroutletEntryFormBinding((LinearLayout) rootView, CategoryShop,
          OutletImage, buttonCheck, buttonCounter, buttonScan, buttonSubmitNewOutlet, buttonVerify,
          checkBoxRefrigerator, checkBoxSining, edtMobile2, edtName, label, binding_layToolbar,
          outletPicture, scrollView, binding_spnCategory, binding_spnMarket, textView, textView0,
          textView00, textView09, textViewLocatopn, textViewPrice2, tvCode, tvLocation);
    }
    // id still holds the value set just before the failed lookup, so the message names only the
    // first missing view even when several are absent; getResourceName turns the id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
