/*
 * Wraps the fragment_van_block_order_delivery layout: a FrameLayout root with a Button, a ListView
 * and three TextViews. inflate builds the tree, and bind finds the five views by id in a fixed
 * order. It either returns a binding with all fields non-null or throws naming the first id
 * absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanBlockOrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ListView lvBlockOrder;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTotalGross;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Parameter order matches the argument order at the end of bind. The three TextViews share a
   * type, so swapping two of them would still compile and cross-wire those fields.
   */
  private FragmentVanBlockOrderDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSave, @NonNull ListView lvBlockOrder, @NonNull TextView txtDiscount,
      @NonNull TextView txtTotalGross, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.lvBlockOrder = lvBlockOrder;
    this.txtDiscount = txtDiscount;
    this.txtTotalGross = txtTotalGross;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanBlockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanBlockOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, so bind receives the FrameLayout.
    // The explicit addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_van_block_order_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanBlockOrderDeliveryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If btnSave and txtTotalGross are both absent, id still holds btnSave's id when the block
      // is left, and txtTotalGross is never searched.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.lvBlockOrder;
      ListView lvBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvBlockOrder == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalGross;
      TextView txtTotalGross = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGross == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all five lookups, so a root of another class throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentVanBlockOrderDeliveryBinding((FrameLayout) rootView, btnSave, lvBlockOrder,
          txtDiscount, txtTotalGross, txtTotalNetAmount);
    }
    // Names the first missing view in lookup order, e.g. "com.ralleria.wheel:id/txtDiscount", in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
