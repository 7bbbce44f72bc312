/*
 * Binds the popup_fl_details layout, a LinearLayout root with six required views: the buttons
 * btnClose and btnGiveFl, the images ivAttendance and ivClose, and the text views tvDate and
 * tvTime. inflate creates the view tree and passes its root to bind. bind looks the six views up
 * in that order and either builds the binding or throws at the first one that is missing. Every
 * public field is final and non-null once a binding exists, so callers can read them without null
 * checks.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupFlDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnGiveFl;

  @NonNull
  public final ImageView ivAttendance;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding can come only from bind, which passes in views it has already checked
   * for null.
   */
  private PopupFlDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnGiveFl, @NonNull ImageView ivAttendance, @NonNull ImageView ivClose,
      @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGiveFl = btnGiveFl;
    this.ivAttendance = ivAttendance;
    this.ivClose = ivClose;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached even when parent is given; parent then only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_fl_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFlDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if ivClose is missing, btnClose, btnGiveFl and ivAttendance are found and id holds
    // ivClose's id at the break. tvDate and tvTime are never looked up.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGiveFl;
      Button btnGiveFl = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveFl == null) {
        break missingId;
      }

      id = R.id.ivAttendance;
      ImageView ivAttendance = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendance == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PopupFlDetailsBinding((LinearLayout) rootView, btnClose, btnGiveFl, ivAttendance,
          ivClose, tvDate, tvTime);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
