/*
 * Binds the site_visited_sales_man_avg_item layout, whose LinearLayout root holds eight text views
 * exposed as final fields. Inflation through either overload, or binding an existing root, runs
 * the same eight ordered lookups in bind. Only when all succeed is a holder built, so callers can
 * write text into every field without null checks. A layout missing any of these ids fails at bind
 * time with the first absent id named.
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

public final class SiteVisitedSalesManAvgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPe;

  @NonNull
  public final TextView txtPeOlt;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtTotalSite;

  @NonNull
  public final TextView txtTotalSiteSr;

  @NonNull
  public final TextView txtVisited;

  /**
   * Private; bind is the only caller and passes eight checked views.
   */
  private SiteVisitedSalesManAvgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtMemo, @NonNull TextView txtName, @NonNull TextView txtPe,
      @NonNull TextView txtPeOlt, @NonNull TextView txtSL, @NonNull TextView txtTotalSite,
      @NonNull TextView txtTotalSiteSr, @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.txtMemo = txtMemo;
    this.txtName = txtName;
    this.txtPe = txtPe;
    this.txtPeOlt = txtPeOlt;
    this.txtSL = txtSL;
    this.txtTotalSite = txtTotalSite;
    this.txtTotalSiteSr = txtTotalSiteSr;
    this.txtVisited = txtVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteVisitedSalesManAvgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteVisitedSalesManAvgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters; returning the layout root keeps
    // bind's search starting at this layout.
    View root = inflater.inflate(R.layout.site_visited_sales_man_avg_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteVisitedSalesManAvgItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is updated before each lookup. For example, if txtMemo through txtSL exist but
    // txtTotalSite does not, id is R.id.txtTotalSite at the break and that name appears in the
    // message.
    missingId: {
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

      id = R.id.txtPeOlt;
      TextView txtPeOlt = ViewBindings.findChildViewById(rootView, id);
      if (txtPeOlt == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtTotalSite;
      TextView txtTotalSite = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSite == null) {
        break missingId;
      }

      id = R.id.txtTotalSiteSr;
      TextView txtTotalSiteSr = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSiteSr == null) {
        break missingId;
      }

      id = R.id.txtVisited;
      TextView txtVisited = ViewBindings.findChildViewById(rootView, id);
      if (txtVisited == null) {
        break missingId;
      }

      // All eight children are present; the layout root must be a LinearLayout for this cast.
      return new SiteVisitedSalesManAvgItemBinding((LinearLayout) rootView, txtMemo, txtName,
          txtPe, txtPeOlt, txtSL, txtTotalSite, txtTotalSiteSr, txtVisited);
    }
    // getResourceName gives the readable resource name for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
