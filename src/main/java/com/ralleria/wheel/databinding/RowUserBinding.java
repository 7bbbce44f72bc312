/*
 * Gives typed access to the row_user layout: a ConstraintLayout root holding an ImageView and
 * three TextViews. inflate creates the layout, optionally adds it to a parent, and hands it to
 * bind. bind finds each child by id and builds the instance only if all four are present. A
 * missing child ends the search at once with a NullPointerException naming that id.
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

public final class RowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStaffId;

  private RowUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvDesignation, @NonNull TextView tvName, @NonNull TextView tvStaffId) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDesignation = tvDesignation;
    this.tvName = tvName;
    this.tvStaffId = tvStaffId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root itself for bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDesignation;
      TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStaffId;
      TextView tvStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffId == null) {
        break missingId;
      }

      // All lookups succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new RowUserBinding((ConstraintLayout) rootView, ivCheck, tvDesignation, tvName,
          tvStaffId);
    }
    // id names the first child not found, for example R.id.tvName when ivCheck and tvDesignation
    // exist but tvName does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
