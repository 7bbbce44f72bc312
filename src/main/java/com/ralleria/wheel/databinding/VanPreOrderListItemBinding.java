/*
 * Holds typed references to the views of the van_pre_order_list_item layout: the root LinearLayout
 * and five TextViews, including txtSiteName. inflate builds the tree from that layout and hands it
 * to bind, which can also be called on an existing tree. bind checks all five children before
 * constructing, so every field of a returned binding is set. A child that cannot be found stops
 * binding with a NullPointerException naming its ID.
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

public final class VanPreOrderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root, the same instance as rootView, since bind casts rather than searches for
   * it.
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
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  private VanPreOrderListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtOrderId, @NonNull TextView txtSL,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtOrderId = txtOrderId;
    this.txtSL = txtSL;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanPreOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanPreOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; adding happens only
    // through the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.van_pre_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanPreOrderListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout llbg = (LinearLayout) rootView;

    // id is updated before each lookup, so after a break it names the first missing view. Order is
    // txtDate, txtOrderId, txtSL, txtSiteName, txtStatus: if txtSiteName is missing, txtStatus is
    // never searched and the message ends in id/txtSiteName.
    int id;
    missingId: {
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

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new VanPreOrderListItemBinding((LinearLayout) rootView, llbg, txtDate, txtOrderId,
          txtSL, txtSiteName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
