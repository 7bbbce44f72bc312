/*
 * Gives typed access to the three children of the header layout: a back ImageView and two
 * TextViews whose ids are staffCode and staffName. Both inflate overloads go through bind, which
 * looks up each id in order and throws if one is missing. The holder is immutable once built, and
 * its LinearLayout root is returned by getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView staffCode;

  @NonNull
  public final TextView staffName;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView staffCode, @NonNull TextView staffName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.staffCode = staffCode;
    this.staffName = staffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the caller's flag alone decides whether addView runs below.
    View root = inflater.inflate(R.layout.header, parent, false);
    // Throws NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; for example, if staffName is absent, ivBack and staffCode
    // are found and the message names staffName.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.staffCode;
      TextView staffCode = ViewBindings.findChildViewById(rootView, id);
      if (staffCode == null) {
        break missingId;
      }

      id = R.id.staffName;
      TextView staffName = ViewBindings.findChildViewById(rootView, id);
      if (staffName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HeaderBinding((LinearLayout) rootView, ivBack, staffCode, staffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
