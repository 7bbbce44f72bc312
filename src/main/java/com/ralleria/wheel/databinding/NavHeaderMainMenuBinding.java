/*
 * Wraps an inflated nav_header_main_menu layout and exposes its one image view and two text views
 * as final fields. inflate builds the tree and hands it to bind. bind looks up the three ids in
 * order and builds the binding only if all are found; otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class NavHeaderMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lvProfileImage;

  @NonNull
  public final TextView txtEmpId;

  @NonNull
  public final TextView txtFullName;

  private NavHeaderMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lvProfileImage, @NonNull TextView txtEmpId, @NonNull TextView txtFullName) {
    this.rootView = rootView;
    this.lvProfileImage = lvProfileImage;
    this.txtEmpId = txtEmpId;
    this.txtFullName = txtFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to give the root its layout params. Any real attaching happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If lvProfileImage is present but txtEmpId is absent, id is left at R.id.txtEmpId. The
      // message then ends with the name getResourceName gives for it, in package:type/entry form
      // ending in id/txtEmpId.
      id = R.id.lvProfileImage;
      ImageView lvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileImage == null) {
        break missingId;
      }

      id = R.id.txtEmpId;
      TextView txtEmpId = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpId == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      TextView txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a LinearLayout.
      return new NavHeaderMainMenuBinding((LinearLayout) rootView, lvProfileImage, txtEmpId,
          txtFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
