/*
 * Wraps an inflated non_productive_sales_man_item_2 layout and exposes six text views as final
 * fields. inflate builds the view tree and hands it to bind, which must find every id before
 * calling the private constructor. So a finished instance never holds a null view, and a layout
 * missing any of the six fails at bind time, not at first use. The ids match those of
 * NonProductiveSalesManItemBinding, but each class inflates its own layout, so the two are not
 * interchangeable.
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

public final class NonProductiveSalesManItem2Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. bind's cast fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLPC;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStrikeRate;

  @NonNull
  public final TextView txtTotalSite;

  @NonNull
  public final TextView txtVisited;

  private NonProductiveSalesManItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView txtLPC, @NonNull TextView txtMemo, @NonNull TextView txtName,
      @NonNull TextView txtStrikeRate, @NonNull TextView txtTotalSite,
      @NonNull TextView txtVisited) {
    this.rootView = rootView;
    this.txtLPC = txtLPC;
    this.txtMemo = txtMemo;
    this.txtName = txtName;
    this.txtStrikeRate = txtStrikeRate;
    this.txtTotalSite = txtTotalSite;
    this.txtVisited = txtVisited;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonProductiveSalesManItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent, which leaves the root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonProductiveSalesManItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true it is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.non_productive_sales_man_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonProductiveSalesManItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is txtLPC, txtMemo, txtName, txtStrikeRate, txtTotalSite, txtVisited. With
      // only txtStrikeRate and txtVisited missing, the exception names txtStrikeRate, and
      // txtTotalSite is never looked up.
      id = R.id.txtLPC;
      TextView txtLPC = ViewBindings.findChildViewById(rootView, id);
      if (txtLPC == null) {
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

      id = R.id.txtStrikeRate;
      TextView txtStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (txtStrikeRate == null) {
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

      // Reached only when all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, after the lookups.
      return new NonProductiveSalesManItem2Binding((LinearLayout) rootView, txtLPC, txtMemo,
          txtName, txtStrikeRate, txtTotalSite, txtVisited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
