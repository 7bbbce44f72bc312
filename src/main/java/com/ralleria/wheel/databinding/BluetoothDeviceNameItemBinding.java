/*
 * Binds bluetooth_device_name_item, a layout whose root is itself a TextView with no children, so
 * the binding holds only that root and getRoot returns it typed as a TextView.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class BluetoothDeviceNameItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BluetoothDeviceNameItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDeviceNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDeviceNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bluetooth_device_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDeviceNameItemBinding bind(@NonNull View rootView) {
    // With no children to look up, bind's only checks are this explicit null test and the TextView
    // cast below. The cast throws ClassCastException for any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BluetoothDeviceNameItemBinding((TextView) rootView);
  }
}
