/*
 * Gives typed access to the single order list in the fragment_van_grv_view layout under a
 * FrameLayout root. inflate creates the views and passes them to bind, which throws if the list
 * cannot be found.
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

/**
 * Only bind can create an instance, so lvOrderList is always a view found under the root.
 */
public final class FragmentVanGrvViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvOrderList;

  private FragmentVanGrvViewBinding(@NonNull FrameLayout rootView, @NonNull ListView lvOrderList) {
    this.rootView = rootView;
    this.lvOrderList = lvOrderList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanGrvViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanGrvViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attaching is requested as false; a true attachToParent
    // needs a non-null parent for the next step.
    View root = inflater.inflate(R.layout.fragment_van_grv_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanGrvViewBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    // With one lookup, a break here always leaves id as R.id.lvOrderList.
    missingId: {
      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentVanGrvViewBinding((FrameLayout) rootView, lvOrderList);
    }
    // The name of the missing resource is put in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
