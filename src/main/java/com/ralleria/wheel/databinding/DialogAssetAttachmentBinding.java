/*
 * Binds the dialog_asset_attachment layout to typed fields: a LinearLayout root with an
 * add-attachment image, a sample image, a RecyclerView, a title, and submit and cancel buttons. An
 * instance is created either by inflate, which passes the new tree to bind, or by bind alone on an
 * existing tree. bind checks six ids in sequence and builds the binding only if every view is
 * found. Otherwise it throws with the resource name of the first missing id.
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

public final class DialogAssetAttachmentBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogAssetAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAddAttachemnt, @NonNull Button btnCancelDialog,
      @NonNull Button btnSubmitDialog, @NonNull ImageView ivSample,
      @NonNull RecyclerView rvImgView, @NonNull TextView tvTitle) {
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
  public static DialogAssetAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root comes back detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_asset_attachment, parent, false);
    if (attachToParent) {
      // Runs after inflation, so the inflater itself never attaches and bind receives the layout's
      // own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetAttachmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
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
      RecyclerView rvImgView = ViewBindings.findChildViewById(rootView, id);
      if (rvImgView == null) {
        break missingId;
      }

      // The id is tv_title while the field is tvTitle, so searching the layout for tvTitle will
      // not find this view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAssetAttachmentBinding((LinearLayout) rootView, btnAddAttachemnt,
          btnCancelDialog, btnSubmitDialog, ivSample, rvImgView, tvTitle);
    }
    // Only reachable by a break, and id then names the failing lookup. For example, it holds
    // R.id.rvImgView if the first four views exist but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
