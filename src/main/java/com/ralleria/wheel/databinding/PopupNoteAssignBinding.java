/*
 * Binds the note-assignment popup, a LinearLayout holding a button and a multi-select searchable
 * spinner. Inflation always goes through bind. Bind requires both children and a LinearLayout root
 * before the private constructor runs, so the two public fields are never null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.ralleria.wheel.R;

public final class PopupNoteAssignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPhoneBook;

  @NonNull
  public final MultiSpinnerSearch spNoteAssign;

  private PopupNoteAssignBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPhoneBook,
      @NonNull MultiSpinnerSearch spNoteAssign) {
    this.rootView = rootView;
    this.btnAddPhoneBook = btnAddPhoneBook;
    this.spNoteAssign = spNoteAssign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteAssignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied, and the returned root must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteAssignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the popup root, not the parent, is returned. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_note_assign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteAssignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The button is looked up before the spinner. If both are missing, only the button's id is
    // reported, because the block exits on the first null.
    missingId: {
      id = R.id.btnAddPhoneBook;
      Button btnAddPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoneBook == null) {
        break missingId;
      }

      id = R.id.spNoteAssign;
      MultiSpinnerSearch spNoteAssign = ViewBindings.findChildViewById(rootView, id);
      if (spNoteAssign == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new PopupNoteAssignBinding((LinearLayout) rootView, btnAddPhoneBook, spNoteAssign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
