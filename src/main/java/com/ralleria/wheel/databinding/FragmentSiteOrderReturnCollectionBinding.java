/*
 * Binds fragment_site_order_return_collection, whose FrameLayout root must contain one ListView
 * with id lvSiteList. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up the list, then either builds the binding or throws a NullPointerException that names
 * the missing id.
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

public final class FragmentSiteOrderReturnCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only by bind after a successful lookup, so it is never null once the binding exists.
   */
  @NonNull
  public final ListView lvSiteList;

  private FragmentSiteOrderReturnCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSiteList) {
    this.rootView = rootView;
    this.lvSiteList = lvSiteList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteOrderReturnCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteOrderReturnCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below. The inflater therefore gets false and uses parent
    // only to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_site_order_return_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteOrderReturnCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      ListView lvSiteList = ViewBindings.findChildViewById(rootView, R.id.lvSiteList);
      if (lvSiteList == null) {
        id = R.id.lvSiteList;
        break missingId;
      }

      return new FragmentSiteOrderReturnCollectionBinding((FrameLayout) rootView, lvSiteList);
    }
    // getResourceName turns the numeric id into its full resource name, ending in :id/lvSiteList,
    // so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
