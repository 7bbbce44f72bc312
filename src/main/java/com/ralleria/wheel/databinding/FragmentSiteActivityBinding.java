/*
 * Holds a typed reference to the single GridView of the fragment_site_activity layout, whose root
 * is a FrameLayout. The inflate methods inflate the layout and pass the root to bind, which finds
 * the grid by id or throws naming it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSiteActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a layout with another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvSiteMenuGridView;

  private FragmentSiteActivityBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gvSiteMenuGridView) {
    this.rootView = rootView;
    this.gvSiteMenuGridView = gvSiteMenuGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the FrameLayout root rather than parent, and
    // attaching is done by hand. That needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block has one lookup; when it returns null, control skips the return and reaches
    // the throw with id set to gvSiteMenuGridView.
    missingId: {
      id = R.id.gvSiteMenuGridView;
      GridView gvSiteMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (gvSiteMenuGridView == null) {
        break missingId;
      }

      return new FragmentSiteActivityBinding((FrameLayout) rootView, gvSiteMenuGridView);
    }
    // The message ends with the full resource name, such as package:id/gvSiteMenuGridView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
