/*
 * Gives typed access to the fragment_outlet_management_home layout: a LinearLayout root, three
 * Buttons and two SmartMaterialSpinner dropdowns from the smartmaterialspinner library. Both
 * inflate overloads route through bind. bind checks the five children in order and throws a
 * NullPointerException naming the first one it cannot find.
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class FragmentOutletManagementHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditShop;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnOpenNewShop;

  @NonNull
  public final SmartMaterialSpinner spnDay;

  @NonNull
  public final SmartMaterialSpinner spnRoute;

  private FragmentOutletManagementHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditShop, @NonNull Button btnHistory, @NonNull Button btnOpenNewShop,
      @NonNull SmartMaterialSpinner spnDay, @NonNull SmartMaterialSpinner spnRoute) {
    this.rootView = rootView;
    this.btnEditShop = btnEditShop;
    this.btnHistory = btnHistory;
    this.btnOpenNewShop = btnOpenNewShop;
    this.spnDay = spnDay;
    this.spnRoute = spnRoute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletManagementHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletManagementHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the inflater returns the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_outlet_management_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletManagementHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run btnEditShop, btnHistory, btnOpenNewShop, spnDay, then spnRoute. If only spnDay
    // is missing, the first three succeed and the break carries R.id.spnDay to the message.
    missingId: {
      id = R.id.btnEditShop;
      Button btnEditShop = ViewBindings.findChildViewById(rootView, id);
      if (btnEditShop == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnOpenNewShop;
      Button btnOpenNewShop = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNewShop == null) {
        break missingId;
      }

      id = R.id.spnDay;
      // The generic lookup takes its type from this assignment. A view with this ID of another
      // type fails with ClassCastException rather than the missing-view error.
      SmartMaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
      if (spnDay == null) {
        break missingId;
      }

      id = R.id.spnRoute;
      SmartMaterialSpinner spnRoute = ViewBindings.findChildViewById(rootView, id);
      if (spnRoute == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentOutletManagementHomeBinding((LinearLayout) rootView, btnEditShop,
          btnHistory, btnOpenNewShop, spnDay, spnRoute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
