/*
 * Binds the fragment_pre_must_sell layout, which holds one Button and one ListView. Inflation
 * passes the root to bind, which checks btnSaveStock and then lvMustSell. If either is missing,
 * bind throws a NullPointerException naming it; otherwise it returns an instance holding both
 * views and the FrameLayout root.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPreMustSellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveStock;

  @NonNull
  public final ListView lvMustSell;

  private FragmentPreMustSellBinding(@NonNull FrameLayout rootView, @NonNull Button btnSaveStock,
      @NonNull ListView lvMustSell) {
    this.rootView = rootView;
    this.btnSaveStock = btnSaveStock;
    this.lvMustSell = lvMustSell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreMustSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreMustSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the layout root, not the parent, before
    // bind runs.
    View root = inflater.inflate(R.layout.fragment_pre_must_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if only lvMustSell is absent, the first lookup succeeds, id becomes R.id.lvMustSell,
   * and that name ends up in the exception.
   */
  @NonNull
  public static FragmentPreMustSellBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnSaveStock;
      Button btnSaveStock = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveStock == null) {
        break missingId;
      }

      id = R.id.lvMustSell;
      ListView lvMustSell = ViewBindings.findChildViewById(rootView, id);
      if (lvMustSell == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after both lookups
      // have passed.
      return new FragmentPreMustSellBinding((FrameLayout) rootView, btnSaveStock, lvMustSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
