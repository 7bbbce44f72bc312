package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding class for the root layout "row_session".
 * Represents the binding for the ConstraintLayout rootView and its child component(s).
 * To use this binding, call {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to get an instance of RowSessionBinding.
 */
public final class RowSessionBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view of the layout. It is the same as the 'rootView' in the binding.
   */
  @NonNull
  public final ConstraintLayout llbg;

  /**
   * The TextView component in the layout.
   */
  @NonNull
  public final TextView txtName;

  /**
   * Private constructor called by {@link #bind(View)}.
   *
   * @param rootView The root view of the binding.
   */
  private RowSessionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llbg,
      @NonNull TextView txtName) {
    // rootView and llbg are the same object. llbg is the root itself, so bind takes it from the
    // cast root instead of looking it up.
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtName = txtName;
  }

  /**
   * Gets the root view of this binding object.
   *
   * @return The root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the root view of the layout and returns a new instance of this binding.
   *
   * @param inflater The LayoutInflater to inflate the root view.
   * @return The inflated binding instance.
   */
  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes give no layout params, and the row is not
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the root view of the layout and returns a new instance of this binding.
   *
   * @param inflater The LayoutInflater to inflate the root view.
   * @param parent The parent view to which the inflated layout should be attached.
   * @param attachToParent Whether the inflated layout should be attached to the parent view.
   * @return The inflated binding instance.
   */
  @NonNull
  public static RowSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because true would return parent instead of the row.
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.row_session, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The row is
      // attached before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout view with this binding instance.
   *
   * @param rootView The View containing the layout view to be bound.
   * @return The RowSessionBinding instance with the bound layout view.
   */
  @NonNull
  public static RowSessionBinding bind(@NonNull View rootView) {
    // The 'rootView' variable references the provided view that we want to bind.
    // It is assumed that the rootView is a ConstraintLayout here.
    ConstraintLayout assertedRootView = (ConstraintLayout) rootView;

    // Search for the child view with the ID 'txtName' within the provided rootView.
    int id;
    // The root was already cast above, so a root that is not a ConstraintLayout throws
    // ClassCastException before txtName is checked. The assignment inside the call keeps id for
    // the message.
    TextView txtName = ViewBindings.findChildViewById(rootView, id = R.id.txtName);
    if (txtName == null) {
      // If the 'txtName' view is not found, throw a NullPointerException with a descriptive message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Create and return a new instance of RowSessionBinding, binding the provided rootView and the 'txtName' view.
    return new RowSessionBinding(
        assertedRootView, assertedRootView, txtName
    );
  }
}
