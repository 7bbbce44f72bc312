/*
 * Wraps an inflated note_comment_item layout, exposing a nested LinearLayout and three text views
 * as final fields. inflate creates the tree and hands it to bind. bind checks the four ids in
 * order and builds the binding only when all exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class NoteCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children. A layout whose root alone carries the llbg id would
   * fail this lookup.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEmpName;

  private NoteCommentItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtComment, @NonNull TextView txtDateTime,
      @NonNull TextView txtEmpName) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtComment = txtComment;
    this.txtDateTime = txtDateTime;
    this.txtEmpName = txtEmpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. Attaching is done explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.note_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Order is llbg, txtComment, txtDateTime, txtEmpName. If txtComment is missing, txtDateTime
      // and txtEmpName are never searched, and the message names txtComment.
      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmpName;
      TextView txtEmpName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpName == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new NoteCommentItemBinding((LinearLayout) rootView, llbg, txtComment, txtDateTime,
          txtEmpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
