/*
 * Binds the assigned-user row: a ConstraintLayout root with a status ImageView, a status TextView
 * and a user-name TextView. Either inflate overload produces the row and passes it to bind, which
 * finds the three children in order and returns an instance only if all exist; otherwise it throws
 * naming the first missing id.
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

public final class ItemAssignedUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  private ItemAssignedUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater drops the row root's layout parameters, so prefer the
    // three-argument overload with the list container when the row's declared size matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.item_assigned_user, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ivStatus is checked first, so if both it and tvStatus are missing the error names
      // ivStatus.
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root class fails this cast after all three
      // lookups succeed.
      return new ItemAssignedUserBinding((ConstraintLayout) rootView, ivStatus, tvStatus,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
