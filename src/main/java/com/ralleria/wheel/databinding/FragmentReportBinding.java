/*
 * Holds typed references to the ten TextViews of the fragment_report layout and to its
 * ConstraintLayout root. Callers get an instance from either inflate overload, which inflates the
 * layout and passes the root to bind, or by calling bind on a view that is already inflated. bind
 * resolves every field once, so later code reads them as plain fields. The constructor is private,
 * so every instance has passed bind's checks and none of its fields is null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtException;

  @NonNull
  public final TextView txtLinePerCall;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtNoSite;

  @NonNull
  public final TextView txtSiteVisit;

  @NonNull
  public final TextView txtStrikeRate;

  @NonNull
  public final TextView txtTotalSku;

  @NonNull
  public final TextView txtUpdatedAt;

  @NonNull
  public final TextView txtdate;

  private FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAmount,
      @NonNull TextView txtException, @NonNull TextView txtLinePerCall, @NonNull TextView txtMemo,
      @NonNull TextView txtNoSite, @NonNull TextView txtSiteVisit, @NonNull TextView txtStrikeRate,
      @NonNull TextView txtTotalSku, @NonNull TextView txtUpdatedAt, @NonNull TextView txtdate) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtException = txtException;
    this.txtLinePerCall = txtLinePerCall;
    this.txtMemo = txtMemo;
    this.txtNoSite = txtNoSite;
    this.txtSiteVisit = txtSiteVisit;
    this.txtStrikeRate = txtStrikeRate;
    this.txtTotalSku = txtTotalSku;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtdate = txtdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its own layout_ attributes get no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root rather than parent. When
    // attachToParent is true, the root is attached on the next lines, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, the message names the earliest one
      // here, for example txtAmount before txtdate.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtException;
      TextView txtException = ViewBindings.findChildViewById(rootView, id);
      if (txtException == null) {
        break missingId;
      }

      id = R.id.txtLinePerCall;
      TextView txtLinePerCall = ViewBindings.findChildViewById(rootView, id);
      if (txtLinePerCall == null) {
        break missingId;
      }

      id = R.id.txtMemo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txtNoSite;
      TextView txtNoSite = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSite == null) {
        break missingId;
      }

      id = R.id.txtSiteVisit;
      TextView txtSiteVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteVisit == null) {
        break missingId;
      }

      id = R.id.txtStrikeRate;
      TextView txtStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeRate == null) {
        break missingId;
      }

      id = R.id.txtTotalSku;
      TextView txtTotalSku = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSku == null) {
        break missingId;
      }

      id = R.id.txtUpdatedAt;
      TextView txtUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAt == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException.
      return new FragmentReportBinding((ConstraintLayout) rootView, txtAmount, txtException,
          txtLinePerCall, txtMemo, txtNoSite, txtSiteVisit, txtStrikeRate, txtTotalSku, txtUpdatedAt,
          txtdate);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
