/*
 * Binds the views of the fragment_van_pending_collection layout: a save button, an invoice list
 * and three amount text views under a FrameLayout root. A caller gets a binding from either
 * inflate overload, which inflates the layout and then calls bind, or by calling bind on a view it
 * already has. bind finds the five required views in order and stops at the first one it cannot
 * find, reporting that id. Every field is final, so the binding always refers to the views found
 * when it was built.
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

public final class FragmentVanPendingCollectionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and filled from the cast view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveCollection;

  @NonNull
  public final ListView lvInvoice;

  @NonNull
  public final TextView txtNegativeAmount;

  @NonNull
  public final TextView txtPositiveAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentVanPendingCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveCollection, @NonNull ListView lvInvoice,
      @NonNull TextView txtNegativeAmount, @NonNull TextView txtPositiveAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnSaveCollection = btnSaveCollection;
    this.lvInvoice = lvInvoice;
    this.txtNegativeAmount = txtNegativeAmount;
    this.txtPositiveAmount = txtPositiveAmount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanPendingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanPendingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind must search;
    // attaching, when asked, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_van_pending_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanPendingCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // The five lookups run in declaration order, so when btnSaveCollection is absent the later
      // views are never looked up.
      id = R.id.btnSaveCollection;
      Button btnSaveCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCollection == null) {
        break missingId;
      }

      id = R.id.lvInvoice;
      ListView lvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoice == null) {
        break missingId;
      }

      id = R.id.txtNegativeAmount;
      TextView txtNegativeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeAmount == null) {
        break missingId;
      }

      id = R.id.txtPositiveAmount;
      TextView txtPositiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Only reached when all five views exist; a root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new FragmentVanPendingCollectionBinding((FrameLayout) rootView, btnSaveCollection,
          lvInvoice, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // Names the first view not found by turning id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
