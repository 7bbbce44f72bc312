/*
 * Wraps the fragment_trip_summary_report_details_list layout in an object with a typed field for
 * each view. The layout is a ConstraintLayout root with start and end date Buttons, a RecyclerView
 * and a no-data TextView. inflate creates the tree and hands its root to bind, which can also take
 * a root inflated elsewhere. bind looks up the four children by id in a fixed order and either
 * returns a binding with all fields set or throws on the first one missing.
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

public final class FragmentTripSummaryReportDetailsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final RecyclerView rvTripSummaryList;

  @NonNull
  public final TextView tvNoData;

  private FragmentTripSummaryReportDetailsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnStartDate,
      @NonNull RecyclerView rvTripSummaryList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.rvTripSummaryList = rvTripSummaryList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryReportDetailsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryReportDetailsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_summary_report_details_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, else addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryReportDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If btnEndDate is missing, the method stops at once, id stays
      // R.id.btnEndDate and nothing else is searched.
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

      id = R.id.rvTripSummaryList;
      RecyclerView rvTripSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripSummaryList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentTripSummaryReportDetailsListBinding((ConstraintLayout) rootView, btnEndDate,
          btnStartDate, rvTripSummaryList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
