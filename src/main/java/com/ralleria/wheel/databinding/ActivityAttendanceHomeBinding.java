/*
 * Inflates the activity_attendance_home layout, whose root is a LinearLayout, and exposes three
 * required buttons. The inflate overloads inflate unattached and defer to bind. bind looks up each
 * button by id and returns a binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityAttendanceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGiveAttendance;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnLeave;

  private ActivityAttendanceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGiveAttendance, @NonNull Button btnHistory, @NonNull Button btnLeave) {
    this.rootView = rootView;
    this.btnGiveAttendance = btnGiveAttendance;
    this.btnHistory = btnHistory;
    this.btnLeave = btnLeave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Buttons are checked in the order give attendance, history, leave, and that order decides
    // which id the error reports when more than one is missing.
    missingId: {
      id = R.id.btnGiveAttendance;
      Button btnGiveAttendance = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveAttendance == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all three
      // buttons were found.
      return new ActivityAttendanceHomeBinding((LinearLayout) rootView, btnGiveAttendance,
          btnHistory, btnLeave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
