/*
 * Wraps the location_dialog layout, a LinearLayout root holding one ListView, in a typed binding.
 * Both inflate overloads end in bind, which looks up the list by id and throws if it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class LocationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDataList;

  /**
   * Only bind calls this, after the ListView lookup has succeeded, so neither field is null.
   */
  private LocationDialogBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDataList) {
    this.rootView = rootView;
    this.lvDataList = lvDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is decided below.
    View root = inflater.inflate(R.layout.location_dialog, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvDataList;
      ListView lvDataList = ViewBindings.findChildViewById(rootView, id);
      if (lvDataList == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new LocationDialogBinding((LinearLayout) rootView, lvDataList);
    }
    // For a layout without the list, this yields "com.ralleria.wheel:id/lvDataList" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
