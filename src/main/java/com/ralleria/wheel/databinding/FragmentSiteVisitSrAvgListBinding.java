/*
 * Binds fragment_site_visit_sr_avg_list, whose FrameLayout root must contain nine child views: one
 * ListView, seven TextViews and one appcompat SearchView. The inflate methods inflate the layout,
 * optionally attach it, then call bind. bind looks up each child by id in a fixed order. The first
 * missing child stops the lookups and becomes a NullPointerException naming its id. Only when all
 * nine are found does the private constructor store them in the public final fields.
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

public final class FragmentSiteVisitSrAvgListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMemoSr;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final TextView txtOutletSr;

  @NonNull
  public final TextView txtPeOlt;

  @NonNull
  public final TextView txtPeSr;

  /**
   * Despite its txt prefix, this field holds an androidx.appcompat SearchView, so TextView methods
   * such as setText are not available on it.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtVisitSr;

  private FragmentSiteVisitSrAvgListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSrList, @NonNull TextView txtDate, @NonNull TextView txtMemoSr,
      @NonNull TextView txtOutlet, @NonNull TextView txtOutletSr, @NonNull TextView txtPeOlt,
      @NonNull TextView txtPeSr, @NonNull SearchView txtSearch, @NonNull TextView txtVisitSr) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtMemoSr = txtMemoSr;
    this.txtOutlet = txtOutlet;
    this.txtOutletSr = txtOutletSr;
    this.txtPeOlt = txtPeOlt;
    this.txtPeSr = txtPeSr;
    this.txtSearch = txtSearch;
    this.txtVisitSr = txtVisitSr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteVisitSrAvgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteVisitSrAvgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so parent only supplies layout params; when
    // attachToParent is true, the root is added to parent on the next line.
    View root = inflater.inflate(R.layout.fragment_site_visit_sr_avg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteVisitSrAvgListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so if both lvSrList and txtDate are absent, only lvSrList is
      // reported. Fixing that one can then expose the next.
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

      TextView txtMemoSr = ViewBindings.findChildViewById(rootView, R.id.txtMemoSr);
      if (txtMemoSr == null) {
        id = R.id.txtMemoSr;
        break missingId;
      }

      TextView txtOutlet = ViewBindings.findChildViewById(rootView, R.id.txtOutlet);
      if (txtOutlet == null) {
        id = R.id.txtOutlet;
        break missingId;
      }

      TextView txtOutletSr = ViewBindings.findChildViewById(rootView, R.id.txtOutletSr);
      if (txtOutletSr == null) {
        id = R.id.txtOutletSr;
        break missingId;
      }

      TextView txtPeOlt = ViewBindings.findChildViewById(rootView, R.id.txtPeOlt);
      if (txtPeOlt == null) {
        id = R.id.txtPeOlt;
        break missingId;
      }

      TextView txtPeSr = ViewBindings.findChildViewById(rootView, R.id.txtPeSr);
      if (txtPeSr == null) {
        id = R.id.txtPeSr;
        break missingId;
      }

      // The target type comes from this variable. If the view with id txtSearch is some other
      // widget, this assignment throws ClassCastException rather than the missing-view error.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, R.id.txtSearch);
      if (txtSearch == null) {
        id = R.id.txtSearch;
        break missingId;
      }

      TextView txtVisitSr = ViewBindings.findChildViewById(rootView, R.id.txtVisitSr);
      if (txtVisitSr == null) {
        id = R.id.txtVisitSr;
        break missingId;
      }

      // Reached only when every lookup above succeeded, so all nine arguments are non-null, as the
      // @NonNull fields expect.
      return new FragmentSiteVisitSrAvgListBinding((FrameLayout) rootView, lvSrList, txtDate,
          txtMemoSr, txtOutlet, txtOutletSr, txtPeOlt, txtPeSr, txtSearch, txtVisitSr);
    }
    // Every break sets id first, so here it holds the failed lookup's id. For a missing
    // txtVisitSr, for example, the message ends in :id/txtVisitSr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
