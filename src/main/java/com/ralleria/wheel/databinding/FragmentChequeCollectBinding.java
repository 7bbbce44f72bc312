/*
 * Binds a layout with a FrameLayout root holding a ListView and an appcompat SearchView. inflate
 * builds the tree and bind looks up both children in turn. The first missing child raises an
 * exception that names its id, and otherwise the private constructor keeps both views.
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

public final class FragmentChequeCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvCollectionList;

  /**
   * The view with this id must be androidx.appcompat.widget.SearchView, not the platform
   * SearchView, or the lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final SearchView txtSearch;

  private FragmentChequeCollectBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvCollectionList, @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.lvCollectionList = lvCollectionList;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChequeCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChequeCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's root; attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cheque_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChequeCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If lvCollectionList is missing, the block ends at once and txtSearch is never looked up.
    missingId: {
      id = R.id.lvCollectionList;
      ListView lvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (lvCollectionList == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentChequeCollectBinding((FrameLayout) rootView, lvCollectionList, txtSearch);
    }
    // Turns the numeric id into its full resource name, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
