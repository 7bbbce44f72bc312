/*
 * Binds the activity_setup_nav layout to a fragment container, a StateProgressBarView and a nested
 * ToolbarBinding for an included toolbar layout. inflate creates the view tree and passes it to
 * bind, which checks the three children in order and throws a NullPointerException naming the
 * first absent id. The toolbar child is wrapped in its own binding, so its inner views are reached
 * through that object, not through fields here.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.StateProgressBarView;

public final class ActivitySetupNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A binding rather than a view: it wraps the included layout's root and exposes that layout's
   * own children.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final StateProgressBarView stateBar1;

  private ActivitySetupNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ToolbarBinding layToolbar,
      @NonNull StateProgressBarView stateBar1) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layToolbar = layToolbar;
    this.stateBar1 = stateBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the inflated root and not parent; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_setup_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupNavBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Taken as a plain View because it is only the root handed to ToolbarBinding.bind, which
      // does its own typing.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs before state_bar1 is looked up, so any exception from ToolbarBinding.bind surfaces
      // ahead of a missing progress bar.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // The id is state_bar1 while the field is stateBar1; an error for this view names
      // state_bar1.
      id = R.id.state_bar1;
      StateProgressBarView stateBar1 = ViewBindings.findChildViewById(rootView, id);
      if (stateBar1 == null) {
        break missingId;
      }

      return new ActivitySetupNavBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar, stateBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
