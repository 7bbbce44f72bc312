/*
 * Binds a layout whose root is a FrameLayout holding one ListView. bind finds that list by ID and
 * throws a NullPointerException naming the ID when it is absent. inflate calls bind after
 * optionally attaching the root to a parent.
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

/**
 * 字段与 {@code res/layout/van_trip_load_request_list.xml} 一致。
 */
public final class VanTripLoadRequestListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView tvPriceList;

  private VanTripLoadRequestListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView tvPriceList) {
    this.rootView = rootView;
    this.tvPriceList = tvPriceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanTripLoadRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanTripLoadRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.van_trip_load_request_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanTripLoadRequestListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPriceList;
      ListView tvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceList == null) {
        break missingId;
      }

      // Unlike the LinearLayout bindings, the root is cast only after the lookup succeeds, so a
      // wrong root type with the list present fails here with ClassCastException.
      return new VanTripLoadRequestListBinding((FrameLayout) rootView, tvPriceList);
    }
    // id can only hold R.id.tvPriceList at this point, since it is the one lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
