/*
 * Binds the outlet report details screen, R.layout.activity_outlet_report_details. It exposes five
 * buttons, a FrameLayout container, a bottom LinearLayout, the included toolbar as a
 * ToolbarBinding, and the root again under a second name. bind checks each child id in field order
 * and either builds the binding or throws with the resource name of the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityOutletReportDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnByOrder;

  @NonNull
  public final Button btnByProduct;

  @NonNull
  public final Button btnByRoute;

  @NonNull
  public final Button btnNote;

  @NonNull
  public final Button btnSummary;

  /**
   * This binding only finds the container; nothing here places views or fragments inside it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Not a separate child but the root ConstraintLayout itself, the same object getRoot returns, so
   * it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final ToolbarBinding layToolbar;

  private ActivityOutletReportDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnByOrder, @NonNull Button btnByProduct, @NonNull Button btnByRoute,
      @NonNull Button btnNote, @NonNull Button btnSummary, @NonNull FrameLayout container,
      @NonNull ConstraintLayout drawerLayout, @NonNull LinearLayout layBottom,
      @NonNull ToolbarBinding layToolbar) {
    this.rootView = rootView;
    this.btnByOrder = btnByOrder;
    this.btnByProduct = btnByProduct;
    this.btnByRoute = btnByRoute;
    this.btnNote = btnNote;
    this.btnSummary = btnSummary;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.layBottom = layBottom;
    this.layToolbar = layToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_outlet_report_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletReportDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The checks run through the five buttons, then container, layBottom and the toolbar. If
      // btnNote and layBottom are both missing, only btnNote is named.
      id = R.id.btnByOrder;
      Button btnByOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnByOrder == null) {
        break missingId;
      }

      id = R.id.btnByProduct;
      Button btnByProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnByProduct == null) {
        break missingId;
      }

      id = R.id.btnByRoute;
      Button btnByRoute = ViewBindings.findChildViewById(rootView, id);
      if (btnByRoute == null) {
        break missingId;
      }

      id = R.id.btnNote;
      Button btnNote = ViewBindings.findChildViewById(rootView, id);
      if (btnNote == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      Button btnSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup and no change to id happen here: the root is reused under the drawerLayout name.
      // A root of another type throws ClassCastException at this point, before layBottom and the
      // toolbar are checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.layBottom;
      LinearLayout layBottom = ViewBindings.findChildViewById(rootView, id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Any checks on the toolbar's inner views belong to ToolbarBinding.bind, and an exception
      // from it passes straight out.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // The root is cast a second time for the rootView argument; both casts yield the same object
      // that drawerLayout holds.
      return new ActivityOutletReportDetailsBinding((ConstraintLayout) rootView, btnByOrder,
          btnByProduct, btnByRoute, btnNote, btnSummary, container, drawerLayout, layBottom,
          binding_layToolbar);
    }
    // id holds the last id assigned before the break, which is always the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
