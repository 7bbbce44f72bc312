/*
 * Binds the activity_search_data layout, whose ConstraintLayout root holds a button, an ImageView,
 * an included toolbar, a RecyclerView, an EditText and a TabLayout. bind finds each by id in field
 * order and turns the toolbar include into a nested ToolbarBinding as soon as it is found. Any
 * absent id ends the search with a NullPointerException naming it. inflate only builds the layout
 * and defers to bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralleria.wheel.R;

public final class ActivitySearchDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScan;

  /**
   * Held as an ImageView, so the layout's view with this id must be an ImageView or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final ImageView btnSearch;

  /**
   * Nested binding for the included toolbar. It is built mid-lookup, between btnSearch and
   * lvSiteList.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView lvSiteList;

  /**
   * Held as an EditText, so the view with id svSearchText must be an EditText or a subclass.
   */
  @NonNull
  public final EditText svSearchText;

  @NonNull
  public final TabLayout tabLayout;

  private ActivitySearchDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScan,
      @NonNull ImageView btnSearch, @NonNull ToolbarBinding layToolbar,
      @NonNull RecyclerView lvSiteList, @NonNull EditText svSearchText,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSearch = btnSearch;
    this.layToolbar = layToolbar;
    this.lvSiteList = lvSiteList;
    this.svSearchText = svSearchText;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params. It must be non-null when attachToParent is true, since it
    // then receives addView.
    View root = inflater.inflate(R.layout.activity_search_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnScan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs before the remaining lookups. If it throws, that error surfaces
      // ahead of a missing lvSiteList, svSearchText or tabLayout.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.lvSiteList;
      RecyclerView lvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvSiteList == null) {
        break missingId;
      }

      id = R.id.svSearchText;
      EditText svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only with all six children present. The root cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySearchDataBinding((ConstraintLayout) rootView, btnScan, btnSearch,
          binding_layToolbar, lvSiteList, svSearchText, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
