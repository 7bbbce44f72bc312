/*
 * Wraps the fragment_trip_create layout, a ConstraintLayout root holding start and end Buttons, a
 * LinearLayout and a Lottie animation view, in an object with a typed field for each. inflate
 * creates the tree and passes its root to bind, which can also take a root inflated elsewhere.
 * bind looks the four children up by id in a fixed order. It either returns a binding with all of
 * them set or throws on the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralleria.wheel.R;

public final class FragmentTripCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndTrip;

  @NonNull
  public final Button btnStartTrip;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LottieAnimationView lotAnimCar;

  private FragmentTripCreateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEndTrip,
      @NonNull Button btnStartTrip, @NonNull LinearLayout linearLayout10,
      @NonNull LottieAnimationView lotAnimCar) {
    this.rootView = rootView;
    this.btnEndTrip = btnEndTrip;
    this.btnStartTrip = btnStartTrip;
    this.linearLayout10 = linearLayout10;
    this.lotAnimCar = lotAnimCar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.fragment_trip_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnEndTrip;
      Button btnEndTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnEndTrip == null) {
        break missingId;
      }

      id = R.id.btnStartTrip;
      Button btnStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrip == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      // If btnEndTrip, btnStartTrip and linearLayout10 are found but lotAnimCar is not, id is
      // R.id.lotAnimCar at the break, and that name is reported.
      id = R.id.lotAnimCar;
      LottieAnimationView lotAnimCar = ViewBindings.findChildViewById(rootView, id);
      if (lotAnimCar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups succeed; a different root
      // type throws ClassCastException.
      return new FragmentTripCreateBinding((ConstraintLayout) rootView, btnEndTrip, btnStartTrip,
          linearLayout10, lotAnimCar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
