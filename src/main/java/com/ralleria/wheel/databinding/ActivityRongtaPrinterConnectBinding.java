package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_rongta_printer_connect. An instance exists only with every view
 * found, so no field is ever null.
 */
public final class ActivityRongtaPrinterConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnConnectedList;

  @NonNull
  public final Button btnDisConnect;

  @NonNull
  public final ProgressBar pbConnect;

  @NonNull
  public final TextView tvDeviceSelected;

  private ActivityRongtaPrinterConnectBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnect, @NonNull Button btnConnectedList, @NonNull Button btnDisConnect,
      @NonNull ProgressBar pbConnect, @NonNull TextView tvDeviceSelected) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnConnectedList = btnConnectedList;
    this.btnDisConnect = btnDisConnect;
    this.pbConnect = pbConnect;
    this.tvDeviceSelected = tvDeviceSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRongtaPrinterConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRongtaPrinterConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rongta_printer_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRongtaPrinterConnectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnConnect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btnConnectedList;
      Button btnConnectedList = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectedList == null) {
        break missingId;
      }

      id = R.id.btnDisConnect;
      Button btnDisConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisConnect == null) {
        break missingId;
      }

      id = R.id.pbConnect;
      ProgressBar pbConnect = ViewBindings.findChildViewById(rootView, id);
      if (pbConnect == null) {
        break missingId;
      }

      id = R.id.tvDeviceSelected;
      TextView tvDeviceSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSelected == null) {
        break missingId;
      }

      return new ActivityRongtaPrinterConnectBinding((LinearLayout) rootView, btnConnect,
          btnConnectedList, btnDisConnect, pbConnect, tvDeviceSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
