/*
 * Wraps the employee selection layout, a LinearLayout root with one Spinner, so callers reach the
 * spinner through spEmpList instead of repeated lookups. It uses the same inflate-then-bind path
 * and fails when the spinner's id is not found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class EmployeeSelectInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spEmpList;

  private EmployeeSelectInputBinding(@NonNull LinearLayout rootView, @NonNull Spinner spEmpList) {
    this.rootView = rootView;
    this.spEmpList = spEmpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeSelectInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without any container's layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeSelectInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.employee_select_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeSelectInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.spEmpList;
      Spinner spEmpList = ViewBindings.findChildViewById(rootView, id);
      if (spEmpList == null) {
        break missingId;
      }

      return new EmployeeSelectInputBinding((LinearLayout) rootView, spEmpList);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
