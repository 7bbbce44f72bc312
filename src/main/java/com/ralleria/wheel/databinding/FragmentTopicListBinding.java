/*
 * Wraps the fragment_topic_list layout, a FrameLayout root with a ListView and an AppCompat
 * SearchView, in an object with a typed field for each. inflate builds the tree and passes its
 * root to bind. bind looks both children up by id and returns a fully set binding, or throws on
 * the first missing one.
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

public final class FragmentTopicListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mqttTopicList;

  @NonNull
  public final SearchView txtSearch;

  private FragmentTopicListBinding(@NonNull FrameLayout rootView, @NonNull ListView mqttTopicList,
      @NonNull SearchView txtSearch) {
    this.rootView = rootView;
    this.mqttTopicList = mqttTopicList;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mqttTopicList;
      ListView mqttTopicList = ViewBindings.findChildViewById(rootView, id);
      if (mqttTopicList == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // The view found must be the androidx.appcompat SearchView. A framework
      // android.widget.SearchView with this id would fail the assignment with ClassCastException.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new FragmentTopicListBinding((FrameLayout) rootView, mqttTopicList, txtSearch);
    }
    // Example: if mqttTopicList is absent, the break leaves id at R.id.mqttTopicList, so the
    // message names that id and txtSearch is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
