/*
 * Gives typed, non-null handles to the views of the over_due_block_sales_order_item layout, for
 * code that fills one overdue sales order entry. Either inflate overload creates the view tree and
 * hands its root to bind, and bind alone can wrap a tree inflated elsewhere. bind resolves every
 * required child id in a fixed order and builds the instance only when all of them are found, so
 * each public field is set once and is never null afterwards. The first id that cannot be found
 * stops the lookup with a NullPointerException that names it.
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

public final class OverDueBlockSalesOrderItemBinding implements ViewBinding {
  /**
   * Same object as llbg, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Not looked up by id: it is the layout root itself, so it refers to the same LinearLayout that
   * getRoot() returns.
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

  private OverDueBlockSalesOrderItemBinding(@NonNull LinearLayout rootView,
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
  public static OverDueBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverDueBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; attaching is done by hand below, and the parent is used only to build layout
    // params.
    View root = inflater.inflate(R.layout.over_due_block_sales_order_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverDueBlockSalesOrderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id holds the first view that
    // was missing, and later ids are not checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly; if the root
      // is not a LinearLayout this cast throws ClassCastException.
      LinearLayout llbg = (LinearLayout) rootView;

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

      return new OverDueBlockSalesOrderItemBinding((LinearLayout) rootView, cardView, llbg,
          txtDate, txtDueAmount, txtOrderAmount, txtOrderId, txtSL, txtSiteId, txtSiteName, txtSrId,
          txtSrName);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.ralleria.wheel:id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
