/*
 * Binds the fragment_order_line layout, a FrameLayout root, to a ListView and five TextViews for
 * item name, quantity, discounts and net amount. inflate produces the root and calls bind. bind
 * looks up each child by ID in declaration order and, when all six exist, passes them to the
 * private constructor. The first missing child stops bind with a NullPointerException naming its
 * ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOrderLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The list view is looked up first, so it is the one named when the layout lacks all of these
   * IDs.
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

  private FragmentOrderLineBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root rather than
    // parent. When attachToParent is true the root is added to parent afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup is followed by a null check that breaks out of the labeled block. For example,
      // if txtQty is absent, id holds R.id.txtQty when the break happens and the message names
      // that resource.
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

      // The cast requires a FrameLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentOrderLineBinding((FrameLayout) rootView, lvOrderLineList, txtItemName,
          txtOtherDiscount, txtQty, txtSpDiscount, txtTotalNetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
