/*
 * Binds the activity_update layout: a ConstraintLayout root, two buttons, and an included toolbar
 * wrapped in its own ToolbarBinding. bind treats the root itself as activityUpdate and looks up
 * the remaining ids in order. It throws a NullPointerException naming the first absent id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout activityUpdate;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnUpdate;

  /**
   * A nested binding built in bind from the view found at layToolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityUpdate, @NonNull Button btnLogout,
      @NonNull Button btnUpdate, @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.activityUpdate = activityUpdate;
    this.btnLogout = btnLogout;
    this.btnUpdate = btnUpdate;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that id.
    int id;
    missingId: {
      // The root needs no lookup or null check, so activityUpdate can never be the reported
      // missing id. A root of another type fails this cast before any lookup runs.
      ConstraintLayout activityUpdate = (ConstraintLayout) rootView;

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Fetched as a plain View because it is passed to ToolbarBinding.bind next instead of being
      // stored directly.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivityUpdateBinding((ConstraintLayout) rootView, activityUpdate, btnLogout,
          btnUpdate, binding_layToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
