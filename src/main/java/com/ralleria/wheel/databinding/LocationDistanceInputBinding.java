/*
 * Binds the location_distance_input layout, a LinearLayout root with one EditText, to a typed
 * reference. inflate delegates to bind, which finds the EditText by id or throws a
 * NullPointerException that names the absent id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class LocationDistanceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDistance;

  /**
   * Reached only from bind once the EditText lookup has succeeded, so both fields are non-null.
   */
  private LocationDistanceInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDistance) {
    this.rootView = rootView;
    this.etDistance = etDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDistanceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDistanceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; attachToRoot false keeps the return
    // value the inflated root.
    View root = inflater.inflate(R.layout.location_distance_input, parent, false);
    // attachToParent true requires a non-null parent, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDistanceInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etDistance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LocationDistanceInputBinding((LinearLayout) rootView, etDistance);
    }
    // For example, a layout lacking the field reports "com.ralleria.wheel:id/etDistance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
