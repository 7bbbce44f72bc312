/*
 * Wraps the outlet search layout, R.layout.fragment_search_outlet, whose FrameLayout root holds
 * seven buttons, a ListView (lvSiteList) and an androidx SearchView (svSearchText). inflate builds
 * the tree and calls bind. bind resolves all nine children one after another and constructs the
 * binding only if every lookup returns a view.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSearchOutletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor and stays bound to the same view
   * object for the life of this binding.
   */
  @NonNull
  public final Button btnAroundMe;

  @NonNull
  public final Button btnItemCoverage;

  @NonNull
  public final Button btnItemHeatmap;

  @NonNull
  public final Button btnItemSold;

  @NonNull
  public final Button btnLiveOutlet;

  @NonNull
  public final Button btnLiveUser;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ListView lvSiteList;

  @NonNull
  public final SearchView svSearchText;

  /**
   * The constructor is private, so instances come only from bind, which passes views already
   * checked to be non-null.
   */
  private FragmentSearchOutletBinding(@NonNull FrameLayout rootView, @NonNull Button btnAroundMe,
      @NonNull Button btnItemCoverage, @NonNull Button btnItemHeatmap, @NonNull Button btnItemSold,
      @NonNull Button btnLiveOutlet, @NonNull Button btnLiveUser, @NonNull Button btnSearch,
      @NonNull ListView lvSiteList, @NonNull SearchView svSearchText) {
    this.rootView = rootView;
    this.btnAroundMe = btnAroundMe;
    this.btnItemCoverage = btnItemCoverage;
    this.btnItemHeatmap = btnItemHeatmap;
    this.btnItemSold = btnItemSold;
    this.btnLiveOutlet = btnLiveOutlet;
    this.btnLiveUser = btnLiveUser;
    this.btnSearch = btnSearch;
    this.lvSiteList = lvSiteList;
    this.svSearchText = svSearchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but is not attached; attaching, if asked
    // for, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_search_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchOutletBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      // Nine lookups follow, each setting id first. The first null result breaks to the exception,
      // and the later views are not searched for. For example, a layout lacking btnItemSold and
      // lvSiteList fails at btnItemSold, the fourth lookup.
      id = R.id.btnAroundMe;
      Button btnAroundMe = ViewBindings.findChildViewById(rootView, id);
      if (btnAroundMe == null) {
        break missingId;
      }

      id = R.id.btnItemCoverage;
      Button btnItemCoverage = ViewBindings.findChildViewById(rootView, id);
      if (btnItemCoverage == null) {
        break missingId;
      }

      id = R.id.btnItemHeatmap;
      Button btnItemHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (btnItemHeatmap == null) {
        break missingId;
      }

      id = R.id.btnItemSold;
      Button btnItemSold = ViewBindings.findChildViewById(rootView, id);
      if (btnItemSold == null) {
        break missingId;
      }

      id = R.id.btnLiveOutlet;
      Button btnLiveOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveOutlet == null) {
        break missingId;
      }

      id = R.id.btnLiveUser;
      Button btnLiveUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveUser == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.lvSiteList;
      ListView lvSiteList = ViewBindings.findChildViewById(rootView, id);
      if (lvSiteList == null) {
        break missingId;
      }

      // svSearchText must be the androidx.appcompat SearchView; a view of another class under this
      // id makes the assignment throw ClassCastException instead of the missing-view error.
      id = R.id.svSearchText;
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list: all the Button parameters
      // first, then the ListView and the SearchView.
      return new FragmentSearchOutletBinding((FrameLayout) rootView, btnAroundMe, btnItemCoverage,
          btnItemHeatmap, btnItemSold, btnLiveOutlet, btnLiveUser, btnSearch, lvSiteList,
          svSearchText);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
