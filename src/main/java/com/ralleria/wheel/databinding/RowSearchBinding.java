/*
 * Wraps one row_search layout and returns typed references to an ImageView and four TextViews
 * under a ConstraintLayout root. inflate produces the tree and hands it to bind, while bind alone
 * serves callers that already have the tree. bind looks up each child once, in a fixed order, and
 * builds the object only when all five are present. The instance keeps nothing but these final
 * references.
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

public final class RowSearchBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout after all child lookups have
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtTrnCode;

  @NonNull
  public final TextView txtTrnName;

  @NonNull
  public final TextView txtTypeName;

  /**
   * Private, so bind is the only way to build an instance, and only after each view has been
   * found.
   */
  private RowSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCall,
      @NonNull TextView txtOwnerName, @NonNull TextView txtTrnCode, @NonNull TextView txtTrnName,
      @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.txtOwnerName = txtOwnerName;
    this.txtTrnCode = txtTrnCode;
    this.txtTrnName = txtTrnName;
    this.txtTypeName = txtTypeName;
  }

  /**
   * Returns the ConstraintLayout root that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static RowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields layout params suited to parent while leaving the view
    // detached until the check below.
    View root = inflater.inflate(R.layout.row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // The first absent id in the order ivCall, txtOwnerName, txtTrnCode, txtTrnName, txtTypeName
    // is the one reported; with txtOwnerName and txtTypeName both absent, txtOwnerName is named.
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtTrnCode;
      TextView txtTrnCode = ViewBindings.findChildViewById(rootView, id);
      if (txtTrnCode == null) {
        break missingId;
      }

      id = R.id.txtTrnName;
      TextView txtTrnName = ViewBindings.findChildViewById(rootView, id);
      if (txtTrnName == null) {
        break missingId;
      }

      id = R.id.txtTypeName;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of another type fails here with a
      // ClassCastException rather than the error below.
      return new RowSearchBinding((ConstraintLayout) rootView, ivCall, txtOwnerName, txtTrnCode,
          txtTrnName, txtTypeName);
    }
    // For example, "com.ralleria.wheel:id/txtTypeName" appears in the message when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns; the unchecked exception surfaces in whichever of inflate or bind
    // the caller used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
