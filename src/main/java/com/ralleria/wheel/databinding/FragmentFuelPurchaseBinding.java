/*
 * Wraps fragment_fuel_purchase, a LinearLayout root with no bound children, in a holder that
 * exposes only that root through getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class FragmentFuelPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentFuelPurchaseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the parent only provides layout parameters. Attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_fuel_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPurchaseBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only null guard. A cast of null would succeed and build a
    // holder with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentFuelPurchaseBinding((LinearLayout) rootView);
  }
}
