/*
 * Inflates the activity_attendance_view layout, whose root is a DrawerLayout holding a FrameLayout
 * container. bind finds the container by id and reuses the root view itself as the drawerLayout
 * field. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * container when it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityAttendanceViewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityAttendanceViewBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceViewBinding bind(@NonNull View rootView) {
    int id;
    // Only container is looked up here, so it is the only id a missing-view error can report.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The drawer is taken from the root rather than found by id, because findChildViewById
      // searches only below the root and would never match the root itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityAttendanceViewBinding((DrawerLayout) rootView, container, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
