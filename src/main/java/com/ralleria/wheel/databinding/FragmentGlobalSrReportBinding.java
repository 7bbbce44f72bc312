/*
 * Binds the views of the fragment_global_sr_report layout to typed fields, so callers can reach
 * four SpeedView meters and ten TextViews without doing any lookups of their own. Either inflate
 * builds the view tree and hands it to bind, or a caller passes an existing tree straight to bind.
 * bind looks up each required id in a fixed order and calls the private constructor only once
 * every view has been found. After that, every field is final and set exactly once.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.ralleria.wheel.R;

public final class FragmentGlobalSrReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to FrameLayout, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and every public field below is non-null once constructed, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final SpeedView deliveryMeter;

  @NonNull
  public final SpeedView orderMeter;

  @NonNull
  public final SpeedView shopMeter;

  @NonNull
  public final SpeedView targetMeter;

  @NonNull
  public final TextView txtException;

  @NonNull
  public final TextView txtLinePerCall;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtNoSite;

  @NonNull
  public final TextView txtOrder;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so an argument order in bind that did not match this list would still
   * compile and would put views in the wrong fields.
   */
  private FragmentGlobalSrReportBinding(@NonNull FrameLayout rootView,
      @NonNull SpeedView deliveryMeter, @NonNull SpeedView orderMeter, @NonNull SpeedView shopMeter,
      @NonNull SpeedView targetMeter, @NonNull TextView txtException,
      @NonNull TextView txtLinePerCall, @NonNull TextView txtMemo, @NonNull TextView txtNoSite,
      @NonNull TextView txtOrder, @NonNull TextView txtSiteVisit, @NonNull TextView txtStrikeRate,
      @NonNull TextView txtTotalSku, @NonNull TextView txtUpdatedAt, @NonNull TextView txtdate) {
    this.rootView = rootView;
    this.deliveryMeter = deliveryMeter;
    this.orderMeter = orderMeter;
    this.shopMeter = shopMeter;
    this.targetMeter = targetMeter;
    this.txtException = txtException;
    this.txtLinePerCall = txtLinePerCall;
    this.txtMemo = txtMemo;
    this.txtNoSite = txtNoSite;
    this.txtOrder = txtOrder;
    this.txtSiteVisit = txtSiteVisit;
    this.txtStrikeRate = txtStrikeRate;
    this.txtTotalSku = txtTotalSku;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtdate = txtdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSrReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSrReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams that suit
    // parent, without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_global_sr_report, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSrReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump past the return to the shared error path,
    // with id still holding the id that failed. Lookups run in field order, so the first missing
    // view is the one reported: if shopMeter is absent, deliveryMeter and orderMeter are found, id
    // is R.id.shopMeter at the break, and the message names shopMeter even if later views are
    // missing too.
    missingId: {
      id = R.id.deliveryMeter;
      SpeedView deliveryMeter = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMeter == null) {
        break missingId;
      }

      // The layout id here is order_meter, while the field is orderMeter; field names need not
      // match the id spelling.
      id = R.id.order_meter;
      SpeedView orderMeter = ViewBindings.findChildViewById(rootView, id);
      if (orderMeter == null) {
        break missingId;
      }

      id = R.id.shopMeter;
      SpeedView shopMeter = ViewBindings.findChildViewById(rootView, id);
      if (shopMeter == null) {
        break missingId;
      }

      id = R.id.targetMeter;
      SpeedView targetMeter = ViewBindings.findChildViewById(rootView, id);
      if (targetMeter == null) {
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

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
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

      // The cast runs only after all fourteen lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new FragmentGlobalSrReportBinding((FrameLayout) rootView, deliveryMeter, orderMeter,
          shopMeter, targetMeter, txtException, txtLinePerCall, txtMemo, txtNoSite, txtOrder,
          txtSiteVisit, txtStrikeRate, txtTotalSku, txtUpdatedAt, txtdate);
    }
    // Reached only through a break. getResourceName gives the full name, for example
    // "com.ralleria.wheel:id/txtdate", which ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception, rather than returning null, means a caller never receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
