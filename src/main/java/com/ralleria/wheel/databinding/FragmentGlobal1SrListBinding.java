/*
 * Wraps the seven views of the fragment_global1_sr_list layout, a list and six text views, in one
 * object with a typed field per view. inflate creates the layout and hands its root to bind, or a
 * caller can pass an existing view to bind directly. bind builds the binding only when every child
 * id is found, and otherwise throws an exception naming the first one that is absent. getRoot
 * returns the FrameLayout root.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGlobal1SrListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMTDDelivery;

  @NonNull
  public final TextView txtMTDMDelivery;

  @NonNull
  public final TextView txtMTDOrder;

  @NonNull
  public final TextView txtTargetAmount;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Only bind calls this, once all seven lookups are non-null, so each public field is guaranteed
   * to be set.
   */
  private FragmentGlobal1SrListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSrList,
      @NonNull TextView txtDate, @NonNull TextView txtMTDDelivery,
      @NonNull TextView txtMTDMDelivery, @NonNull TextView txtMTDOrder,
      @NonNull TextView txtTargetAmount, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtMTDDelivery = txtMTDDelivery;
    this.txtMTDMDelivery = txtMTDMDelivery;
    this.txtMTDOrder = txtMTDOrder;
    this.txtTargetAmount = txtTargetAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobal1SrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobal1SrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflated root, not the parent, is what bind receives.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_global1_sr_list, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobal1SrListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the error path. The order of checks therefore
    // decides which id is named when several are missing.
    missingId: {
      id = R.id.lvSrList;
      ListView lvSrList = ViewBindings.findChildViewById(rootView, id);
      if (lvSrList == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMTDDelivery;
      TextView txtMTDDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDDelivery == null) {
        break missingId;
      }

      id = R.id.txtMTDMDelivery;
      TextView txtMTDMDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDMDelivery == null) {
        break missingId;
      }

      id = R.id.txtMTDOrder;
      TextView txtMTDOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDOrder == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentGlobal1SrListBinding((FrameLayout) rootView, lvSrList, txtDate,
          txtMTDDelivery, txtMTDMDelivery, txtMTDOrder, txtTargetAmount, txtTotalAmount);
    }
    // id holds the failed lookup, so if txtDate is missing, the message ends in ":id/txtDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
