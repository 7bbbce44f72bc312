/*
 * Wraps an inflated note_item layout and exposes nine child views as final fields: a status image,
 * a progress bar and seven text views. Both inflate forms create the view tree and pass it to
 * bind. bind checks every id in a fixed order and calls the private constructor only after all
 * nine are found, so a finished instance holds no null views. When a lookup fails, the id variable
 * still holds the failing id, and it becomes the NullPointerException message.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class NoteItemBinding implements ViewBinding {
  /**
   * Unlike most rows, the top view here is a ConstraintLayout. bind's cast requires it, and
   * getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A ProgressBar found by id. Nothing in this class sets its value or pairs it with
   * tvProgressPercent; callers do both.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEmpFromName;

  @NonNull
  public final TextView txtEmpToName;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private NoteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull ProgressBar progress, @NonNull TextView tvProgressPercent,
      @NonNull TextView txtDate, @NonNull TextView txtEmpFromName,
      @NonNull TextView txtEmpToName, @NonNull TextView txtSiteName, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-derived layout params without
    // attaching it. attachToParent true then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Nine lookups run from ivStatus through txtType. If progress and txtTitle are both absent,
      // only progress is reported, since the search ends at the first null.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.progress;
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

      // Reached only when all nine lookups have succeeded. A root of any other type throws
      // ClassCastException here, not NullPointerException.
      return new NoteItemBinding((ConstraintLayout) rootView, ivStatus, progress, tvProgressPercent,
          txtDate, txtEmpFromName, txtEmpToName, txtSiteName, txtTitle, txtType);
    }
    // getResourceName returns the package:type/entry form, so a missing txtDate gives a message
    // ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
