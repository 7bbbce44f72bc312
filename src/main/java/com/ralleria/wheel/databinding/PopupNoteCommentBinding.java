/*
 * Binds the note-comment popup, a LinearLayout holding one comment EditText. The inflate overloads
 * inflate the layout and pass the root to bind. Bind finds the field by id and either builds the
 * binding or throws with the name of the missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoteComment;

  private PopupNoteCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etNoteComment) {
    this.rootView = rootView;
    this.etNoteComment = etNoteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, so the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the popup root. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.etNoteComment;
      EditText etNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (etNoteComment == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new PopupNoteCommentBinding((LinearLayout) rootView, etNoteComment);
    }
    // Turns the recorded id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
