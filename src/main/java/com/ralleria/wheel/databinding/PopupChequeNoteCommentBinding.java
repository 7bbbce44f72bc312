/*
 * Wraps the popup_cheque_note_comment layout, a LinearLayout root with a single EditText. inflate
 * builds it and calls bind, which fails with a NullPointerException naming etNoteComment if that
 * child is absent.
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

public final class PopupChequeNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoteComment;

  private PopupChequeNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNoteComment) {
    this.rootView = rootView;
    this.etNoteComment = etNoteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChequeNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChequeNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root that bind casts.
    View root = inflater.inflate(R.layout.popup_cheque_note_comment, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChequeNoteCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etNoteComment;
      EditText etNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (etNoteComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new PopupChequeNoteCommentBinding((LinearLayout) rootView, etNoteComment);
    }
    // With only one lookup, id here is always R.id.etNoteComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
