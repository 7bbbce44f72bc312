/*
 * Wraps the fragment_van_block_order layout, whose FrameLayout root holds a ListView and a
 * SearchView. Both inflate overloads hand the tree to bind, which finds the two views by id and
 * stores them with the root, or throws naming the first one absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanBlockOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSpecialBlockOrder;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView. If the layout
   * declares the framework class under srInvoice, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView srInvoice;

  private FragmentVanBlockOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSpecialBlockOrder, @NonNull SearchView srInvoice) {
    this.rootView = rootView;
    this.lvSpecialBlockOrder = lvSpecialBlockOrder;
    this.srInvoice = srInvoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanBlockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanBlockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and the parent only supplies
    // LayoutParams. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_van_block_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanBlockOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lvSpecialBlockOrder;
      ListView lvSpecialBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvSpecialBlockOrder == null) {
        break missingId;
      }

      id = R.id.srInvoice;
      SearchView srInvoice = ViewBindings.findChildViewById(rootView, id);
      if (srInvoice == null) {
        break missingId;
      }

      // lvSpecialBlockOrder is checked first, so a layout missing both ids reports
      // lvSpecialBlockOrder. The FrameLayout cast follows only after both lookups succeed.
      return new FragmentVanBlockOrderBinding((FrameLayout) rootView, lvSpecialBlockOrder,
          srInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
