/*
 * Gives a date-wise collection report screen typed access to its date button, title text and list.
 * bind checks that all three exist before any instance is made. Both inflate methods end in bind,
 * which throws an exception naming the first missing ID.
 */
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
 * Provides access to every view in the layout.
 */
public final class FragmentDateWiseCollectionReportBinding implements ViewBinding {
/**
 * The root is a LinearLayout here, and bind casts to it, so changing the type of the layout's top
 * element breaks binding with a ClassCastException.
 */
@NonNull
private final LinearLayout rootView;

public final Button btnSelectDate;

public final RecyclerView rvCollectionReport;

public final TextView tvStartDateTitle;

private FragmentDateWiseCollectionReportBinding(@NonNull final LinearLayout rootView,
    final Button btnSelectDate, final RecyclerView rvCollectionReport,
    final TextView tvStartDateTitle) {
  this.rootView = rootView;
  this.btnSelectDate = btnSelectDate;
  this.rvCollectionReport = rvCollectionReport;
  this.tvStartDateTitle = tvStartDateTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDateWiseCollectionReportBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDateWiseCollectionReportBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attaching is left to the next step so that bind gets this layout's root, not the parent; if
  // attachToParent is true, parent must be non-null.
  View root = inflater.inflate(R.layout.fragment_date_wise_collection_report, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDateWiseCollectionReportBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Lookups run in field order, so if both the button and the list are missing, only
    // btnSelectDate is reported.
    id = R.id.btnSelectDate;
    Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
    if (btnSelectDate == null) {
      break missingId;
    }

    id = R.id.rvCollectionReport;
    RecyclerView rvCollectionReport = ViewBindings.findChildViewById(rootView, id);
    if (rvCollectionReport == null) {
      break missingId;
    }

    id = R.id.tvStartDateTitle;
    TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvStartDateTitle == null) {
      break missingId;
    }

    return new FragmentDateWiseCollectionReportBinding((LinearLayout) rootView, btnSelectDate,
        rvCollectionReport, tvStartDateTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // The ID held in id at the break is turned into its resource name for the message.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
