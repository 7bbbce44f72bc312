/*
 * Wraps the fragment_updated_sr layout, whose LinearLayout root must contain a RecyclerView with
 * id rvSr. inflate builds the tree, and bind either returns a binding holding both views or
 * throws.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentUpdatedSrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSr;

  private FragmentUpdatedSrBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSr) {
    this.rootView = rootView;
    this.rvSr = rvSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatedSrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, so the caller that
    // adds this view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatedSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachment is left false. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_updated_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatedSrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvSr;
      RecyclerView rvSr = ViewBindings.findChildViewById(rootView, id);
      if (rvSr == null) {
        break missingId;
      }

      // The single lookup succeeded, so the only remaining failure is the cast: a root that is not
      // a LinearLayout throws ClassCastException here.
      return new FragmentUpdatedSrBinding((LinearLayout) rootView, rvSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
