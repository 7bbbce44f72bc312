/*
 * Binds the activity_user_history layout, whose root is a ConstraintLayout, to fields for an
 * end-date button, a floating action button and the included toolbar's nested binding. The inflate
 * overloads build the view tree and pass it to bind. Bind resolves those three children in order
 * and either constructs the binding or throws an exception naming the first missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ActivityUserHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the included view
   * rather than stored as a raw view.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityUserHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEndDate,
      @NonNull FloatingActionButton fab, @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.fab = fab;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches by hand, so root is the inflated
    // layout and not the parent. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs only after the include was found, so ToolbarBinding.bind always receives a non-null
      // view.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivityUserHistoryBinding((ConstraintLayout) rootView, btnEndDate, fab,
          binding_layToolbar);
    }
    // Id holds whichever lookup failed. For example, it holds R.id.fab if btnEndDate was found and
    // the floating action button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
