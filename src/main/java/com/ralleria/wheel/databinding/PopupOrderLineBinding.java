/*
 * Binds the popup_order_line layout, a LinearLayout root with a ListView and five TextView
 * children. The inflate overloads create the view tree and pass it to bind. bind resolves the six
 * ids one after another, building the binding only when all are present. If one is absent, it
 * throws a NullPointerException naming the first id it failed on.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Only bind creates instances, so every public field here is non-null for the life of the object.
 */
public final class PopupOrderLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a ListView here, while PopupOrderLineDetailsBinding maps the same
   * R.id.lvOrderLineList to a RecyclerView. Each class therefore works only with its own layout.
   */
  @NonNull
  public final ListView lvOrderLineList;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtOtherDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Stores the references bind found; the private constructor performs no checks of its own.
   */
  private PopupOrderLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvOrderLineList, @NonNull TextView txtItemName,
      @NonNull TextView txtOtherDiscount, @NonNull TextView txtQty,
      @NonNull TextView txtSpDiscount, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.lvOrderLineList = lvOrderLineList;
    this.txtItemName = txtItemName;
    this.txtOtherDiscount = txtOtherDiscount;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the root itself. addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderLineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id set to that view, skipping the return.
    missingId: {
      // The ids are checked in name order, which decides which view an error names when several
      // are missing.
      id = R.id.lvOrderLineList;
      ListView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtOtherDiscount;
      TextView txtOtherDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherDiscount == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The root of the given tree must be a LinearLayout, or this cast throws ClassCastException.
      return new PopupOrderLineBinding((LinearLayout) rootView, lvOrderLineList, txtItemName,
          txtOtherDiscount, txtQty, txtSpDiscount, txtTotalNetAmount);
    }
    // For example, if both txtQty and txtSpDiscount are missing, the message names only txtQty, as
    // package:id/txtQty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
