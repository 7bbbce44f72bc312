/*
 * Gives typed access to the two children of the fragment_van_grv_stock layout, a stock list and a
 * total amount text view under a FrameLayout root. inflate creates the views and passes them to
 * bind, which looks up both children and throws if either is absent, so every instance has both
 * fields set.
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

/**
 * Built only by bind through the private constructor; its fields are final and never null.
 */
public final class FragmentVanGrvStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvVanStock;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentVanGrvStockBinding(@NonNull FrameLayout rootView, @NonNull ListView lvVanStock,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.lvVanStock = lvVanStock;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanGrvStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanGrvStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated root; attaching, when asked for, happens on the next
    // line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_van_grv_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanGrvStockBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // lvVanStock is looked up first, so if both children are missing the message names lvVanStock;
    // id keeps the failing ID when the block is left.
    missingId: {
      id = R.id.lvVanStock;
      ListView lvVanStock = ViewBindings.findChildViewById(rootView, id);
      if (lvVanStock == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentVanGrvStockBinding((FrameLayout) rootView, lvVanStock, txtTotalAmount);
    }
    // Only a break reaches here; the resource name of the failing ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
