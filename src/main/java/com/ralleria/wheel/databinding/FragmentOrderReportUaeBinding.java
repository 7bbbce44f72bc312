/*
 * Binds the views of the fragment_order_report_uae layout to typed fields. inflate builds the view
 * tree and hands it to bind, which finds a print button, a from/to date holder and a RecyclerView
 * beneath the root, then passes them to the private constructor. The holder view is wrapped in its
 * own LayoutFromToDateBinding, so its children are reached through holderFromTo. If any expected
 * view is absent, bind throws before a binding object exists.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOrderReportUaeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final LayoutFromToDateBinding holderFromTo;

  @NonNull
  public final RecyclerView rvOrderList;

  private FragmentOrderReportUaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPrint, @NonNull LayoutFromToDateBinding holderFromTo,
      @NonNull RecyclerView rvOrderList) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.holderFromTo = holderFromTo;
    this.rvOrderList = rvOrderList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderReportUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderReportUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give root layout params that suit
    // parent. Attaching is then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_report_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderReportUaeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view leaves the block. For example, with
    // btnPrint found but holderFromTo absent, id still holds R.id.holderFromTo, so the message
    // names it and rvOrderList is never searched.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.holderFromTo;
      View holderFromTo = ViewBindings.findChildViewById(rootView, id);
      if (holderFromTo == null) {
        break missingId;
      }
      LayoutFromToDateBinding binding_holderFromTo = LayoutFromToDateBinding.bind(holderFromTo);

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentOrderReportUaeBinding((ConstraintLayout) rootView, btnPrint,
          binding_holderFromTo, rvOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
