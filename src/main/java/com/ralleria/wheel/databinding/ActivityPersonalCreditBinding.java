/*
 * Binds the activity_personal_credit layout: a ConstraintLayout root holding a fragment container
 * and a toolbar, with the toolbar wrapped in its own ToolbarBinding. inflate builds the tree and
 * passes the root to bind. bind finds both children by ID and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityPersonalCreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityPersonalCreditBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPersonalCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The inflater never attaches here, so
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_personal_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCreditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // For example, if fragmentContainerView is found but layToolbar is not, the break leaves id
    // equal to R.id.layToolbar and the message names it.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      return new ActivityPersonalCreditBinding((ConstraintLayout) rootView, fragmentContainerView,
          binding_layToolbar);
    }
    // getResourceName gives the package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
