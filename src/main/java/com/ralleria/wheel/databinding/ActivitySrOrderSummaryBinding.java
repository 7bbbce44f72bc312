package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_sr_order_summary. An instance exists only with every view found, so
 * no field is ever null.
 */
public final class ActivitySrOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutFromToDateBinding layoutDate;

  @NonNull
  public final RecyclerView lvOrderSummaryList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView txtTotalAmount;

  private ActivitySrOrderSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFromToDateBinding layoutDate, @NonNull RecyclerView lvOrderSummaryList,
      @NonNull TextView tvCount, @NonNull TextView tvNoData, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.lvOrderSummaryList = lvOrderSummaryList;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySrOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySrOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sr_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySrOrderSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      LayoutFromToDateBinding binding_layoutDate = LayoutFromToDateBinding.bind(layoutDate);

      id = R.id.lvOrderSummaryList;
      RecyclerView lvOrderSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderSummaryList == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new ActivitySrOrderSummaryBinding((LinearLayout) rootView, binding_layoutDate,
          lvOrderSummaryList, tvCount, tvNoData, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
