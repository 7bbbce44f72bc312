/*
 * Gives typed access to the three buttons of R.layout.fragment_s_r_report_down, btnEndDate,
 * btnItemWiseClass and btnStartDate, held under a ConstraintLayout root. inflate creates the tree,
 * and bind looks the buttons up in the order end date, item-wise class, start date. That order
 * decides which id the error names when several are missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSRReportDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnItemWiseClass;

  @NonNull
  public final Button btnStartDate;

  private FragmentSRReportDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnItemWiseClass, @NonNull Button btnStartDate) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnItemWiseClass = btnItemWiseClass;
    this.btnStartDate = btnStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSRReportDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSRReportDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, and false stops the inflater from attaching,
    // leaving that to the check below.
    View root = inflater.inflate(R.layout.fragment_s_r_report_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSRReportDownBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnItemWiseClass;
      Button btnItemWiseClass = ViewBindings.findChildViewById(rootView, id);
      if (btnItemWiseClass == null) {
        break missingId;
      }

      // If btnEndDate and btnStartDate are both absent, the first break fires at btnEndDate, so
      // the message never reaches this id.
      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      // A binding is built only after every button has been found. The fields are final, so a new
      // binding is needed after re-inflating.
      return new FragmentSRReportDownBinding((ConstraintLayout) rootView, btnEndDate,
          btnItemWiseClass, btnStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
