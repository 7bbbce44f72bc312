/*
 * Binds the site activity screen's layout, a FrameLayout root holding one GridView, either by
 * inflating the layout or by wrapping an existing view, with bind throwing when the grid is
 * absent.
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

public final class FragmentPreSiteActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvSiteMenuGridView;

  private FragmentPreSiteActivityBinding(@NonNull FrameLayout rootView,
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
  public static FragmentPreSiteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSiteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added with parent.addView after inflation,
    // so a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pre_site_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSiteActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, reaching the code after this block always means the GridView was not
    // found, and id still holds its ID.
    missingId: {
      id = R.id.gvSiteMenuGridView;
      GridView gvSiteMenuGridView = ViewBindings.findChildViewById(rootView, id);
      if (gvSiteMenuGridView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class makes this cast throw ClassCastException.
      return new FragmentPreSiteActivityBinding((FrameLayout) rootView, gvSiteMenuGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
