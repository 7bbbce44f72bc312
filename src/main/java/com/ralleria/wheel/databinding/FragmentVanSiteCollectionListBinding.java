/*
 * Binds the fragment_van_site_collection_list layout to a FrameLayout root, a ListView and one
 * TextView. Both inflate methods finish in bind. bind builds an instance only when both children
 * exist under the root, and otherwise throws a NullPointerException naming the first id not found.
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

public final class FragmentVanSiteCollectionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvCollection;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentVanSiteCollectionListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvCollection, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.lvCollection = lvCollection;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanSiteCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanSiteCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_van_site_collection_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanSiteCollectionListBinding bind(@NonNull View rootView) {
    int id;
    // lvCollection is checked before txtTotalNetAmount. If both are missing, id still holds
    // R.id.lvCollection when the block is left, so that is the id reported.
    missingId: {
      id = R.id.lvCollection;
      ListView lvCollection = ViewBindings.findChildViewById(rootView, id);
      if (lvCollection == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the inflated layout is not a
      // FrameLayout.
      return new FragmentVanSiteCollectionListBinding((FrameLayout) rootView, lvCollection,
          txtTotalNetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
