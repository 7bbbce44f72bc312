/*
 * Binds the group_items layout, a LinearLayout root holding an ImageView and a TextView, to typed
 * fields. inflate creates the tree and delegates to bind, which finds delete and then heading. It
 * returns a new instance when both exist and otherwise throws a NullPointerException naming the
 * first one missing.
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

public final class GroupItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView heading;

  private GroupItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView heading) {
    this.rootView = rootView;
    this.delete = delete;
    this.heading = heading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_items, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so the view handed to bind is the
      // layout root, not parent; parent must be non-null in this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // Needs the given root to be a LinearLayout, or the cast throws.
      return new GroupItemsBinding((LinearLayout) rootView, delete, heading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
