/*
 * Binds the fragment_van_stock layout, a FrameLayout root holding a ListView and a TextView, to
 * typed fields. inflate builds the view tree and defers to bind, which resolves the list first and
 * the text view second. The first view not found stops the search and raises an exception naming
 * its resource. Callers keep the returned object and reach the views through its public final
 * fields.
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

public final class FragmentVanStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvVanStock;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentVanStockBinding(@NonNull FrameLayout rootView, @NonNull ListView lvVanStock,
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
  public static FragmentVanStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_van_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanStockBinding bind(@NonNull View rootView) {
    int id;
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

      return new FragmentVanStockBinding((FrameLayout) rootView, lvVanStock, txtTotalAmount);
    }
    // getResourceName gives the full package:type/entry name, so a missing txtTotalAmount is
    // reported by name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
