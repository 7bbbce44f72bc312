/*
 * Wraps one row_requested_outlet layout, giving typed references to one image view and three text
 * views under a ConstraintLayout root. inflate builds the tree and hands it to bind, and bind may
 * also be called on a tree that already exists. bind resolves all four children before it
 * constructs the object, so no reference in a built instance is null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowRequestedOutletBinding implements ViewBinding {
  /**
   * Set from bind's argument, which is cast to ConstraintLayout only after the four lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvLfclName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSiteCode;

  /**
   * Private, and called only from bind with references it has already checked.
   */
  private RowRequestedOutletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvLfclName, @NonNull TextView tvName, @NonNull TextView tvSiteCode) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvLfclName = tvLfclName;
    this.tvName = tvName;
    this.tvSiteCode = tvSiteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout attributes are not turned into
   * layout params.
   */
  @NonNull
  public static RowRequestedOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static RowRequestedOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params; adding is done separately below.
    View root = inflater.inflate(R.layout.row_requested_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestedOutletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups run ivStatus, tvLfclName, tvName, then tvSiteCode. If tvLfclName and tvSiteCode are
    // both absent, tvLfclName is the one reported.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvLfclName;
      TextView tvLfclName = ViewBindings.findChildViewById(rootView, id);
      if (tvLfclName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSiteCode;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      // Reached only once all four views are found; the cast happens last, so missing children are
      // reported before a wrong root type.
      return new RowRequestedOutletBinding((ConstraintLayout) rootView, ivStatus, tvLfclName,
          tvName, tvSiteCode);
    }
    // For example, "com.ralleria.wheel:id/tvSiteCode" is reported when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
