/*
 * Gives typed access to the views of the fragment_leave layout, whose root is a FrameLayout.
 * Either inflate overload builds the view tree and passes its root to bind, and bind can also be
 * called on a tree that already exists. bind checks each required id in a fixed order. It then
 * either builds the binding through the private constructor or throws naming the first id it could
 * not find. All fields are final, so an instance stays tied to the one tree it was bound from.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class FragmentLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView imageBtn;

  /**
   * Held as a nested binding, not a raw view, so the included layout's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutFromToDateBinding includeFromToDate;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final SmartMaterialSpinner spLeaveType;

  @NonNull
  public final Switch swIsHalfDay;

  @NonNull
  public final TimePicker timePicker1;

  @NonNull
  public final TimePicker timePicker2;

  @NonNull
  public final TextView tvImages;

  @NonNull
  public final TextView txtDayCount;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private FragmentLeaveBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress, @NonNull EditText etReason, @NonNull ImageView imageBtn,
      @NonNull LayoutFromToDateBinding includeFromToDate, @NonNull LinearLayout llDisplay,
      @NonNull SmartMaterialSpinner spLeaveType, @NonNull Switch swIsHalfDay,
      @NonNull TimePicker timePicker1, @NonNull TimePicker timePicker2, @NonNull TextView tvImages,
      @NonNull TextView txtDayCount) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etReason = etReason;
    this.imageBtn = imageBtn;
    this.includeFromToDate = includeFromToDate;
    this.llDisplay = llDisplay;
    this.spLeaveType = spLeaveType;
    this.swIsHalfDay = swIsHalfDay;
    this.timePicker1 = timePicker1;
    this.timePicker2 = timePicker2;
    this.tvImages = tvImages;
    this.txtDayCount = txtDayCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, and
    // attaching happens below, so the returned view is always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.fragment_leave, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root, or the final cast throws ClassCastException.
   * Lookups run in field order and stop at the first absent id, so later ids are never checked.
   */
  @NonNull
  public static FragmentLeaveBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.includeFromToDate;
      View includeFromToDate = ViewBindings.findChildViewById(rootView, id);
      if (includeFromToDate == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before the ids after the include are looked
      // up.
      LayoutFromToDateBinding binding_includeFromToDate = LayoutFromToDateBinding.bind(includeFromToDate);

      id = R.id.llDisplay;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.spLeaveType;
      SmartMaterialSpinner spLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (spLeaveType == null) {
        break missingId;
      }

      id = R.id.swIsHalfDay;
      Switch swIsHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (swIsHalfDay == null) {
        break missingId;
      }

      id = R.id.timePicker1;
      TimePicker timePicker1 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker1 == null) {
        break missingId;
      }

      id = R.id.timePicker2;
      TimePicker timePicker2 = ViewBindings.findChildViewById(rootView, id);
      if (timePicker2 == null) {
        break missingId;
      }

      id = R.id.tvImages;
      TextView tvImages = ViewBindings.findChildViewById(rootView, id);
      if (tvImages == null) {
        break missingId;
      }

      id = R.id.txtDayCount;
      TextView txtDayCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDayCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentLeaveBinding((FrameLayout) rootView, btnSave, etAddress, etReason,
          imageBtn, binding_includeFromToDate, llDisplay, spLeaveType, swIsHalfDay, timePicker1,
          timePicker2, tvImages, txtDayCount);
    }
    // id still holds the value from the failing lookup. With btnSave found but etAddress absent,
    // it is R.id.etAddress, and the message ends in a name of the form package:id/etAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
