/*
 * Binds the route pre-selection screen's layout to typed fields: four buttons, two spinners and
 * two text views under a FrameLayout root. Callers build an instance through either inflate
 * overload or through bind on a view that is already inflated. Both inflate paths end in bind, and
 * bind is the only caller of the private constructor. bind looks up every required child and
 * either returns a binding with all fields set or throws, so a returned instance never holds a
 * null field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPreSelectRouteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNextToRoute;

  @NonNull
  public final Button btnPriceList;

  @NonNull
  public final Button btnPromotion;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Spinner spDepot;

  @NonNull
  public final Spinner spSubDepot;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtRouteName;

  private FragmentPreSelectRouteBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNextToRoute, @NonNull Button btnPriceList, @NonNull Button btnPromotion,
      @NonNull Button btnReport, @NonNull Spinner spDepot, @NonNull Spinner spSubDepot,
      @NonNull TextView txtDayName, @NonNull TextView txtRouteName) {
    this.rootView = rootView;
    this.btnNextToRoute = btnNextToRoute;
    this.btnPriceList = btnPriceList;
    this.btnPromotion = btnPromotion;
    this.btnReport = btnReport;
    this.spDepot = spDepot;
    this.spSubDepot = spSubDepot;
    this.txtDayName = txtDayName;
    this.txtRouteName = txtRouteName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreSelectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no container to build layout
    // params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSelectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching is
    // always false here and done by hand below, so attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_pre_select_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSelectRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing ID in this order; if btnPriceList and spDepot are both absent, the error names
    // btnPriceList.
    missingId: {
      id = R.id.btnNextToRoute;
      Button btnNextToRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnNextToRoute == null) {
        break missingId;
      }

      id = R.id.btnPriceList;
      Button btnPriceList = ViewBindings.findChildViewById(rootView, id);
      if (btnPriceList == null) {
        break missingId;
      }

      id = R.id.btnPromotion;
      Button btnPromotion = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotion == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.spDepot;
      Spinner spDepot = ViewBindings.findChildViewById(rootView, id);
      if (spDepot == null) {
        break missingId;
      }

      id = R.id.spSubDepot;
      Spinner spSubDepot = ViewBindings.findChildViewById(rootView, id);
      if (spSubDepot == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtRouteName;
      TextView txtRouteName = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // supplied root is not a FrameLayout.
      return new FragmentPreSelectRouteBinding((FrameLayout) rootView, btnNextToRoute, btnPriceList,
          btnPromotion, btnReport, spDepot, spSubDepot, txtDayName, txtRouteName);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
