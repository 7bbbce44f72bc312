/*
 * Binds one credit_block_sales_order_item layout, exposing its root LinearLayout, a CardView and
 * nine TextViews. The llbg field is not found by id; it is the root itself, so llbg and getRoot
 * return the same LinearLayout. Either inflate overload inflates the layout and passes it to bind.
 * bind resolves the card and each text view in field order and throws with the first missing id.
 * All fields are final and assigned once in the private constructor.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CreditBlockSalesOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This is the same object as rootView. Anything applied to llbg, such as a background, applies
   * to the whole layout.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtSrId;

  @NonNull
  public final TextView txtSrName;

  /**
   * The constructor receives the root twice, once as rootView and once as llbg, and stores both.
   */
  private CreditBlockSalesOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llbg, @NonNull TextView txtDate,
      @NonNull TextView txtDueAmount, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOrderId, @NonNull TextView txtSL, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtSrId, @NonNull TextView txtSrName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtDueAmount = txtDueAmount;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderId = txtOrderId;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtSrId = txtSrId;
    this.txtSrName = txtSrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own LinearLayout. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.credit_block_sales_order_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The row is added to the parent before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBlockSalesOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is checked first, so a tree missing it fails with card_view even if text views
      // are also absent. The id uses an underscore, while the field uses camel case.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // There is no lookup and no break here. A root that is not a LinearLayout throws
      // ClassCastException at this line, before any text view is checked, instead of producing the
      // missing-id message.
      LinearLayout llbg = (LinearLayout) rootView;

      // id is not reassigned for llbg, so id still names card_view until this line changes it.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtSrId;
      TextView txtSrId = ViewBindings.findChildViewById(rootView, id);
      if (txtSrId == null) {
        break missingId;
      }

      id = R.id.txtSrName;
      TextView txtSrName = ViewBindings.findChildViewById(rootView, id);
      if (txtSrName == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as llbg.
      return new CreditBlockSalesOrderItemBinding((LinearLayout) rootView, cardView, llbg, txtDate,
          txtDueAmount, txtOrderAmount, txtOrderId, txtSL, txtSiteId, txtSiteName, txtSrId,
          txtSrName);
    }
    // Reached only through a break. The message names the first id whose lookup returned null, in
    // the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
