/*
 * Wraps the view tree of layout mqr_activity_qrregister_outlet_verify in one object whose final
 * fields hold 28 of its child views: buttons, check boxes, text inputs, text views, an image and a
 * scroll view. The inflate methods build the tree and then call bind. Bind finds each child by id
 * under the given root and passes them to the private constructor. A binding is produced only when
 * every one of those views exists, so callers can use every field without null checks. getRoot
 * returns the LinearLayout root for placing the screen.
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
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind.
 */
public final class MqrActivityQrregisterOutletVerifyBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view handed to bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.Outlet_image; field names differ from their ids in case and underscores
   * (button_submit_Update_outlet becomes buttonSubmitUpdateOutlet), so search by id when matching
   * layout and code.
   */
  @NonNull
  public final Button OutletImage;

  @NonNull
  public final Button buttonSubmitUpdateOutlet;

  /**
   * Only the presence of these check boxes is required here; their checked state is neither read
   * nor set by the binding.
   */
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

  /**
   * Found by a search that skips the root, so this scroll view is a descendant of the LinearLayout
   * root, not the root itself.
   */
  @NonNull
  public final ScrollView scrollView;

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
  public final TextView tvCode;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvoutletCode;

  /**
   * Called only from bind after every lookup has returned non-null, which is what makes each
   * NonNull claim hold. Many parameters share a type, so two swapped TextView arguments would
   * still compile and bind the wrong views.
   */
  private MqrActivityQrregisterOutletVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull Button OutletImage, @NonNull Button buttonSubmitUpdateOutlet,
      @NonNull CheckBox checkBoxDf, @NonNull CheckBox checkBoxIcbx,
      @NonNull CheckBox checkBoxRefrigerator, @NonNull CheckBox checkBoxSining,
      @NonNull CheckBox checkBoxVc, @NonNull EditText edtAddress, @NonNull EditText edtAddressBn,
      @NonNull EditText edtMobile, @NonNull EditText edtMobile2, @NonNull EditText edtName,
      @NonNull EditText edtOutletNameBn, @NonNull EditText edtOwnerName, @NonNull TextView label,
      @NonNull ImageView outletPicture, @NonNull ScrollView scrollView, @NonNull TextView textView0,
      @NonNull TextView textView00, @NonNull TextView textView001, @NonNull TextView textView05,
      @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
      @NonNull TextView textViewPrice, @NonNull TextView tvCode, @NonNull TextView tvDay,
      @NonNull TextView tvLocation, @NonNull TextView tvoutletCode) {
    this.rootView = rootView;
    this.OutletImage = OutletImage;
    this.buttonSubmitUpdateOutlet = buttonSubmitUpdateOutlet;
    this.checkBoxDf = checkBoxDf;
    this.checkBoxIcbx = checkBoxIcbx;
    this.checkBoxRefrigerator = checkBoxRefrigerator;
    this.checkBoxSining = checkBoxSining;
    this.checkBoxVc = checkBoxVc;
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
    this.textView0 = textView0;
    this.textView00 = textView00;
    this.textView001 = textView001;
    this.textView05 = textView05;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.textViewPrice = textViewPrice;
    this.tvCode = tvCode;
    this.tvDay = tvDay;
    this.tvLocation = tvLocation;
    this.tvoutletCode = tvoutletCode;
  }

  /**
   * Returns the same LinearLayout that bind received, ready to pass to setContentView or add to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes take effect only once it is added somewhere.
   */
  @NonNull
  public static MqrActivityQrregisterOutletVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqrActivityQrregisterOutletVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for it, but attach is always false
    // so that inflate returns the inflated root instead of the parent, which bind needs; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.mqr_activity_qrregister_outlet_verify, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout and builds a new binding on every call;
   * nothing is cached.
   */
  @NonNull
  public static MqrActivityQrregisterOutletVerifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed. The
    // code after this block runs only through a break, because the success path returns inside it.
    missingId: {
      id = R.id.Outlet_image;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // descendant has the id.
      Button OutletImage = ViewBindings.findChildViewById(rootView, id);
      if (OutletImage == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss, so with both edtMobile and
      // tvDay absent the message names only edtMobile.
      id = R.id.button_submit_Update_outlet;
      Button buttonSubmitUpdateOutlet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitUpdateOutlet == null) {
        break missingId;
      }

      id = R.id.checkBox_df;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class fails with ClassCastException, not the missing-view message.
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

      // The LinearLayout cast runs only after all lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new MqrActivityQrregisterOutletVerifyBinding((LinearLayout) rootView, OutletImage,
          buttonSubmitUpdateOutlet, checkBoxDf, checkBoxIcbx, checkBoxRefrigerator, checkBoxSining,
          checkBoxVc, edtAddress, edtAddressBn, edtMobile, edtMobile2, edtName, edtOutletNameBn,
          edtOwnerName, label, outletPicture, scrollView, textView0, textView00, textView001,
          textView05, textView09, textViewLocatopn, textViewPrice, tvCode, tvDay, tvLocation,
          tvoutletCode);
    }
    // getResourceName turns the id into its full package:type/entry form for the message, and
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a view is caught at bind time rather than leaving a
    // field null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
