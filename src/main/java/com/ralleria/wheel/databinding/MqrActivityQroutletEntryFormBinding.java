/*
 * Binds the views of the mqr_activity_qroutlet_entry_form layout, a LinearLayout root holding
 * buttons, check boxes, edit fields, spinners, images, text views, a scroll view and an included
 * toolbar, to typed public fields. Both inflate overloads inflate the resource with attachToRoot
 * false, optionally add the root to a parent, and pass the root to bind. bind resolves each child
 * by resource ID in a fixed order; the first one missing ends the search with a
 * NullPointerException naming that ID. The included toolbar is resolved as a plain view and then
 * wrapped by ToolbarBinding.bind, so layToolbar stores a nested binding rather than a view. Only
 * after every lookup succeeds is the root cast to LinearLayout and the instance constructed.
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

public final class MqrActivityQroutletEntryFormBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root, cast in bind only after every child has been
   * found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CategoryShop;

  @NonNull
  public final ImageView OutletImage;

  @NonNull
  public final Button btnCkLocation;

  @NonNull
  public final Button buttonCounter;

  @NonNull
  public final Button buttonScanExist;

  @NonNull
  public final Button buttonScanNew;

  @NonNull
  public final Button buttonSubmitNewOutlet;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final CheckBox checkBoxDf;

  @NonNull
  public final CheckBox checkBoxIcbx;

  @NonNull
  public final CheckBox checkBoxRefrigerator;

  @NonNull
  public final CheckBox checkBoxSining;

  @NonNull
  public final CheckBox checkBoxVc;

  @NonNull
  public final EditText edtMobile2;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView label;

  /**
   * A nested binding built from the included toolbar view, not a view; its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ImageView outletPicture;

  /**
   * A child found by ID like the others; the root itself is typed as LinearLayout, not this
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCategoryShop;

  @NonNull
  public final Spinner spMarket;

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

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  /**
   * Private, so instances come only from bind; each argument has been null-checked there and
   * layToolbar arrives already wrapped in its own binding.
   */
  private MqrActivityQroutletEntryFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CategoryShop, @NonNull ImageView OutletImage, @NonNull Button btnCkLocation,
      @NonNull Button buttonCounter, @NonNull Button buttonScanExist,
      @NonNull Button buttonScanNew, @NonNull Button buttonSubmitNewOutlet,
      @NonNull Button buttonVerify, @NonNull CheckBox checkBoxDf, @NonNull CheckBox checkBoxIcbx,
      @NonNull CheckBox checkBoxRefrigerator, @NonNull CheckBox checkBoxSining,
      @NonNull CheckBox checkBoxVc, @NonNull EditText edtMobile2, @NonNull EditText edtName,
      @NonNull TextView label, @NonNull ToolbarBinding layToolbar,
      @NonNull ImageView outletPicture, @NonNull ScrollView scrollView,
      @NonNull Spinner spCategoryShop, @NonNull Spinner spMarket, @NonNull TextView textView,
      @NonNull TextView textView0, @NonNull TextView textView00, @NonNull TextView textView09,
      @NonNull TextView textViewLocatopn, @NonNull TextView textViewPrice2, @NonNull TextView tvCode,
      @NonNull TextView tvLocation, @NonNull TextView tvNew, @NonNull TextView tvOld) {
    this.rootView = rootView;
    this.CategoryShop = CategoryShop;
    this.OutletImage = OutletImage;
    this.btnCkLocation = btnCkLocation;
    this.buttonCounter = buttonCounter;
    this.buttonScanExist = buttonScanExist;
    this.buttonScanNew = buttonScanNew;
    this.buttonSubmitNewOutlet = buttonSubmitNewOutlet;
    this.buttonVerify = buttonVerify;
    this.checkBoxDf = checkBoxDf;
    this.checkBoxIcbx = checkBoxIcbx;
    this.checkBoxRefrigerator = checkBoxRefrigerator;
    this.checkBoxSining = checkBoxSining;
    this.checkBoxVc = checkBoxVc;
    this.edtMobile2 = edtMobile2;
    this.edtName = edtName;
    this.label = label;
    this.layToolbar = layToolbar;
    this.outletPicture = outletPicture;
    this.scrollView = scrollView;
    this.spCategoryShop = spCategoryShop;
    this.spMarket = spMarket;
    this.textView = textView;
    this.textView0 = textView0;
    this.textView00 = textView00;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.textViewPrice2 = textViewPrice2;
    this.tvCode = tvCode;
    this.tvLocation = tvLocation;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqrActivityQroutletEntryFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller decides where to put the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqrActivityQroutletEntryFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the form's own root; a non-null parent is used
    // only to create fitting layout parameters.
    View root = inflater.inflate(R.layout.mqr_activity_qroutlet_entry_form, parent, false);
    if (attachToParent) {
      // Attaches after inflating so bind still receives the form's root and not parent; a null
      // parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqrActivityQroutletEntryFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return, with id left at
    // the ID that failed. For example, if edtName is absent, Category_Shop through edtMobile2 are
    // found, id is R.id.edtName at the break, and label, layToolbar and later IDs are never looked
    // up.
    missingId: {
      id = R.id.Category_Shop;
      // findChildViewById searches below the root and yields null if nothing has this ID. Its
      // generic result takes the declared type, so a view of another class with this ID throws
      // ClassCastException here instead of failing the null check.
      TextView CategoryShop = ViewBindings.findChildViewById(rootView, id);
      if (CategoryShop == null) {
        break missingId;
      }

      id = R.id.Outlet_image;
      ImageView OutletImage = ViewBindings.findChildViewById(rootView, id);
      if (OutletImage == null) {
        break missingId;
      }

      id = R.id.btn_ck_location;
      Button btnCkLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCkLocation == null) {
        break missingId;
      }

      id = R.id.button_Counter;
      Button buttonCounter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCounter == null) {
        break missingId;
      }

      id = R.id.button_Scan_Exist;
      Button buttonScanExist = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanExist == null) {
        break missingId;
      }

      id = R.id.button_Scan_New;
      Button buttonScanNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanNew == null) {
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

      id = R.id.checkBox_df;
      CheckBox checkBoxDf = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDf == null) {
        break missingId;
      }

      id = R.id.checkBox_icbx;
      CheckBox checkBoxIcbx = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIcbx == null) {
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

      id = R.id.checkBox_vc;
      CheckBox checkBoxVc = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVc == null) {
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
      // Looked up as a plain View because it is an included layout; only its presence is checked
      // here before it is wrapped.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar's own children; any exception that ToolbarBinding.bind throws
      // propagates out of this method unchanged, and the lookups after this one are not attempted.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.outlet_picture;
      ImageView outletPicture = ViewBindings.findChildViewById(rootView, id);
      if (outletPicture == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A child found by ID; the root is a LinearLayout, so the scroll view sits inside the form
      // rather than wrapping it.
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      // Last required lookup; reaching the line below means every child and the toolbar binding
      // exist.
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded, so a root of
      // another class surfaces as ClassCastException only once all the children have been found.
      return new MqrActivityQroutletEntryFormBinding((LinearLayout) rootView, CategoryShop,
          OutletImage, btnCkLocation, buttonCounter, buttonScanExist, buttonScanNew,
          buttonSubmitNewOutlet, buttonVerify, checkBoxDf, checkBoxIcbx, checkBoxRefrigerator,
          checkBoxSining, checkBoxVc, edtMobile2, edtName, label, binding_layToolbar, outletPicture,
          scrollView, spCategoryShop, spMarket, textView, textView0, textView00, textView09,
          textViewLocatopn, textViewPrice2, tvCode, tvLocation, tvNew, tvOld);
    }
    // Runs only after a break; getResourceName turns the failing ID into its package-qualified
    // name, such as the one for edtName in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
