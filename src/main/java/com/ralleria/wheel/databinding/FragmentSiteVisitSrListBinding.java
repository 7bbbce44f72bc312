/*
 * Binds fragment_site_visit_sr_list, a FrameLayout root that must contain nine children: one
 * ListView, seven TextViews and one appcompat SearchView. Inflation goes through either inflate
 * method to bind. bind checks the children one by one in declaration order. It returns a binding
 * holding all of them, or throws a NullPointerException for the first id it cannot find.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSiteVisitSrListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLPC;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final TextView txtPe;

  /**
   * Typed as an androidx.appcompat SearchView, not a TextView, even though its name starts with
   * txt; query text goes through the SearchView API.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtStrikeRate;

  @NonNull
  public final TextView txtVisited;

  private FragmentSiteVisitSrListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSrList,
      @NonNull TextView txtDate, @NonNull TextView txtLPC, @NonNull TextView txtMemo,
      @NonNull TextView txtOutlet, @NonNull TextView txtPe, @NonNull SearchView txtSearch,
      @NonNull TextView txtStrikeRate, @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtLPC = txtLPC;
    this.txtMemo = txtMemo;
    this.txtOutlet = txtOutlet;
    this.txtPe = txtPe;
    this.txtSearch = txtSearch;
    this.txtStrikeRate = txtStrikeRate;
    this.txtVisited = txtVisited;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteVisitSrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteVisitSrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; the root is added to it below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_site_visit_sr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteVisitSrListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks stop at the first absent view. With lvSrList present but txtLPC missing, lookups
      // for txtDate and txtLPC run, and the error names txtLPC without checking the six views
      // after it.
      ListView lvSrList = ViewBindings.findChildViewById(rootView, R.id.lvSrList);
      if (lvSrList == null) {
        id = R.id.lvSrList;
        break missingId;
      }

      TextView txtDate = ViewBindings.findChildViewById(rootView, R.id.txtDate);
      if (txtDate == null) {
        id = R.id.txtDate;
        break missingId;
      }

      TextView txtLPC = ViewBindings.findChildViewById(rootView, R.id.txtLPC);
      if (txtLPC == null) {
        id = R.id.txtLPC;
        break missingId;
      }

      TextView txtMemo = ViewBindings.findChildViewById(rootView, R.id.txtMemo);
      if (txtMemo == null) {
        id = R.id.txtMemo;
        break missingId;
      }

      TextView txtOutlet = ViewBindings.findChildViewById(rootView, R.id.txtOutlet);
      if (txtOutlet == null) {
        id = R.id.txtOutlet;
        break missingId;
      }

      TextView txtPe = ViewBindings.findChildViewById(rootView, R.id.txtPe);
      if (txtPe == null) {
        id = R.id.txtPe;
        break missingId;
      }

      // The SearchView type is applied when this result is assigned, so a view with id txtSearch
      // of another widget type ends in ClassCastException, not the missing-view message.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, R.id.txtSearch);
      if (txtSearch == null) {
        id = R.id.txtSearch;
        break missingId;
      }

      TextView txtStrikeRate = ViewBindings.findChildViewById(rootView, R.id.txtStrikeRate);
      if (txtStrikeRate == null) {
        id = R.id.txtStrikeRate;
        break missingId;
      }

      TextView txtVisited = ViewBindings.findChildViewById(rootView, R.id.txtVisited);
      if (txtVisited == null) {
        id = R.id.txtVisited;
        break missingId;
      }

      // Only reachable after all nine lookups succeed, which keeps every public field non-null.
      return new FragmentSiteVisitSrListBinding((FrameLayout) rootView, lvSrList, txtDate, txtLPC,
          txtMemo, txtOutlet, txtPe, txtSearch, txtStrikeRate, txtVisited);
    }
    // id is definitely assigned on this path because each break sets it. Its full resource name,
    // such as one ending in :id/txtStrikeRate, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
