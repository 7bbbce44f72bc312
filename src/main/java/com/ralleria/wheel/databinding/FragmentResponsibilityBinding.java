/*
 * Wraps the fragment_responsibility layout, whose FrameLayout root must contain a ListView with
 * the ID lvAttendanceList. Either inflate overload inflates the layout and delegates to bind,
 * which finds that list once and returns a holder exposing the list and the root. When the list is
 * absent, bind throws a NullPointerException naming the ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentResponsibilityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvAttendanceList;

  private FragmentResponsibilityBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvAttendanceList) {
    this.rootView = rootView;
    this.lvAttendanceList = lvAttendanceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResponsibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResponsibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that the root, not parent, comes back. Attaching
    // happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_responsibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResponsibilityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.lvAttendanceList;
      ListView lvAttendanceList = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceList == null) {
        break missingId;
      }

      // Because of the cast, a root of any type other than FrameLayout throws ClassCastException
      // here.
      return new FragmentResponsibilityBinding((FrameLayout) rootView, lvAttendanceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
