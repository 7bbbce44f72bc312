/*
 * Binds the fragment_order layout, a ConstraintLayout root, to typed fields for a print button, a
 * ListView, a SearchView, three amount TextViews and an included date-range layout. inflate
 * creates the root and hands it to bind. bind looks up the children in a fixed order and wraps the
 * included layout in LayoutFromToDateBinding. Once every lookup succeeds, it builds the instance
 * through the private constructor. The first absent child ends bind with a NullPointerException
 * naming its resource ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrint;

  /**
   * Holds the binding of the included date layout; its child views are reached through this
   * object.
   */
  @NonNull
  public final LayoutFromToDateBinding layoutDate;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  /**
   * This is the androidx.appcompat SearchView, not android.widget.SearchView, so the layout must
   * use the appcompat widget for the lookup's cast to succeed.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrint,
      @NonNull LayoutFromToDateBinding layoutDate, @NonNull ListView lvOrderList,
      @NonNull TextView txtNetAmount, @NonNull TextView txtOrderTotalAmount,
      @NonNull SearchView txtSearch, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.layoutDate = layoutDate;
    this.lvOrderList = lvOrderList;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSearch = txtSearch;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters and attaching is left to the check below. That
    // check calls addView on parent, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // Runs between btnPrint and lvOrderList, so a failure inside the included layout's binding
      // surfaces before the remaining five views are checked.
      LayoutFromToDateBinding binding_layoutDate = LayoutFromToDateBinding.bind(layoutDate);

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderTotalAmount;
      TextView txtOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      return new FragmentOrderBinding((ConstraintLayout) rootView, btnPrint, binding_layoutDate,
          lvOrderList, txtNetAmount, txtOrderTotalAmount, txtSearch, txtTotalAmount);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
