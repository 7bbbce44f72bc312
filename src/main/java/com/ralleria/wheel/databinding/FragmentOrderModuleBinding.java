/*
 * Binds the fragment_order_module layout, a LinearLayout root, to typed fields for two buttons, a
 * MaterialCardView, three SmartMaterialSpinners and three TextViews. Either inflate overload
 * creates the root and calls bind. bind looks up all nine children by ID in a fixed order and only
 * then calls the private constructor to store them in final fields. getRoot returns the
 * LinearLayout for the caller to display. If any child is absent, bind throws a
 * NullPointerException carrying that child's resource name.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class FragmentOrderModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * Typed as a MaterialCardView despite the btn prefix, so callers must treat it as a card view,
   * not a Button.
   */
  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final Button btnSetup;

  /**
   * The three spinners come from the SmartMaterialSpinner library rather than the platform
   * Spinner.
   */
  @NonNull
  public final SmartMaterialSpinner spnDay;

  @NonNull
  public final SmartMaterialSpinner spnDealer;

  @NonNull
  public final SmartMaterialSpinner spnRoute;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvWorkingDay;

  private FragmentOrderModuleBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull MaterialCardView btnNext, @NonNull Button btnSetup,
      @NonNull SmartMaterialSpinner spnDay, @NonNull SmartMaterialSpinner spnDealer,
      @NonNull SmartMaterialSpinner spnRoute, @NonNull TextView tvDay,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvWorkingDay) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.btnSetup = btnSetup;
    this.spnDay = spnDay;
    this.spnDealer = spnDealer;
    this.spnRoute = spnRoute;
    this.tvDay = tvDay;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent. Attachment
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view's type is checked only by the cast at this
      // assignment. A view with this ID that is not a MaterialCardView throws ClassCastException
      // rather than taking the missing-view path.
      id = R.id.btnNext;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSetup;
      Button btnSetup = ViewBindings.findChildViewById(rootView, id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.spnDay;
      SmartMaterialSpinner spnDay = ViewBindings.findChildViewById(rootView, id);
      if (spnDay == null) {
        break missingId;
      }

      id = R.id.spnDealer;
      SmartMaterialSpinner spnDealer = ViewBindings.findChildViewById(rootView, id);
      if (spnDealer == null) {
        break missingId;
      }

      id = R.id.spnRoute;
      SmartMaterialSpinner spnRoute = ViewBindings.findChildViewById(rootView, id);
      if (spnRoute == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvOnlineStatus;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new FragmentOrderModuleBinding((LinearLayout) rootView, btnClear, btnNext, btnSetup,
          spnDay, spnDealer, spnRoute, tvDay, tvOnlineStatus, tvWorkingDay);
    }
    // getResourceName yields the package:type/entry form of the ID, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
