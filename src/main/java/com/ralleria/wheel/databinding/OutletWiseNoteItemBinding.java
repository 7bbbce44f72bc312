/*
 * Binds the outlet_wise_note_item layout to typed fields: a status image, a ProgressBar and seven
 * text views under a ConstraintLayout root. inflate creates the tree, optionally adds it to a
 * parent, then hands the root to bind. bind searches for each view by id in declaration order and
 * returns a binding only when every one is present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class OutletWiseNoteItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivStatus;

  /**
   * Holds the ProgressBar found under R.id.progress. bind requires it like any text view, so a
   * layout without it cannot be bound.
   */
  public final ProgressBar progress;

  public final TextView tvProgressPercent;

  public final TextView txtDate;

  public final TextView txtEmpFromName;

  public final TextView txtEmpToName;

  public final TextView txtSiteName;

  public final TextView txtTitle;

  public final TextView txtType;

  /**
   * Private constructor fed only by bind, so every field set here is non-null.
   */
  private OutletWiseNoteItemBinding(ConstraintLayout rootView, ImageView ivStatus,
      ProgressBar progress, TextView tvProgressPercent, TextView txtDate, TextView txtEmpFromName,
      TextView txtEmpToName, TextView txtSiteName, TextView txtTitle, TextView txtType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.progress = progress;
    this.tvProgressPercent = tvProgressPercent;
    this.txtDate = txtDate;
    this.txtEmpFromName = txtEmpFromName;
    this.txtEmpToName = txtEmpToName;
    this.txtSiteName = txtSiteName;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the view is left
   * unattached.
   */
  public static OutletWiseNoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OutletWiseNoteItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets false even when attaching is requested, so the view is added by addView
    // below. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.outlet_wise_note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order and stop at the first absent id. Only after all nine succeed is
   * the root cast to ConstraintLayout, which throws ClassCastException for any other root type.
   */
  public static OutletWiseNoteItemBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progress;
      // The assignment to ProgressBar checks the type, so a view with this id of another class
      // throws ClassCastException here, before the null check.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvProgressPercent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmpFromName;
      TextView txtEmpFromName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpFromName == null) {
        break missingId;
      }

      id = R.id.txtEmpToName;
      TextView txtEmpToName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpToName == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new OutletWiseNoteItemBinding((ConstraintLayout) rootView, ivStatus, progress,
          tvProgressPercent, txtDate, txtEmpFromName, txtEmpToName, txtSiteName, txtTitle, txtType);
    }
    // This line is reached only after a break. The message names the id by its full resource name,
    // such as "com.ralleria.wheel:id/txtTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
