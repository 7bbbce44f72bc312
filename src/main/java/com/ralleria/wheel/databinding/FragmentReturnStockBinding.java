/*
 * Wraps the fragment_return_stock layout, which has a FrameLayout root and one required ListView,
 * lvStock. The inflate overloads build the tree and call bind, which looks the list up once so
 * callers can use the list and root without further findViewById calls. A missing list ends in a
 * NullPointerException that names its resource.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentReturnStockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvStock;

  /**
   * The constructor is private, so instances come only from bind after the list has been found.
   */
  private FragmentReturnStockBinding(@NonNull FrameLayout rootView, @NonNull ListView lvStock) {
    this.rootView = rootView;
    this.lvStock = lvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root. With attachToParent true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_return_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnStockBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.lvStock;
      ListView lvStock = ViewBindings.findChildViewById(rootView, id);
      if (lvStock == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new FragmentReturnStockBinding((FrameLayout) rootView, lvStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
