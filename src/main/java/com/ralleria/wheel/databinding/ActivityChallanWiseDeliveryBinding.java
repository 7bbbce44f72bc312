package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_challan_wise_delivery. An instance exists only with every view
 * found, so no field is ever null.
 */
public final class ActivityChallanWiseDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final LayoutFromToDateBinding holderDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTotalAmount;

  private ActivityChallanWiseDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelivery, @NonNull Button btnSearch,
      @NonNull LayoutFromToDateBinding holderDate, @NonNull RecyclerView recycler,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnDelivery = btnDelivery;
    this.btnSearch = btnSearch;
    this.holderDate = holderDate;
    this.recycler = recycler;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallanWiseDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallanWiseDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_challan_wise_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallanWiseDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnDelivery;
      Button btnDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivery == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.holderDate;
      View holderDate = ViewBindings.findChildViewById(rootView, id);
      if (holderDate == null) {
        break missingId;
      }
      LayoutFromToDateBinding binding_holderDate = LayoutFromToDateBinding.bind(holderDate);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ActivityChallanWiseDeliveryBinding((LinearLayout) rootView, btnDelivery, btnSearch,
          binding_holderDate, recycler, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
