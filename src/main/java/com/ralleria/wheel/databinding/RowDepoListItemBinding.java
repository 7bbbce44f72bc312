/*
 * Wraps the row_depo_list_item layout, a CardView root with two required TextViews. inflate hands
 * the row to bind, which builds the binding only if both children are found below the root. If
 * either is missing, bind throws naming it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowDepoListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDepoCode;

  @NonNull
  public final TextView txtDepoName;

  private RowDepoListItemBinding(@NonNull CardView rootView, @NonNull TextView txtDepoCode,
      @NonNull TextView txtDepoName) {
    this.rootView = rootView;
    this.txtDepoCode = txtDepoCode;
    this.txtDepoName = txtDepoName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDepoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDepoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the CardView row, not the parent, comes back for bind; attaching
    // follows only when requested.
    View root = inflater.inflate(R.layout.row_depo_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDepoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // txtDepoCode is checked first, so if both are missing the error names txtDepoCode.
      id = R.id.txtDepoCode;
      TextView txtDepoCode = ViewBindings.findChildViewById(rootView, id);
      if (txtDepoCode == null) {
        break missingId;
      }

      id = R.id.txtDepoName;
      TextView txtDepoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDepoName == null) {
        break missingId;
      }

      return new RowDepoListItemBinding((CardView) rootView, txtDepoCode, txtDepoName);
    }
    // Reached only when a lookup failed; the NullPointerException message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
