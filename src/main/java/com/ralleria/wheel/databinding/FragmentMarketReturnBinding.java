/*
 * Wraps the fragment_market_return layout, whose FrameLayout root holds one required ListView;
 * bind either returns the binding or throws naming that id.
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

public final class FragmentMarketReturnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvMarketReturn;

  private FragmentMarketReturnBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvMarketReturn) {
    this.rootView = rootView;
    this.lvMarketReturn = lvMarketReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: root layout params are not applied and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is the layout's root. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_market_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's FrameLayout root, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMarketReturnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lvMarketReturn;
      ListView lvMarketReturn = ViewBindings.findChildViewById(rootView, id);
      if (lvMarketReturn == null) {
        break missingId;
      }

      return new FragmentMarketReturnBinding((FrameLayout) rootView, lvMarketReturn);
    }
    // Reached only when lvMarketReturn was not found; the message names R.id.lvMarketReturn as
    // package:id/lvMarketReturn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
