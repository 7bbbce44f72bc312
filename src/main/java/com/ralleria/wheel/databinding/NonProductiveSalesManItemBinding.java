/*
 * Wraps an inflated non_productive_sales_man_item layout, giving typed access to six text views.
 * Control always flows from inflate to bind, and then to the private constructor only after every
 * id lookup succeeds. A failed lookup throws a NullPointerException naming the missing id. The
 * instance holds no mutable state; its fields are fixed for the life of the view tree.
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

public final class NonProductiveSalesManItemBinding implements ViewBinding {
  /**
   * Top view of the row, handed out by getRoot. The cast in bind means the layout must have a
   * LinearLayout at its top.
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

  private NonProductiveSalesManItemBinding(@NonNull LinearLayout rootView,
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
  public static NonProductiveSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonProductiveSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when the caller asked for attaching, so the parent only supplies
    // layout params. The addView below does the actual attach, so attachToParent true with a null
    // parent fails.
    View root = inflater.inflate(R.layout.non_productive_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonProductiveSalesManItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The six ids are checked one at a time, and id always holds the one being tried. For
      // example, if txtName is absent, id stays R.id.txtName, and the message names it even if
      // later views are also missing.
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

      // Every argument here is non-null, because each lookup above either succeeded or broke out
      // of the block.
      return new NonProductiveSalesManItemBinding((LinearLayout) rootView, txtLPC, txtMemo,
          txtName, txtStrikeRate, txtTotalSite, txtVisited);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
