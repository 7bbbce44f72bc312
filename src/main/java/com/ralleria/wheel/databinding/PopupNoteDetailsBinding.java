/*
 * Binds the note-details popup to seventeen public fields: an image pager, action buttons, a
 * comment entry area, two lists and several text labels inside a RelativeLayout. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and call bind. Bind
 * resolves each child by id in declaration order and passes them all to the private constructor.
 * Binding succeeds only when all seventeen views exist and the root is a RelativeLayout. Otherwise
 * it throws before any instance is created, so no partly bound object can be seen. The fields are
 * final, so the binding always refers to the view tree it was built from.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class PopupNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager IVSingleImage;

  /**
   * Typed as a plain View, so any view class carrying this id passes the lookup, and only View
   * methods are reachable through this field.
   */
  @NonNull
  public final View assignLine;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton btnSubmitComment;

  /**
   * The comment-popup binding uses the same id name, but each binding searches only under its own
   * root, so the two lookups do not clash.
   */
  @NonNull
  public final EditText etNoteComment;

  @NonNull
  public final RelativeLayout holderComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvAssignedUsers;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView tvAssignedUsers;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private PopupNoteDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager IVSingleImage, @NonNull View assignLine, @NonNull Button btnComment,
      @NonNull Button btnShare, @NonNull Button btnSubmit, @NonNull ImageButton btnSubmitComment,
      @NonNull EditText etNoteComment, @NonNull RelativeLayout holderComment,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvAssignedUsers, @NonNull RecyclerView rvCommentList,
      @NonNull TextView tvAssignedUsers, @NonNull TextView txtDate, @NonNull TextView txtNote,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.assignLine = assignLine;
    this.btnComment = btnComment;
    this.btnShare = btnShare;
    this.btnSubmit = btnSubmit;
    this.btnSubmitComment = btnSubmitComment;
    this.etNoteComment = etNoteComment;
    this.holderComment = holderComment;
    this.ivClose = ivClose;
    this.nestedScrollView = nestedScrollView;
    this.rvAssignedUsers = rvAssignedUsers;
    this.rvCommentList = rvCommentList;
    this.tvAssignedUsers = tvAssignedUsers;
    this.txtDate = txtDate;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the popup root rather than the
    // parent. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The seventeen lookups run in order from IVSingleImage to txtType, and the first null ends
    // the block so later ids are never searched. For example, a layout missing both btnShare and
    // txtDate reports only btnShare.
    missingId: {
      id = R.id.IVSingleImage;
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.assignLine;
      View assignLine = ViewBindings.findChildViewById(rootView, id);
      if (assignLine == null) {
        break missingId;
      }

      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitComment;
      ImageButton btnSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitComment == null) {
        break missingId;
      }

      id = R.id.etNoteComment;
      EditText etNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (etNoteComment == null) {
        break missingId;
      }

      id = R.id.holderComment;
      RelativeLayout holderComment = ViewBindings.findChildViewById(rootView, id);
      if (holderComment == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvAssignedUsers;
      RecyclerView rvAssignedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignedUsers == null) {
        break missingId;
      }

      id = R.id.rvCommentList;
      RecyclerView rvCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tvAssignedUsers;
      TextView tvAssignedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedUsers == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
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

      // The cast comes after all lookups, so a wrong root type with all children present throws
      // ClassCastException rather than the missing-view exception.
      return new PopupNoteDetailsBinding((RelativeLayout) rootView, IVSingleImage, assignLine,
          btnComment, btnShare, btnSubmit, btnSubmitComment, etNoteComment, holderComment, ivClose,
          nestedScrollView, rvAssignedUsers, rvCommentList, tvAssignedUsers, txtDate, txtNote,
          txtTitle, txtType);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
