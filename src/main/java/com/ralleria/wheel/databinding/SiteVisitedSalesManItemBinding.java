/*
 * Binds the site_visited_sales_man_item layout: a LinearLayout root and seven text views, each
 * exposed as a final field. Both inflate overloads hand the inflated root to bind, so one code
 * path checks the children. A holder is returned only when all seven are present. Otherwise bind
 * throws, naming the first id that could not be found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SiteVisitedSalesManItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLpc;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPe;

  @NonNull
  public final TextView txtTarget;

  @NonNull
  public final TextView txtTotalSite;

  @NonNull
  public final TextView txtVisited;

  /**
   * Called only from bind, after every child lookup has returned non-null.
   */
  private SiteVisitedSalesManItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLpc,
      @NonNull TextView txtMemo, @NonNull TextView txtName, @NonNull TextView txtPe,
      @NonNull TextView txtTarget, @NonNull TextView txtTotalSite, @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.txtLpc = txtLpc;
    this.txtMemo = txtMemo;
    this.txtName = txtName;
    this.txtPe = txtPe;
    this.txtTarget = txtTarget;
    this.txtTotalSite = txtTotalSite;
    this.txtVisited = txtVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteVisitedSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteVisitedSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root comes back. That root is what bind searches
    // and what getRoot later returns.
    View root = inflater.inflate(R.layout.site_visited_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteVisitedSalesManItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Seven ordered lookups. When several views are absent, the earliest in this sequence,
    // starting with txtLpc, is the one reported.
    missingId: {
      id = R.id.txtLpc;
      TextView txtLpc = ViewBindings.findChildViewById(rootView, id);
      if (txtLpc == null) {
        break missingId;
      }

      id = R.id.txtMemo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPe;
      TextView txtPe = ViewBindings.findChildViewById(rootView, id);
      if (txtPe == null) {
        break missingId;
      }

      id = R.id.txtTarget;
      TextView txtTarget = ViewBindings.findChildViewById(rootView, id);
      if (txtTarget == null) {
        break missingId;
      }

      id = R.id.txtTotalSite;
      TextView txtTotalSite = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSite == null) {
        break missingId;
      }

      id = R.id.txtVisited;
      TextView txtVisited = ViewBindings.findChildViewById(rootView, id);
      if (txtVisited == null) {
        break missingId;
      }

      // Requires the layout's top-level view to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new SiteVisitedSalesManItemBinding((LinearLayout) rootView, txtLpc, txtMemo, txtName,
          txtPe, txtTarget, txtTotalSite, txtVisited);
    }
    // Failure is signalled with a NullPointerException whose message carries the missing view's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
