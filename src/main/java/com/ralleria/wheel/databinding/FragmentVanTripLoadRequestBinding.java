/*
 * Binds the fragment_van_trip_load_request layout, a FrameLayout root holding one RecyclerView, to
 * typed fields. Both inflate overloads end in bind, which locates the RecyclerView under the root
 * and wraps both in a new instance, or throws if that view is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanTripLoadRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvLoadList;

  private FragmentVanTripLoadRequestBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvLoadList) {
    this.rootView = rootView;
    this.rvLoadList = rvLoadList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanTripLoadRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanTripLoadRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_van_trip_load_request, parent, false);
    // parent is nullable in the signature, but when attachToParent is true it must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanTripLoadRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the error path, if reached, always reports rvLoadList.
      id = R.id.rvLoadList;
      RecyclerView rvLoadList = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadList == null) {
        break missingId;
      }

      return new FragmentVanTripLoadRequestBinding((FrameLayout) rootView, rvLoadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
