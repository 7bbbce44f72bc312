/*
 * Ties the activity_new_note layout to typed references for its buttons, image views, text fields,
 * a SearchableSpinner and two text views. inflate builds the view tree and passes it to bind,
 * which finds each child by id in declaration order and builds the binding only when all ten are
 * present. A missing child stops the lookups and is reported as a NullPointerException with its
 * resource name, so callers never receive a partly filled binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * All references are final and assigned once in the private constructor, so they stay tied to one
 * inflated tree.
 */
public final class ActivityNewNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImage;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final SearchableSpinner spType;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtLatLon;

  /**
   * Only bind calls this, after every view has been found, which keeps the non-null fields true.
   */
  private ActivityNewNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnImage,
      @NonNull ImageView btnLocation, @NonNull Button btnSave, @NonNull ImageView btnScan,
      @NonNull EditText etText, @NonNull EditText etTitle, @NonNull ImageView imageBtn,
      @NonNull SearchableSpinner spType, @NonNull TextView txtBarCode,
      @NonNull TextView txtLatLon) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnLocation = btnLocation;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.etText = etText;
    this.etTitle = etTitle;
    this.imageBtn = imageBtn;
    this.spType = spType;
    this.txtBarCode = txtBarCode;
    this.txtLatLon = txtLatLon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached, and the caller is expected to add
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout params match it; attaching happens
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewNoteBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btnImage and btnLocation are found but btnSave is missing, id holds the
      // btnSave id when the block is left, and the message names that view.
      id = R.id.btnImage;
      Button btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.spType;
      // The generic lookup result is cast to SearchableSpinner on assignment; a view of another
      // class under this id throws ClassCastException.
      SearchableSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.txtBarCode;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityNewNoteBinding((ConstraintLayout) rootView, btnImage, btnLocation, btnSave,
          btnScan, etText, etTitle, imageBtn, spType, txtBarCode, txtLatLon);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
