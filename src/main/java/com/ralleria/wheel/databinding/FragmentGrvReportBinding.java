/*
 * Wraps the layout fragment_grv_report and keeps direct references to its two buttons, its
 * RecyclerView and its four text views, so callers avoid repeated id lookups. Either inflate
 * overload inflates the layout and hands the new root to bind. bind finds every required child and
 * builds the single instance through the private constructor. All fields are final and set once,
 * so a binding reflects the view tree as it was at bind time.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGrvReportBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final RecyclerView lvOrderSummaryList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartDateTitle;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentGrvReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnStartDate,
      @NonNull RecyclerView lvOrderSummaryList, @NonNull TextView tvCount,
      @NonNull TextView tvNoData, @NonNull TextView tvStartDateTitle,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.lvOrderSummaryList = lvOrderSummaryList;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
    this.tvStartDateTitle = tvStartDateTitle;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params. Attaching is done below by
    // hand, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_grv_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvReportBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Example: if both buttons resolve but lvOrderSummaryList does not, id holds
    // R.id.lvOrderSummaryList at the break. The later views are never searched, and the message
    // names that id.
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

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field is ever null.
      return new FragmentGrvReportBinding((ConstraintLayout) rootView, btnEndDate, btnStartDate,
          lvOrderSummaryList, tvCount, tvNoData, tvStartDateTitle, txtTotalAmount);
    }
    // Turns the numeric id left by the break into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
