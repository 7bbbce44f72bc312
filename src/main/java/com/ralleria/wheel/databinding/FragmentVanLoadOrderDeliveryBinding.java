/*
 * Gives typed access to the children of the fragment_van_load_order_delivery layout: a save
 * button, an order line list and an excise net amount text view under a FrameLayout root. inflate
 * builds the views and calls bind, which looks up the three children in order and throws on the
 * first absent one, so an instance always has all three.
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

/**
 * bind is the only way to build one because the constructor is private; the fields are final.
 */
public final class FragmentVanLoadOrderDeliveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveMemo;

  @NonNull
  public final ListView lvOrderLineList;

  @NonNull
  public final TextView txtExciseNetAmount;

  /**
   * Stores the found views; no checks here, since bind has done them.
   */
  private FragmentVanLoadOrderDeliveryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveMemo, @NonNull ListView lvOrderLineList,
      @NonNull TextView txtExciseNetAmount) {
    this.rootView = rootView;
    this.btnSaveMemo = btnSaveMemo;
    this.lvOrderLineList = lvOrderLineList;
    this.txtExciseNetAmount = txtExciseNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanLoadOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanLoadOrderDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the new root, with the parent only lending layout params.
    View root = inflater.inflate(R.layout.fragment_van_load_order_delivery, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanLoadOrderDeliveryBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookups stop at the first null with id left at that view; for example, if only
    // txtExciseNetAmount is absent, the first two succeed and id ends as R.id.txtExciseNetAmount.
    missingId: {
      id = R.id.btnSaveMemo;
      Button btnSaveMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveMemo == null) {
        break missingId;
      }

      id = R.id.lvOrderLineList;
      ListView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtExciseNetAmount;
      TextView txtExciseNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtExciseNetAmount == null) {
        break missingId;
      }

      // All three were found; the FrameLayout cast still throws ClassCastException for another
      // root type.
      return new FragmentVanLoadOrderDeliveryBinding((FrameLayout) rootView, btnSaveMemo,
          lvOrderLineList, txtExciseNetAmount);
    }
    // Reached only through a break, so the message always names a view that was looked up and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
