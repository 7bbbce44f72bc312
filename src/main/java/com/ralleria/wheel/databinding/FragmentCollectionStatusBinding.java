/*
 * Gives typed access to the fragment_collection_status layout: a FrameLayout root with start-date,
 * end-date and search buttons over a ListView. Both inflate overloads build the tree and return
 * bind's result, and bind creates the holder only after finding all four children, so every public
 * field is non-null for the life of the instance.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentCollectionStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvCollectionList;

  private FragmentCollectionStatusBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull ListView lvCollectionList) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvCollectionList = lvCollectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; addView below does the attaching, so true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collection_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // Lookups run in the order end date, search, start date, list; if both date buttons are
      // absent the message names btnEndDate, since the search stops at the first miss.
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvCollectionList;
      ListView lvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (lvCollectionList == null) {
        break missingId;
      }

      return new FragmentCollectionStatusBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvCollectionList);
    }
    // The numeric id is turned back into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
