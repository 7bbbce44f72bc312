/*
 * Holds typed references to the required children of the fragment_new_note layout so callers need
 * no lookups of their own. Both inflate overloads create the view tree and end in bind, and bind
 * can also take a tree inflated elsewhere. bind finds every child before it builds the object, so
 * a returned instance has no missing view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentNewNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final Button ivHistory;

  @NonNull
  public final Button ivSave;

  @NonNull
  public final GridView lvImage;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtLatLon;

  private FragmentNewNoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnQRCode,
      @NonNull EditText etText, @NonNull ImageView imageBtn, @NonNull Button ivHistory,
      @NonNull Button ivSave, @NonNull GridView lvImage, @NonNull TextView txtBarCode,
      @NonNull TextView txtLatLon) {
    this.rootView = rootView;
    this.btnQRCode = btnQRCode;
    this.etText = etText;
    this.imageBtn = imageBtn;
    this.ivHistory = ivHistory;
    this.ivSave = ivSave;
    this.lvImage = lvImage;
    this.txtBarCode = txtBarCode;
    this.txtLatLon = txtLatLon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout
    // parameters. Attaching happens below, before bind, so if bind fails the root has already been
    // added to parent.
    View root = inflater.inflate(R.layout.fragment_new_note, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNoteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block past the return, with id still set to the ID that
    // failed. Example: if etText and txtLatLon are both absent, the break happens at etText, so
    // only etText's ID is reported.
    missingId: {
      id = R.id.btnQRCode;
      ImageView btnQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQRCode == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      Button ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivSave;
      Button ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.lvImage;
      GridView lvImage = ViewBindings.findChildViewById(rootView, id);
      if (lvImage == null) {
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

      // The cast runs only after all eight lookups succeed; a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentNewNoteBinding((FrameLayout) rootView, btnQRCode, etText, imageBtn,
          ivHistory, ivSave, lvImage, txtBarCode, txtLatLon);
    }
    // The String may reuse the label's name because labels have their own namespace;
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
