/*
 * Wraps the fragment_driver_launcher layout, a ConstraintLayout root with three buttons, in a
 * holder that exposes them as final fields. Callers either inflate the layout here or pass bind a
 * view they already inflated. Both paths check that all three buttons exist before the holder is
 * built.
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

public final class FragmentDriverLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckForm;

  @NonNull
  public final Button btnFuelPurchase;

  @NonNull
  public final Button btnTripCreate;

  private FragmentDriverLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckForm, @NonNull Button btnFuelPurchase,
      @NonNull Button btnTripCreate) {
    this.rootView = rootView;
    this.btnCheckForm = btnCheckForm;
    this.btnFuelPurchase = btnFuelPurchase;
    this.btnTripCreate = btnTripCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut has no parent and does no attaching, so the root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static FragmentDriverLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the parent, when given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_driver_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverLauncherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order. For example, if btnCheckForm and btnFuelPurchase are found but
    // btnTripCreate is absent, id is R.id.btnTripCreate when the break runs, so the message names
    // that button.
    missingId: {
      id = R.id.btnCheckForm;
      Button btnCheckForm = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckForm == null) {
        break missingId;
      }

      id = R.id.btnFuelPurchase;
      Button btnFuelPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnFuelPurchase == null) {
        break missingId;
      }

      id = R.id.btnTripCreate;
      Button btnTripCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnTripCreate == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // lookups have succeeded.
      return new FragmentDriverLauncherBinding((ConstraintLayout) rootView, btnCheckForm,
          btnFuelPurchase, btnTripCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
