/*
 * Gives typed access to the views of the fragment_load_item layout: a submit button, an image, a
 * LinearLayout and twelve text views under a ConstraintLayout root. Either inflate overload builds
 * the tree and passes its root to bind. bind looks up each id in field order and builds the
 * binding through the private constructor only when all fifteen were found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and public, so callers
 * reach the views directly and each instance stays tied to one tree.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentLoadItemBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the FrameLayout roots of the other fragment
   * bindings, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final LinearLayout layDetailsWithApprovalBtn;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressBn;

  @NonNull
  public final TextView tvDokanName;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvMblType;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSelectedFreeItm;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvVerifyStatus;

  /**
   * Private so that every instance comes from bind, which has null-checked each view first.
   */
  private FragmentLoadItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgOutlet, @NonNull LinearLayout layDetailsWithApprovalBtn,
      @NonNull TextView textView09, @NonNull TextView tvAddress, @NonNull TextView tvAddressBn,
      @NonNull TextView tvDokanName, @NonNull TextView tvFreeAmount, @NonNull TextView tvMblType,
      @NonNull TextView tvMobileNo, @NonNull TextView tvOutletName, @NonNull TextView tvOwnerName,
      @NonNull TextView tvSelectedFreeItm, @NonNull TextView tvShopType,
      @NonNull TextView tvVerifyStatus) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgOutlet = imgOutlet;
    this.layDetailsWithApprovalBtn = layDetailsWithApprovalBtn;
    this.textView09 = textView09;
    this.tvAddress = tvAddress;
    this.tvAddressBn = tvAddressBn;
    this.tvDokanName = tvDokanName;
    this.tvFreeAmount = tvFreeAmount;
    this.tvMblType = tvMblType;
    this.tvMobileNo = tvMobileNo;
    this.tvOutletName = tvOutletName;
    this.tvOwnerName = tvOwnerName;
    this.tvSelectedFreeItm = tvSelectedFreeItm;
    this.tvShopType = tvShopType;
    this.tvVerifyStatus = tvVerifyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout params declared on the root are not applied and the view
   * is returned detached.
   */
  @NonNull
  public static FragmentLoadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off in this call, so inflate returns the layout's own root. The parent,
    // if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_load_item, parent, false);
    // When attachToParent is true the root is added to parent separately, so parent must be
    // non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root, and any other class fails the cast at the
   * return with ClassCastException. The fifteen lookups below run in field order, and the first
   * null ends the search.
   */
  @NonNull
  public static FragmentLoadItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // Each lookup searches rootView's descendants for the id, and a null result means the layout
      // lacks it.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgOutlet;
      ImageView imgOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imgOutlet == null) {
        break missingId;
      }

      id = R.id.layDetailsWithApprovalBtn;
      LinearLayout layDetailsWithApprovalBtn = ViewBindings.findChildViewById(rootView, id);
      if (layDetailsWithApprovalBtn == null) {
        break missingId;
      }

      id = R.id.textView09;
      TextView textView09 = ViewBindings.findChildViewById(rootView, id);
      if (textView09 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressBn;
      TextView tvAddressBn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBn == null) {
        break missingId;
      }

      id = R.id.tvDokanName;
      TextView tvDokanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDokanName == null) {
        break missingId;
      }

      id = R.id.tvFreeAmount;
      TextView tvFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tvMblType;
      TextView tvMblType = ViewBindings.findChildViewById(rootView, id);
      if (tvMblType == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSelectedFreeItm;
      TextView tvSelectedFreeItm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFreeItm == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentLoadItemBinding((ConstraintLayout) rootView, btnSubmit, imgOutlet,
          layDetailsWithApprovalBtn, textView09, tvAddress, tvAddressBn, tvDokanName, tvFreeAmount,
          tvMblType, tvMobileNo, tvOutletName, tvOwnerName, tvSelectedFreeItm, tvShopType,
          tvVerifyStatus);
    }
    // id keeps the value from the failing lookup. If the first six views are found but tvDokanName
    // is not, id is R.id.tvDokanName and the message ends in a name of the form
    // package:id/tvDokanName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
