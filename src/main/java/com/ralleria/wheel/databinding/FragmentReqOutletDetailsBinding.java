/*
 * Ties the fragment_req_outlet_details layout to one object that holds its ConstraintLayout root
 * and twenty-nine child views: six Buttons, two CardViews, four ImageViews, a nested
 * ConstraintLayout, two TextInputEditTexts, two TextInputLayouts and twelve TextViews. inflate
 * builds the tree, bind resolves each child in a fixed order, and the private constructor stores
 * them. bind throws before construction when any lookup fails, so no partly filled instance can
 * exist.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding reflects the view
 * tree at bind time. A view later removed from the tree stays referenced here.
 */
public final class FragmentReqOutletDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field order matches the lookup order in bind, and that order decides which ID the
   * missing-view message names.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinuePhne;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final CardView cardVerifyOtp;

  @NonNull
  public final CardView cardVerifyPhone;

  @NonNull
  public final ImageView ivCancelVerifyOtp;

  @NonNull
  public final ImageView ivCancelVerifyPhone;

  @NonNull
  public final ImageView ivOtpOtp;

  @NonNull
  public final ImageView ivOtpPhone;

  /**
   * This nested container is bound like any other child. The search in bind covers every
   * descendant of the root, so views placed inside containers such as this one are found too.
   */
  @NonNull
  public final ConstraintLayout layDetails;

  /**
   * Each edit text and each input layout is a separate field found by its own ID, so a layout
   * change that drops either one makes bind fail.
   */
  @NonNull
  public final TextInputEditText textInputEditTextOtp;

  @NonNull
  public final TextInputEditText textInputEditTextPhone;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneOtp;

  /**
   * These TextViews keep names taken directly from their resource IDs, so each field stays tied to
   * the ID of the same name.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvHintsOtp;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpcmCode;

  @NonNull
  public final TextView tvSpcmName;

  /**
   * Takes the root plus twenty-nine views in the same order that bind passes them. Many parameters
   * share a type, so reordering either side would silently swap fields instead of failing to
   * compile.
   */
  private FragmentReqOutletDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull Button btnContinuePhne,
      @NonNull Button btnReject, @NonNull Button btnSubmitOtp, @NonNull Button btnVerify,
      @NonNull CardView cardVerifyOtp, @NonNull CardView cardVerifyPhone,
      @NonNull ImageView ivCancelVerifyOtp, @NonNull ImageView ivCancelVerifyPhone,
      @NonNull ImageView ivOtpOtp, @NonNull ImageView ivOtpPhone,
      @NonNull ConstraintLayout layDetails, @NonNull TextInputEditText textInputEditTextOtp,
      @NonNull TextInputEditText textInputEditTextPhone,
      @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextInputLayout textInputLayoutPhoneOtp, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView19,
      @NonNull TextView textView9, @NonNull TextView tvHints, @NonNull TextView tvHintsOtp,
      @NonNull TextView tvMobile, @NonNull TextView tvSiteCode, @NonNull TextView tvSiteName,
      @NonNull TextView tvSpcmCode, @NonNull TextView tvSpcmName) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnContinuePhne = btnContinuePhne;
    this.btnReject = btnReject;
    this.btnSubmitOtp = btnSubmitOtp;
    this.btnVerify = btnVerify;
    this.cardVerifyOtp = cardVerifyOtp;
    this.cardVerifyPhone = cardVerifyPhone;
    this.ivCancelVerifyOtp = ivCancelVerifyOtp;
    this.ivCancelVerifyPhone = ivCancelVerifyPhone;
    this.ivOtpOtp = ivOtpOtp;
    this.ivOtpPhone = ivOtpPhone;
    this.layDetails = layDetails;
    this.textInputEditTextOtp = textInputEditTextOtp;
    this.textInputEditTextPhone = textInputEditTextPhone;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutPhoneOtp = textInputLayoutPhoneOtp;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView9 = textView9;
    this.tvHints = tvHints;
    this.tvHintsOtp = tvHintsOtp;
    this.tvMobile = tvMobile;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
    this.tvSpcmCode = tvSpcmCode;
    this.tvSpcmName = tvSpcmName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReqOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached. The caller attaches getRoot() later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReqOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root, which bind needs. When
    // attachToParent is true, the root is then added to parent, which must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.fragment_req_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReqOutletDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // This is the first of twenty-nine lookups. If several views are absent, the message names
      // whichever comes earliest here, for example btnApprove rather than tvSpcmName.
      id = R.id.btnApprove;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinuePhne;
      Button btnContinuePhne = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePhne == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSubmitOtp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The result is cast to the declared variable's type. A view with this ID but of another
      // class passes the null check and instead throws ClassCastException at this assignment.
      id = R.id.cardVerifyOtp;
      CardView cardVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyOtp == null) {
        break missingId;
      }

      id = R.id.cardVerifyPhone;
      CardView cardVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyPhone == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyOtp;
      ImageView ivCancelVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyOtp == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyPhone;
      ImageView ivCancelVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyPhone == null) {
        break missingId;
      }

      // The resource ID is ivOtp_otp while the field is ivOtpOtp, so searching the code for one
      // name will not find the other.
      id = R.id.ivOtp_otp;
      ImageView ivOtpOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpOtp == null) {
        break missingId;
      }

      // The same naming split applies here: the resource is ivOtp_phone and the field is
      // ivOtpPhone.
      id = R.id.ivOtp_phone;
      ImageView ivOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpPhone == null) {
        break missingId;
      }

      // layDetails is looked up from the root like every other view, not from inside its parent.
      // The order of these calls therefore does not depend on nesting.
      id = R.id.layDetails;
      ConstraintLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.textInputEditTextOtp;
      TextInputEditText textInputEditTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextOtp == null) {
        break missingId;
      }

      id = R.id.textInputEditTextPhone;
      TextInputEditText textInputEditTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneOtp;
      TextInputLayout textInputLayoutPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneOtp == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvHints;
      TextView tvHints = ViewBindings.findChildViewById(rootView, id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tvHintsOtp;
      TextView tvHintsOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvHintsOtp == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSiteCode;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSpcmCode;
      TextView tvSpcmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmCode == null) {
        break missingId;
      }

      id = R.id.tvSpcmName;
      TextView tvSpcmName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmName == null) {
        break missingId;
      }

      // This is reached only when all twenty-nine lookups returned non-null. The cast assumes the
      // layout's root element is a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentReqOutletDetailsBinding((ConstraintLayout) rootView, btnApprove, btnCancel,
          btnContinuePhne, btnReject, btnSubmitOtp, btnVerify, cardVerifyOtp, cardVerifyPhone,
          ivCancelVerifyOtp, ivCancelVerifyPhone, ivOtpOtp, ivOtpPhone, layDetails,
          textInputEditTextOtp, textInputEditTextPhone, textInputLayoutPhone, textInputLayoutPhoneOtp,
          textView13, textView15, textView17, textView19, textView9, tvHints, tvHintsOtp, tvMobile,
          tvSiteCode, tvSiteName, tvSpcmCode, tvSpcmName);
    }
    // This is reached only through a break. getResourceName gives the full package:type/entry
    // name, ending in id/btnVerify when, for example, that button is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers that catch that type also catch a
    // missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
