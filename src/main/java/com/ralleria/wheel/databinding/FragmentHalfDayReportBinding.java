/*
 * Binds the layout fragment_half_day_report, a LinearLayout holding twelve text views, and exposes
 * each one as a final field. inflate inflates the layout and delegates to bind, which resolves the
 * twelve ids in a fixed order and constructs the binding only if none is missing. Several views
 * come in pairs, a plain one and one ending in Second. Each half of a pair is looked up and stored
 * on its own, so both halves must exist in the layout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentHalfDayReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayName;

  @NonNull
  public final TextView tvHalfNonPrdOut;

  @NonNull
  public final TextView tvHalfNonPrdOutSecond;

  @NonNull
  public final TextView tvHalfOrdAmt;

  @NonNull
  public final TextView tvHalfOrdAmtSecond;

  @NonNull
  public final TextView tvHalfPrdOut;

  @NonNull
  public final TextView tvHalfPrdOutSecond;

  @NonNull
  public final TextView tvHalfVstOut;

  @NonNull
  public final TextView tvHalfVstOutSecond;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTotalOutlet;

  @NonNull
  public final TextView tvTotalSales;

  /**
   * Private, so the only way in is bind, which ensures every argument is non-null.
   */
  private FragmentHalfDayReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayName,
      @NonNull TextView tvHalfNonPrdOut, @NonNull TextView tvHalfNonPrdOutSecond,
      @NonNull TextView tvHalfOrdAmt, @NonNull TextView tvHalfOrdAmtSecond,
      @NonNull TextView tvHalfPrdOut, @NonNull TextView tvHalfPrdOutSecond,
      @NonNull TextView tvHalfVstOut, @NonNull TextView tvHalfVstOutSecond,
      @NonNull TextView tvRoute, @NonNull TextView tvTotalOutlet, @NonNull TextView tvTotalSales) {
    this.rootView = rootView;
    this.tvDayName = tvDayName;
    this.tvHalfNonPrdOut = tvHalfNonPrdOut;
    this.tvHalfNonPrdOutSecond = tvHalfNonPrdOutSecond;
    this.tvHalfOrdAmt = tvHalfOrdAmt;
    this.tvHalfOrdAmtSecond = tvHalfOrdAmtSecond;
    this.tvHalfPrdOut = tvHalfPrdOut;
    this.tvHalfPrdOutSecond = tvHalfPrdOutSecond;
    this.tvHalfVstOut = tvHalfVstOut;
    this.tvHalfVstOutSecond = tvHalfVstOutSecond;
    this.tvRoute = tvRoute;
    this.tvTotalOutlet = tvTotalOutlet;
    this.tvTotalSales = tvTotalSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfDayReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfDayReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView call below handles it, and
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_half_day_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfDayReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Each lookup writes id before searching, so at any break id names the view that failed. For
    // example, if tvDayName through tvHalfOrdAmtSecond are found but tvHalfPrdOut is absent, id is
    // R.id.tvHalfPrdOut and the remaining six are never searched.
    missingId: {
      id = R.id.tvDayName;
      TextView tvDayName = ViewBindings.findChildViewById(rootView, id);
      if (tvDayName == null) {
        break missingId;
      }

      id = R.id.tvHalfNonPrdOut;
      TextView tvHalfNonPrdOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfNonPrdOut == null) {
        break missingId;
      }

      id = R.id.tvHalfNonPrdOutSecond;
      TextView tvHalfNonPrdOutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfNonPrdOutSecond == null) {
        break missingId;
      }

      id = R.id.tvHalfOrdAmt;
      TextView tvHalfOrdAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfOrdAmt == null) {
        break missingId;
      }

      id = R.id.tvHalfOrdAmtSecond;
      TextView tvHalfOrdAmtSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfOrdAmtSecond == null) {
        break missingId;
      }

      id = R.id.tvHalfPrdOut;
      TextView tvHalfPrdOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPrdOut == null) {
        break missingId;
      }

      id = R.id.tvHalfPrdOutSecond;
      TextView tvHalfPrdOutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfPrdOutSecond == null) {
        break missingId;
      }

      id = R.id.tvHalfVstOut;
      TextView tvHalfVstOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfVstOut == null) {
        break missingId;
      }

      id = R.id.tvHalfVstOutSecond;
      TextView tvHalfVstOutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfVstOutSecond == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTotalOutlet;
      TextView tvTotalOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOutlet == null) {
        break missingId;
      }

      id = R.id.tvTotalSales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The arguments must follow the constructor's
      // parameter order exactly; since all twelve share the TextView type, a swap would compile
      // but bind the wrong views.
      return new FragmentHalfDayReportBinding((LinearLayout) rootView, tvDayName, tvHalfNonPrdOut,
          tvHalfNonPrdOutSecond, tvHalfOrdAmt, tvHalfOrdAmtSecond, tvHalfPrdOut,
          tvHalfPrdOutSecond, tvHalfVstOut, tvHalfVstOutSecond, tvRoute, tvTotalOutlet,
          tvTotalSales);
    }
    // getResourceName yields a name in the package:id/name form, which makes the failing view easy
    // to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
