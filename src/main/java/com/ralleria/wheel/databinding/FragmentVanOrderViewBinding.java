/*
 * Binds the fragment_van_order_view layout, a FrameLayout root holding one order list, so that
 * code can reach the list without its own lookup. Both inflate overloads end in bind, which builds
 * the binding only when the list is found.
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

public final class FragmentVanOrderViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvOrderList;

  private FragmentVanOrderViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvOrderList) {
    this.rootView = rootView;
    this.lvOrderList = lvOrderList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout itself; attaching, if asked, happens through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_van_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, leaving this block can only mean lvOrderList was not found.
    missingId: {
      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      return new FragmentVanOrderViewBinding((FrameLayout) rootView, lvOrderList);
    }
    // The missing list's resource name goes into the NullPointerException, so bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
