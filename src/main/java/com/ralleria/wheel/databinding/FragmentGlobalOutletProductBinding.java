/*
 * Binds the fragment_global_outlet_product layout: a FrameLayout root holding three buttons, a
 * ListView, three text views and an AndroidX SearchView. inflate builds the tree and defers to
 * bind. bind checks eight ids in a fixed order and either returns a fully populated binding or
 * throws a NullPointerException naming the first id it could not find. Because the constructor is
 * private, inflate and bind are the only ways to obtain an instance.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGlobalOutletProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  /**
   * Typed as the AndroidX SearchView. bind's generic lookup casts the found view to this class, so
   * a different widget under this id throws ClassCastException.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentGlobalOutletProductBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull ListView lvSrProduct, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderTotalAmount, @NonNull SearchView txtSearch,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvSrProduct = lvSrProduct;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSearch = txtSearch;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalOutletProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view tree is created but not added anywhere,
    // and the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalOutletProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; when requested,
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_global_outlet_product, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalOutletProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each lookup stops at the first null, so once one view is missing the ids later in the
    // sequence are not searched.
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

      id = R.id.lvSrProduct;
      ListView lvSrProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvSrProduct == null) {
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

      // The FrameLayout cast matches getRoot's return type and throws ClassCastException if the
      // layout root is any other view class.
      return new FragmentGlobalOutletProductBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvSrProduct, txtNetAmount, txtOrderTotalAmount, txtSearch, txtTotalAmount);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the first absent view, for example "Missing required view with ID:
    // com.ralleria.wheel:id/lvSrProduct".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
