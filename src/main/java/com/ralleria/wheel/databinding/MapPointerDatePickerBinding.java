/*
 * Binds the map_pointer_date_picker layout, a ScrollView root holding one TextView, to typed
 * fields. inflate passes the new root to bind, which finds the TextView by id or throws a
 * NullPointerException naming the missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class MapPointerDatePickerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so the view under this id must be a TextView or subclass or the lookup's
   * implicit cast throws ClassCastException.
   */
  @NonNull
  public final TextView btnDate;

  private MapPointerDatePickerBinding(@NonNull ScrollView rootView, @NonNull TextView btnDate) {
    this.rootView = rootView;
    this.btnDate = btnDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPointerDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ScrollView is returned unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPointerDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout params; attachToRoot false keeps the inflated root as
    // the return value.
    View root = inflater.inflate(R.layout.map_pointer_date_picker, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPointerDatePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView.
      return new MapPointerDatePickerBinding((ScrollView) rootView, btnDate);
    }
    // For a layout without the view this gives "com.ralleria.wheel:id/btnDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
