/*
 * Binds the activity_outlet_update_nav layout: a ConstraintLayout root holding a
 * FragmentContainerView and an included toolbar. The toolbar is wrapped in its own ToolbarBinding.
 * bind first finds both children by id, then passes the toolbar's root view to
 * ToolbarBinding.bind, so the toolbar's inner views are found by that class rather than here. Both
 * inflate overloads end in bind.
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

public final class ActivityOutletUpdateNavBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding rather than a view. The toolbar's root is reached through its getRoot, and
   * its children through its own fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityOutletUpdateNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletUpdateNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletUpdateNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root. Attaching, when
    // requested, is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_outlet_update_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletUpdateNavBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens on the next step.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found. Whatever ToolbarBinding.bind throws for its
      // own children propagates out of this method unchanged.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivityOutletUpdateNavBinding((ConstraintLayout) rootView,
          fragmentContainerView, binding_layToolbar);
    }
    // Reached only through a break, so id is whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
