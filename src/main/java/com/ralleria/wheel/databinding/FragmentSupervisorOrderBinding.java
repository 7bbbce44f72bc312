/*
 * Binds the fragment_supervisor_order layout to typed view references. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up three buttons, a ListView and six
 * TextViews beneath that root and, only when every lookup succeeds, hands them to the private
 * constructor. Callers read the public fields and use getRoot to attach or return the tree. bind
 * also works alone on a tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances exist only after bind has found every view, so no public field is ever null.
 */
@SuppressWarnings("ALL")
public final class FragmentSupervisorOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtOrderTotalAmount;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentSupervisorOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvOrderList,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtOrderTotalAmount,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvOrderList = lvOrderList;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupervisorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupervisorOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false stops it attaching.
    // Attaching by hand below keeps the value given to bind as the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_supervisor_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupervisorOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out to the error path with id still holding the id that failed. For
    // example, if btnSearch is absent, id stays R.id.btnSearch and the later views are never
    // searched.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtOrderTotalAmount;
      TextView txtOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentSupervisorOrderBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvOrderList, txtAmount, txtDate, txtOrderTotalAmount, txtSiteName,
          txtStatus, txtTotalAmount);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
