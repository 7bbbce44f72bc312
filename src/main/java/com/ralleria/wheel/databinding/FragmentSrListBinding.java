/*
 * Gives typed access to the ten children of fragment_sr_list: two buttons, a RecyclerView and
 * seven TextViews under a FrameLayout root. Callers inflate through either inflate method, which
 * both go through bind, or call bind on a root they already hold. bind resolves the children one
 * by one in declaration order and builds the holder only after all ten are found. The first absent
 * id ends the lookup and is named in the thrown exception, so a returned instance has no null
 * fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSrListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which types it as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnByOrder;

  @NonNull
  public final Button btnByProduct;

  @NonNull
  public final RecyclerView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMTDDelivery;

  @NonNull
  public final TextView txtMTDMDelivery;

  @NonNull
  public final TextView txtMTDOrder;

  @NonNull
  public final TextView txtMTDYDelivery;

  @NonNull
  public final TextView txtTargetAmount;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Only bind calls this, after every lookup has succeeded, so the arguments are all non-null.
   */
  private FragmentSrListBinding(@NonNull FrameLayout rootView, @NonNull Button btnByOrder,
      @NonNull Button btnByProduct, @NonNull RecyclerView lvSrList, @NonNull TextView txtDate,
      @NonNull TextView txtMTDDelivery, @NonNull TextView txtMTDMDelivery,
      @NonNull TextView txtMTDOrder, @NonNull TextView txtMTDYDelivery,
      @NonNull TextView txtTargetAmount, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnByOrder = btnByOrder;
    this.btnByProduct = btnByProduct;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtMTDDelivery = txtMTDDelivery;
    this.txtMTDMDelivery = txtMTDMDelivery;
    this.txtMTDOrder = txtMTDOrder;
    this.txtMTDYDelivery = txtMTDYDelivery;
    this.txtTargetAmount = txtTargetAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes have no container to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is what bind needs
    // to cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_sr_list, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Exiting this block by break skips the return; the lines after it then report whatever id is
    // held at that moment.
    missingId: {
      // If btnByProduct and txtDate are both missing, the check for btnByProduct breaks first, so
      // txtDate is never looked up and the message names btnByProduct.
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

      id = R.id.lvSrList;
      RecyclerView lvSrList = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.txtMTDYDelivery;
      TextView txtMTDYDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDYDelivery == null) {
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

      // The cast fails with ClassCastException if the root is some other view type.
      return new FragmentSrListBinding((FrameLayout) rootView, btnByOrder, btnByProduct, lvSrList,
          txtDate, txtMTDDelivery, txtMTDMDelivery, txtMTDOrder, txtMTDYDelivery, txtTargetAmount,
          txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
