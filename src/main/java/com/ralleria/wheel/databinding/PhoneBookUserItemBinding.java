/*
 * Binds the phone_book_user_item layout: a LinearLayout root holding the llbg container and four
 * text views. The inflate overloads build the tree and call bind, and bind looks up each child id
 * and fails with a NullPointerException naming the first one it does not find.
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

public final class PhoneBookUserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child looked up by id, so it is a different view from the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtPhoneBookCode;

  @NonNull
  public final TextView txtPhoneBookName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtType;

  private PhoneBookUserItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtPhoneBookCode, @NonNull TextView txtPhoneBookName,
      @NonNull TextView txtSL, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtPhoneBookCode = txtPhoneBookCode;
    this.txtPhoneBookName = txtPhoneBookName;
    this.txtSL = txtSL;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBookUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBookUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root, which bind
    // casts; attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.phone_book_user_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBookUserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run llbg, txtPhoneBookCode, txtPhoneBookName, txtSL, txtType; a break leaves id set
    // to the first absent one, and the rest are skipped.
    missingId: {
      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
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

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new PhoneBookUserItemBinding((LinearLayout) rootView, llbg, txtPhoneBookCode,
          txtPhoneBookName, txtSL, txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
