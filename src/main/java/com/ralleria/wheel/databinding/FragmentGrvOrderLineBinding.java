/*
 * Binds the fragment_grv_order_line layout, with its three Buttons, the lvSrProduct ListView and
 * five TextViews under a FrameLayout root, to typed fields. inflate creates the tree and hands it
 * to bind. bind searches for nine required ids one after another and constructs the binding only
 * if all of them are present; otherwise it throws, naming the first absent id. Every field is
 * final, so the views found at bind time stay fixed for the life of the binding.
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

public final class FragmentGrvOrderLineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same three Button fields appear in the order binding, but here they are looked up in
   * fragment_grv_order_line, so they are separate view objects.
   */
  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Private, so instances come only from bind, after every argument has been null-checked. Five
   * parameters are TextViews, so an argument order in bind that did not match this list would
   * compile but swap the views.
   */
  private FragmentGrvOrderLineBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvSrProduct,
      @NonNull TextView txtItemName, @NonNull TextView txtQty, @NonNull TextView txtSpDiscount,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvSrProduct = lvSrProduct;
    this.txtItemName = txtItemName;
    this.txtQty = txtQty;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root here; whether the root is added to it
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.fragment_grv_order_line, parent, false);
    // Attaching requires a non-null parent; a null one throws a NullPointerException here before
    // bind ever runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvOrderLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the return and reaches the error path with id still set.
    // Lookups follow field order: if txtQty and txtTotalAmount are both missing, the break happens
    // at txtQty, so only txtQty is reported.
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

      // lvSrProduct is the one list in this layout; a layout that renames or drops it fails bind
      // at this step.
      id = R.id.lvSrProduct;
      ListView lvSrProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvSrProduct == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast then requires the root to be a
      // FrameLayout, or it throws ClassCastException.
      return new FragmentGrvOrderLineBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvSrProduct, txtItemName, txtQty, txtSpDiscount, txtTotalAmount,
          txtTotalNetAmount);
    }
    // id is the resource id whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
