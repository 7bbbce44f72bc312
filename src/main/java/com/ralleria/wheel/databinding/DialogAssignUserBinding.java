/*
 * Binds the dialog_assign_user layout to typed fields: a ConstraintLayout root with a search field
 * and icon, a RecyclerView list, a count text, and submit and cancel buttons. inflate produces the
 * view tree and passes it to bind, and bind may also wrap a tree created elsewhere. bind walks the
 * six ids in a fixed order. It assigns id before each lookup so that a failure can report which
 * view was absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DialogAssignUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelDialog;

  @NonNull
  public final Button btnSubmitDialog;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvCount;

  /**
   * Reached only from bind once all six lookups have returned non-null views, so every public
   * field is set.
   */
  private DialogAssignUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelDialog, @NonNull Button btnSubmitDialog,
      @NonNull EditText edtSearch, @NonNull ImageView ivSearch, @NonNull RecyclerView list,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnSubmitDialog = btnSubmitDialog;
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.list = list;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssignUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params, but attachment waits
    // for the addView below. A true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_assign_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssignUserBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new DialogAssignUserBinding((ConstraintLayout) rootView, btnCancelDialog,
          btnSubmitDialog, edtSearch, ivSearch, list, tvCount);
    }
    // Suppose btnCancelDialog and btnSubmitDialog are found but edtSearch is not. Then id equals
    // R.id.edtSearch, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
