/*
 * Binds popup_site_checkin, whose root must be a LinearLayout, and holds its fourteen TextViews as
 * non-null public fields. Callers get an instance from an inflate overload, which inflates the
 * layout and then calls bind, or from bind on a tree they already have. bind searches the fourteen
 * IDs in field order and builds the instance only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID, and no instance exists.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupSiteCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtHouseNo;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOverDue;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtShopTRNNo;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteMobile;

  @NonNull
  public final TextView txtSiteName;

  /**
   * Private, so an instance can only come from bind, which calls this after all fourteen lookups
   * returned non-null views.
   */
  private PopupSiteCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView textv,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtCreditLimit,
      @NonNull TextView txtDistance, @NonNull TextView txtDueAmount, @NonNull TextView txtHouseNo,
      @NonNull TextView txtOrderAmount, @NonNull TextView txtOverDue,
      @NonNull TextView txtOwnerName, @NonNull TextView txtPaymentType,
      @NonNull TextView txtShopTRNNo, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteMobile, @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.textv = textv;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtCreditLimit = txtCreditLimit;
    this.txtDistance = txtDistance;
    this.txtDueAmount = txtDueAmount;
    this.txtHouseNo = txtHouseNo;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOverDue = txtOverDue;
    this.txtOwnerName = txtOwnerName;
    this.txtPaymentType = txtPaymentType;
    this.txtShopTRNNo = txtShopTRNNo;
    this.txtSiteId = txtSiteId;
    this.txtSiteMobile = txtSiteMobile;
    this.txtSiteName = txtSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSiteCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_width and layout_height produce no LayoutParams,
    // and the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSiteCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // rather than the layout root that bind needs; the addView below attaches it instead.
    View root = inflater.inflate(R.layout.popup_site_checkin, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSiteCheckinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first absent ID. For example, if txtDueAmount and txtSiteName are
    // both missing, the block breaks after the fifth lookup, and only txtDueAmount is reported.
    missingId: {
      id = R.id.textv;
      // A match is looked for among rootView's descendants only. A view under this ID that is not
      // a TextView throws a ClassCastException at this assignment instead of reaching the null
      // check.
      TextView textv = ViewBindings.findChildViewById(rootView, id);
      if (textv == null) {
        break missingId;
      }

      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtHouseNo;
      TextView txtHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseNo == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOverDue;
      TextView txtOverDue = ViewBindings.findChildViewById(rootView, id);
      if (txtOverDue == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtShopTRNNo;
      TextView txtShopTRNNo = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTRNNo == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteMobile;
      TextView txtSiteMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteMobile == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout is only detected after every
      // child lookup has succeeded.
      return new PopupSiteCheckinBinding((LinearLayout) rootView, textv, txtAvailableBalance,
          txtCreditLimit, txtDistance, txtDueAmount, txtHouseNo, txtOrderAmount, txtOverDue,
          txtOwnerName, txtPaymentType, txtShopTRNNo, txtSiteId, txtSiteMobile, txtSiteName);
    }
    // E.g. "com.ralleria.wheel:id/txtOverDue" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull contract of bind and of the
    // inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
