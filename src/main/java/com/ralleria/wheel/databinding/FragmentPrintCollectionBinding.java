/*
 * Binds the collection printing screen's layout: a print button, an invoice list and three text
 * views for negative, positive and total net amounts, all under a FrameLayout root. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the five children in field
 * order and returns a binding only when all are present. Otherwise it throws an exception naming
 * the first one missing.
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

public final class FragmentPrintCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrintCollection;

  @NonNull
  public final ListView lvInvoice;

  @NonNull
  public final TextView txtNegativeAmount;

  @NonNull
  public final TextView txtPositiveAmount;

  /**
   * Like the other two amount fields, this only holds the view; nothing in this class sets its
   * text.
   */
  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentPrintCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPrintCollection, @NonNull ListView lvInvoice,
      @NonNull TextView txtNegativeAmount, @NonNull TextView txtPositiveAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnPrintCollection = btnPrintCollection;
    this.lvInvoice = lvInvoice;
    this.txtNegativeAmount = txtNegativeAmount;
    this.txtPositiveAmount = txtPositiveAmount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrintCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrintCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below with parent.addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_print_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrintCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id and then searches, so a break leaves id on the first absent view; with
    // lvInvoice and txtTotalNetAmount both missing, lvInvoice is reported.
    missingId: {
      id = R.id.btnPrintCollection;
      Button btnPrintCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintCollection == null) {
        break missingId;
      }

      id = R.id.lvInvoice;
      ListView lvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoice == null) {
        break missingId;
      }

      id = R.id.txtNegativeAmount;
      TextView txtNegativeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeAmount == null) {
        break missingId;
      }

      id = R.id.txtPositiveAmount;
      TextView txtPositiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException unless
      // the root is a FrameLayout.
      return new FragmentPrintCollectionBinding((FrameLayout) rootView, btnPrintCollection,
          lvInvoice, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // getResourceName turns the missing numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
