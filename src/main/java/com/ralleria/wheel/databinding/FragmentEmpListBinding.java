/*
 * Binds fragment_emp_list, a FrameLayout with one ListView, to a holder that exposes it as
 * lvEmpList. bind is the only way to reach the private constructor, and both inflate overloads
 * call it.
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

public final class FragmentEmpListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvEmpList;

  private FragmentEmpListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvEmpList) {
    this.rootView = rootView;
    this.lvEmpList = lvEmpList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here is used only for the root's layout parameters. The flag below decides
    // whether the root is attached.
    View root = inflater.inflate(R.layout.fragment_emp_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmpListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.lvEmpList;
      ListView lvEmpList = ViewBindings.findChildViewById(rootView, id);
      if (lvEmpList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a FrameLayout.
      return new FragmentEmpListBinding((FrameLayout) rootView, lvEmpList);
    }
    // Only lvEmpList is looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
