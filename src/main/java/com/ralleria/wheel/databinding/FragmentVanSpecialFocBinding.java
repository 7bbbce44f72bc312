/*
 * Binds the fragment_van_special_foc layout, a FrameLayout root with a single ListView, to typed
 * fields. The one-argument inflate delegates to the three-argument form with no parent, which
 * inflates the layout and passes its root to bind. bind finds the list or throws, then builds the
 * instance through the private constructor.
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

public final class FragmentVanSpecialFocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLoadRequestItemList;

  private FragmentVanSpecialFocBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLoadRequestItemList) {
    this.rootView = rootView;
    this.lvLoadRequestItemList = lvLoadRequestItemList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanSpecialFocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanSpecialFocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps root as the layout's own root, which
    // is the view bind expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_van_special_foc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanSpecialFocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvLoadRequestItemList;
      ListView lvLoadRequestItemList = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadRequestItemList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a FrameLayout, even
      // when the list itself was found.
      return new FragmentVanSpecialFocBinding((FrameLayout) rootView, lvLoadRequestItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
