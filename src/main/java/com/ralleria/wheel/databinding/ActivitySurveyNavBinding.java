/*
 * Binds the activity_survey_nav layout: inflate builds the tree, and bind resolves a fragment
 * container and an included toolbar, wrapping the toolbar view in its own ToolbarBinding. The
 * first absent id is reported as a NullPointerException naming that id.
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

public final class ActivitySurveyNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Holds the binding that ToolbarBinding.bind built from the view with id layToolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivitySurveyNavBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySurveyNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching to parent happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_survey_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyNavBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Fetched as a plain View, because only ToolbarBinding.bind uses it, not this class.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind always receives a view that
      // was found.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivitySurveyNavBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    // id holds whichever of the two constants failed; for example, if the layToolbar view is
    // absent, the message names layToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
