/*
 * Wraps the fragment_collection_view layout, a FrameLayout root containing a ListView and a
 * net-total TextView, and exposes both as public final fields. inflate creates the tree and calls
 * bind; bind checks both children and only then calls the private constructor, so a holder never
 * has a missing view.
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

public final class FragmentCollectionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvCollection;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentCollectionViewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is manual below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.lvCollection;
      ListView lvCollection = ViewBindings.findChildViewById(rootView, id);
      if (lvCollection == null) {
        break missingId;
      }

      // Reached only when lvCollection was found, so a miss here means the layout has the list but
      // no net-total TextView.
      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentCollectionViewBinding((FrameLayout) rootView, lvCollection,
          txtTotalNetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
