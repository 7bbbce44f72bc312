/*
 * Wraps the fragment_collection_print layout, whose root is a FrameLayout, and gives typed access
 * to its print button, invoice list and four amount text views. Both inflate overloads build the
 * view tree and end in bind, which finds every required child before calling the private
 * constructor, so an instance never holds a missing view.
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

public final class FragmentCollectionPrintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrintCollection;

  @NonNull
  public final ListView lvInvoice;

  @NonNull
  public final TextView txtCreditAmount;

  @NonNull
  public final TextView txtNegativeAmount;

  @NonNull
  public final TextView txtPositiveAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references it is
   * given and checks nothing itself.
   */
  private FragmentCollectionPrintBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnPrintCollection, @NonNull ListView lvInvoice,
      @NonNull TextView txtCreditAmount, @NonNull TextView txtNegativeAmount,
      @NonNull TextView txtPositiveAmount, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnPrintCollection = btnPrintCollection;
    this.lvInvoice = lvInvoice;
    this.txtCreditAmount = txtCreditAmount;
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
  public static FragmentCollectionPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is done by addView below, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_collection_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionPrintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // Each id is set before its lookup so it still names the view when the lookup fails; if the
      // button is found but lvInvoice is not, the message names lvInvoice and the four text views
      // are never searched.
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

      id = R.id.txtCreditAmount;
      TextView txtCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAmount == null) {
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

      // Throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentCollectionPrintBinding((FrameLayout) rootView, btnPrintCollection,
          lvInvoice, txtCreditAmount, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
