/*
 * Binds the outlet_cumulative_item layout. inflate builds the view tree, optionally adds it to a
 * parent, and hands the root to bind. bind looks up one image view and five text views by id, in a
 * fixed order, and returns a binding holding them together with the root ConstraintLayout.
 * Instances come only from bind, since the constructor is private.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class OutletCumulativeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivStatus;

  public final TextView tvMemo;

  public final TextView tvMobile;

  public final TextView tvOrdAmount;

  public final TextView tvSiteCode;

  public final TextView tvSiteName;

  private OutletCumulativeItemBinding(ConstraintLayout rootView, ImageView ivStatus,
      TextView tvMemo, TextView tvMobile, TextView tvOrdAmount, TextView tvSiteCode,
      TextView tvSiteName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvMemo = tvMemo;
    this.tvMobile = tvMobile;
    this.tvOrdAmount = tvOrdAmount;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root carries no parent layout
   * params.
   */
  public static OutletCumulativeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutletCumulativeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The view is added by hand below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.outlet_cumulative_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the cast at the end of the block throws
   * ClassCastException otherwise, though only after every child lookup has succeeded.
   */
  public static OutletCumulativeItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the first
      // one, here ivStatus if it is absent.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvOrdAmount;
      TextView tvOrdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdAmount == null) {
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

      return new OutletCumulativeItemBinding((ConstraintLayout) rootView, ivStatus, tvMemo,
          tvMobile, tvOrdAmount, tvSiteCode, tvSiteName);
    }
    // getResourceName returns package:type/name, so the message reads like "Missing required view
    // with ID: com.ralleria.wheel:id/tvMemo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
