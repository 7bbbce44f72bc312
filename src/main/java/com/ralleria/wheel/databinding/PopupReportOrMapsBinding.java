/*
 * Binds popup_report_or_maps, a layout with a LinearLayout root and two buttons that callers reach
 * through btnMaps and btnReport. Callers get an instance from either inflate overload or by
 * binding an existing view tree. bind looks up btnMaps first and then btnReport, and throws a
 * NullPointerException naming whichever is absent first.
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

import com.ralleria.wheel.R;

public final class PopupReportOrMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMaps;

  @NonNull
  public final Button btnReport;

  private PopupReportOrMapsBinding(@NonNull LinearLayout rootView, @NonNull Button btnMaps,
      @NonNull Button btnReport) {
    this.rootView = rootView;
    this.btnMaps = btnMaps;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupReportOrMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupReportOrMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_report_or_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReportOrMapsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it names the button that was not
    // found; with both buttons missing, only btnMaps is reported.
    missingId: {
      id = R.id.btnMaps;
      Button btnMaps = ViewBindings.findChildViewById(rootView, id);
      if (btnMaps == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after both buttons are found, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-ID message.
      return new PopupReportOrMapsBinding((LinearLayout) rootView, btnMaps, btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
