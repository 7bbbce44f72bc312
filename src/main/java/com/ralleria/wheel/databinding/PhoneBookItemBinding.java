/*
 * Wraps the phone_book_item layout, whose root is a ConstraintLayout, in typed references to one
 * status image and three text views. inflate creates the tree and bind resolves each child id,
 * throwing a NullPointerException that names the first id it cannot find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PhoneBookItemBinding implements ViewBinding {
  /**
   * The layout root; the other fields are all children found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView txtPhoneBookCode;

  @NonNull
  public final TextView txtPhoneBookName;

  @NonNull
  public final TextView txtType;

  private PhoneBookItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView txtPhoneBookCode, @NonNull TextView txtPhoneBookName,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.txtPhoneBookCode = txtPhoneBookCode;
    this.txtPhoneBookName = txtPhoneBookName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root bind expects; parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.phone_book_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBookItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order ivStatus, txtPhoneBookCode, txtPhoneBookName, txtType, and
    // only the first missing one is reported.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtPhoneBookCode;
      TextView txtPhoneBookCode = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneBookCode == null) {
        break missingId;
      }

      id = R.id.txtPhoneBookName;
      TextView txtPhoneBookName = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneBookName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new PhoneBookItemBinding((ConstraintLayout) rootView, ivStatus, txtPhoneBookCode,
          txtPhoneBookName, txtType);
    }
    // Only reached by a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
