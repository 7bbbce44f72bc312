/*
 * Inflates the activity_around_me layout and holds typed references to its root ConstraintLayout,
 * two floating action buttons and a nested toolbar binding. Both inflate overloads end in bind,
 * which looks up each required child by id and builds the instance through the private
 * constructor. A child that cannot be found stops binding with a NullPointerException naming its
 * resource id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ActivityAroundMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityAroundMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fab1,
      @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.fab = fab;
    this.fab1 = fab1;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAroundMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so the parent still supplies layout params, then added by
   * hand; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityAroundMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_around_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAroundMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not found
    // and the error message below names that view.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every child was found.
      return new ActivityAroundMeBinding((ConstraintLayout) rootView, fab, fab1,
          binding_layToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
