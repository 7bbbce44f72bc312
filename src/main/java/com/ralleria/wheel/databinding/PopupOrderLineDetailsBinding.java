/*
 * Binds the popup_order_line_details layout, a LinearLayout root with a RecyclerView and six
 * TextView children. The inflate overloads build the tree and hand it to bind. bind checks the
 * seven ids in name order and either returns a binding with all seven views or throws, naming the
 * first id it could not find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Apart from the RecyclerView and the added txtProDiscount, the fields match
 * PopupOrderLineBinding, but the two classes cannot be swapped because bind casts to different
 * widget types.
 */
public final class PopupOrderLineDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RecyclerView under the lvOrderLineList id; if this layout held a ListView under that id, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final RecyclerView lvOrderLineList;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtOtherDiscount;

  @NonNull
  public final TextView txtProDiscount;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Reached only from bind, after each of the seven lookups has returned a view; nothing is
   * checked here.
   */
  private PopupOrderLineDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lvOrderLineList, @NonNull TextView txtItemName,
      @NonNull TextView txtOtherDiscount, @NonNull TextView txtProDiscount,
      @NonNull TextView txtQty, @NonNull TextView txtSpDiscount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.lvOrderLineList = lvOrderLineList;
    this.txtItemName = txtItemName;
    this.txtOtherDiscount = txtOtherDiscount;
    this.txtProDiscount = txtProDiscount;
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
  public static PopupOrderLineDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderLineDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent builds LayoutParams, while attach false makes inflate return the
    // LinearLayout root rather than the parent. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.popup_order_line_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderLineDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id holding the view just tried, so the throw
    // after it can name that view.
    missingId: {
      id = R.id.lvOrderLineList;
      RecyclerView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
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

      // txtProDiscount falls between txtOtherDiscount and txtQty in the name order, so it is
      // reported ahead of txtQty when both are absent.
      id = R.id.txtProDiscount;
      TextView txtProDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtProDiscount == null) {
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

      // Throws ClassCastException if the tree's root is not a LinearLayout.
      return new PopupOrderLineDetailsBinding((LinearLayout) rootView, lvOrderLineList,
          txtItemName, txtOtherDiscount, txtProDiscount, txtQty, txtSpDiscount, txtTotalNetAmount);
    }
    // For example, a tree lacking only txtTotalNetAmount passes six lookups and then fails here
    // with package:id/txtTotalNetAmount in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
