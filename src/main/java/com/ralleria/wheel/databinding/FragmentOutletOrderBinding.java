/*
 * Gives typed access to the fragment_outlet_order layout: a FrameLayout root holding start and end
 * date Buttons, the lvOrderList ListView and four TextViews. inflate builds the tree and defers to
 * bind, which resolves all seven children by ID in declaration order. The private constructor then
 * stores them in final fields. Callers get either a complete binding or a NullPointerException
 * naming the first absent view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletOrderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Takes views that are already resolved and does no lookups of its own, so it must only be
   * called from bind.
   */
  private FragmentOutletOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnStartDate, @NonNull ListView lvOrderList,
      @NonNull TextView tvStartDateTitle, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderTotalAmount, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.lvOrderList = lvOrderList;
    this.tvStartDateTitle = tvStartDateTitle;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; getRoot must be added to a container before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_outlet_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step first stores the ID in id, then looks it up. A null result breaks out with id
    // still naming that view, so an absent txtNetAmount yields its name even though four views
    // were found before it.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderTotalAmount;
      TextView txtOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new FragmentOutletOrderBinding((FrameLayout) rootView, btnEndDate, btnStartDate,
          lvOrderList, tvStartDateTitle, txtNetAmount, txtOrderTotalAmount, txtTotalAmount);
    }
    // Resources.getResourceName resolves the stored int back to its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
