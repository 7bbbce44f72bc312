/*
 * Wraps the dialog_work_note_attachment2 layout, giving typed access to an add-attachment
 * ImageView, cancel and submit buttons, a sample ImageView, a RecyclerView and a title TextView.
 * Both inflate overloads end in bind, which resolves the six children in order and only then
 * builds the object, so every public field is non-null. If any child is absent bind throws a
 * NullPointerException naming it; otherwise the root is cast to LinearLayout and later returned by
 * getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DialogWorkNoteAttachment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddAttachemnt;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnSubmitDialog;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final RecyclerView rvImgView;

  /**
   * Filled from the layout id tv_title, not tvTitle, so renaming that id in the layout means
   * changing the lookup in bind too.
   */
  @NonNull
  public final TextView tvTitle;

  private DialogWorkNoteAttachment2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddAttachemnt, @NonNull Button btnCancelDialog,
      @NonNull Button btnSubmitDialog, @NonNull ImageView ivSample, @NonNull RecyclerView rvImgView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddAttachemnt = btnAddAttachemnt;
    this.btnCancelDialog = btnCancelDialog;
    this.btnSubmitDialog = btnSubmitDialog;
    this.ivSample = ivSample;
    this.rvImgView = rvImgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkNoteAttachment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflating with attachToRoot false, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static DialogWorkNoteAttachment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_work_note_attachment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order; with both btnCancelDialog and rvImgView missing, the
   * exception names btnCancelDialog because it is checked second.
   */
  @NonNull
  public static DialogWorkNoteAttachment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddAttachemnt;
      ImageView btnAddAttachemnt = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAttachemnt == null) {
        break missingId;
      }

      id = R.id.btnCancelDialog;
      Button btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btnSubmitDialog;
      Button btnSubmitDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDialog == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.rvImgView;
      // The lookup is generic, so a view with this id that is not a RecyclerView fails the
      // assignment with ClassCastException rather than returning null.
      RecyclerView rvImgView = ViewBindings.findChildViewById(rootView, id);
      if (rvImgView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogWorkNoteAttachment2Binding((LinearLayout) rootView, btnAddAttachemnt,
          btnCancelDialog, btnSubmitDialog, ivSample, rvImgView, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
