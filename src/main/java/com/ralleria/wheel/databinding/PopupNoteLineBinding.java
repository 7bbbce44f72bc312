/*
 * Gives typed access to the views of the popup_note_line layout, whose root is a LinearLayout
 * holding 13 required child views. Callers either inflate the layout through one of the two
 * inflate overloads or hand an already inflated tree to bind. Both paths end in bind, which
 * resolves each child id in turn and builds the instance. If any child is absent, bind throws
 * instead, so a returned binding never has a null field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

/**
 * Holds the root and the 13 children found by bind, and nothing else; the references never change
 * after construction.
 */
public final class PopupNoteLineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor and is non-null,
   * because bind returns only after every lookup has succeeded.
   */
  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageButton btnSubmitComment;

  @NonNull
  public final EditText etNoteComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAssignedUsers;

  @NonNull
  public final ListView txtCommentList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so bind is the only way to build an instance; the constructor itself checks nothing
   * and relies on bind's lookups.
   */
  private PopupNoteLineBinding(@NonNull LinearLayout rootView, @NonNull ViewPager IVSingleImage,
      @NonNull Button btnComment, @NonNull Button btnShare, @NonNull Button btnSubmit,
      @NonNull ImageButton btnSubmitComment, @NonNull EditText etNoteComment,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvAssignedUsers,
      @NonNull ListView txtCommentList, @NonNull TextView txtDate, @NonNull TextView txtNote,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.btnComment = btnComment;
    this.btnShare = btnShare;
    this.btnSubmit = btnSubmit;
    this.btnSubmitComment = btnSubmitComment;
    this.etNoteComment = etNoteComment;
    this.ivClose = ivClose;
    this.rvAssignedUsers = rvAssignedUsers;
    this.txtCommentList = txtCommentList;
    this.txtDate = txtDate;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not build LayoutParams from the root's layout_
    // attributes in the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built, but attach is false so inflate returns the
    // layout root itself rather than the parent. Any attaching is then done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.popup_note_line, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteLineBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. A label and a local variable may share a name in Java,
    // which is why missingId works both here and below.
    missingId: {
      // Lookups run in the ASCII order of the id names, so IVSingleImage, with its uppercase first
      // letter, is checked before btnComment.
      id = R.id.IVSingleImage;
      // findChildViewById searches the views beneath rootView, so an id carried by rootView itself
      // would not match.
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvAssignedUsers;
      RecyclerView rvAssignedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignedUsers == null) {
        break missingId;
      }

      id = R.id.txtCommentList;
      ListView txtCommentList = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentList == null) {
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

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new PopupNoteLineBinding((LinearLayout) rootView, IVSingleImage, btnComment, btnShare,
          btnSubmit, btnSubmitComment, etNoteComment, ivClose, rvAssignedUsers, txtCommentList,
          txtDate, txtNote, txtTitle, txtType);
    }
    // Only the first missing id is reported. For example, if txtNote and txtType are both absent,
    // the message names txtNote in the form package:id/txtNote, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
