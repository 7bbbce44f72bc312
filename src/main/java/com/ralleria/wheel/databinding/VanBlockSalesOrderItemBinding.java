/*
 * Binds the van_block_sales_order_item layout, a LinearLayout root with five TextViews. inflate
 * builds the tree and defers to bind. bind casts the root, finds each text view by id in a fixed
 * order and throws on the first one missing. The resulting object only holds references and never
 * reassigns them. llbg is the root itself, not a separate child.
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

public final class VanBlockSalesOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtStatus;

  private VanBlockSalesOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtDate, @NonNull TextView txtOrderId,
      @NonNull TextView txtSL, @NonNull TextView txtSiteId, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtOrderId = txtOrderId;
    this.txtSL = txtSL;
    this.txtSiteId = txtSiteId;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no layout params until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanBlockSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root; the attachment, if requested,
    // happens below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.van_block_sales_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanBlockSalesOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root throws ClassCastException
      // before missing ids are checked. id is still unset here, which is allowed because the first
      // break comes after an assignment.
      LinearLayout llbg = (LinearLayout) rootView;

      // Lookups follow field order. Example: with txtSL missing, txtDate and txtOrderId are found
      // first, then R.id.txtSL stays in id for the message.
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already stored as llbg.
      return new VanBlockSalesOrderItemBinding((LinearLayout) rootView, llbg, txtDate, txtOrderId,
          txtSL, txtSiteId, txtStatus);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
