package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of fragment_attendance_report. An instance exists only with every view found, so
 * no field is ever null.
 */
public final class FragmentAttendanceReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnFL;

  @NonNull
  public final Button btnIOM;

  @NonNull
  public final Button btnLeave;

  @NonNull
  public final Button btnResponsibility;

  @NonNull
  public final LayoutFromToDateBinding holderFromTo;

  @NonNull
  public final ListView lvAttendanceList;

  @NonNull
  public final CardView payslip;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  private FragmentAttendanceReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnFL, @NonNull Button btnIOM, @NonNull Button btnLeave,
      @NonNull Button btnResponsibility, @NonNull LayoutFromToDateBinding holderFromTo,
      @NonNull ListView lvAttendanceList, @NonNull CardView payslip, @NonNull TextView tvNoData,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnFL = btnFL;
    this.btnIOM = btnIOM;
    this.btnLeave = btnLeave;
    this.btnResponsibility = btnResponsibility;
    this.holderFromTo = holderFromTo;
    this.lvAttendanceList = lvAttendanceList;
    this.payslip = payslip;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_attendance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnFL;
      Button btnFL = ViewBindings.findChildViewById(rootView, id);
      if (btnFL == null) {
        break missingId;
      }

      id = R.id.btnIOM;
      Button btnIOM = ViewBindings.findChildViewById(rootView, id);
      if (btnIOM == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      Button btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btnResponsibility;
      Button btnResponsibility = ViewBindings.findChildViewById(rootView, id);
      if (btnResponsibility == null) {
        break missingId;
      }

      id = R.id.holderFromTo;
      View holderFromTo = ViewBindings.findChildViewById(rootView, id);
      if (holderFromTo == null) {
        break missingId;
      }
      LayoutFromToDateBinding binding_holderFromTo = LayoutFromToDateBinding.bind(holderFromTo);

      id = R.id.lvAttendanceList;
      ListView lvAttendanceList = ViewBindings.findChildViewById(rootView, id);
      if (lvAttendanceList == null) {
        break missingId;
      }

      id = R.id.payslip;
      CardView payslip = ViewBindings.findChildViewById(rootView, id);
      if (payslip == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentAttendanceReportBinding((LinearLayout) rootView, btnAdd, btnFL, btnIOM,
          btnLeave, btnResponsibility, binding_holderFromTo, lvAttendanceList, payslip, tvNoData,
          tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
