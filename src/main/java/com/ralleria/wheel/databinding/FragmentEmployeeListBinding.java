/*
 * Binds fragment_employee_list, a FrameLayout root with one ListView, to a holder whose lvSrList
 * field is that list. Views are either inflated here or passed in to bind, which checks for the
 * list before building the holder.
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

public final class FragmentEmployeeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  /**
   * This runs only from bind once lvSrList is found, so the field is never null.
   */
  private FragmentEmployeeListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSrList) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater. The parent only shapes the root's layout parameters,
    // and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_employee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lvSrList;
      ListView lvSrList = ViewBindings.findChildViewById(rootView, id);
      if (lvSrList == null) {
        break missingId;
      }

      return new FragmentEmployeeListBinding((FrameLayout) rootView, lvSrList);
    }
    // id is R.id.lvSrList on every path that reaches here, and the exception carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
