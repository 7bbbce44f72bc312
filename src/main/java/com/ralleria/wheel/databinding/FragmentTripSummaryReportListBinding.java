/*
 * Wraps the fragment_trip_summary_report_list layout in an object with a typed field for each
 * view. The layout is a ConstraintLayout root with start and end date Buttons, a RecyclerView and
 * a no-data TextView. Both inflate methods end in bind, which also accepts a root inflated
 * elsewhere. bind finds the four children by id in a fixed order and either returns a binding with
 * every field set or throws at the first missing one.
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

public final class FragmentTripSummaryReportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final RecyclerView rvTripSummaryReportList;

  @NonNull
  public final TextView tvNoData;

  private FragmentTripSummaryReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnStartDate,
      @NonNull RecyclerView rvTripSummaryReportList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.rvTripSummaryReportList = rvTripSummaryReportList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripSummaryReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripSummaryReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. Attaching to parent, when requested,
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trip_summary_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripSummaryReportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.rvTripSummaryReportList;
      RecyclerView rvTripSummaryReportList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripSummaryReportList == null) {
        break missingId;
      }

      // Example: with the two buttons and rvTripSummaryReportList found but tvNoData missing, id
      // is R.id.tvNoData at the break and that name goes into the message.
      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; another root type throws
      // ClassCastException.
      return new FragmentTripSummaryReportListBinding((ConstraintLayout) rootView, btnEndDate,
          btnStartDate, rvTripSummaryReportList, tvNoData);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
