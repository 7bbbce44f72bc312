/*
 * Binds the popup_phone_group_entry layout, a ConstraintLayout root with a TextView and an
 * EditText. Both inflate overloads end in bind, which looks up the two ids and returns a binding
 * with both views. If either is missing, bind throws, naming the first one absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupPhoneGroupEntryBinding implements ViewBinding {
  /**
   * Unlike most of the other bindings, the root here is a ConstraintLayout, and getRoot and bind
   * both use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * An EditText, so callers can read the text the user typed from this field.
   */
  @NonNull
  public final EditText txtGroupName;

  private PopupPhoneGroupEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull EditText txtGroupName) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPhoneGroupEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPhoneGroupEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the ConstraintLayout. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_phone_group_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPhoneGroupEntryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      EditText txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new PopupPhoneGroupEntryBinding((ConstraintLayout) rootView, tvTitle, txtGroupName);
    }
    // If both views are missing, only tvTitle is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
