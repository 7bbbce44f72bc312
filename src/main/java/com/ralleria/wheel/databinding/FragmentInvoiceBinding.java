/*
 * Binds the layout fragment_invoice, a FrameLayout holding three buttons, a ListView and four
 * amount text views, and exposes them as final fields. Either inflate overload inflates the layout
 * and hands the root to bind, which resolves the eight children in a fixed order and passes them
 * to the private constructor. If any child is absent, bind throws with that child's resource name,
 * so a caller never gets a binding with missing views.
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

public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the given view to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCollection;

  @NonNull
  public final Button btnOtherAmount;

  @NonNull
  public final Button btnSaveCollection;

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
   * The four TextView parameters share a type, so their order must match the call in bind. A swap
   * would compile but bind the wrong amounts.
   */
  private FragmentInvoiceBinding(@NonNull FrameLayout rootView, @NonNull Button btnCollection,
      @NonNull Button btnOtherAmount, @NonNull Button btnSaveCollection,
      @NonNull ListView lvInvoice, @NonNull TextView txtCreditAmount,
      @NonNull TextView txtNegativeAmount, @NonNull TextView txtPositiveAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnCollection = btnCollection;
    this.btnOtherAmount = btnOtherAmount;
    this.btnSaveCollection = btnSaveCollection;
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
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The addView below does it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Example: if the three buttons and lvInvoice are found but txtCreditAmount is missing, id is
    // R.id.txtCreditAmount at the break. The last three text views are never searched, and the
    // error names txtCreditAmount.
    missingId: {
      id = R.id.btnCollection;
      Button btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btnOtherAmount;
      Button btnOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherAmount == null) {
        break missingId;
      }

      id = R.id.btnSaveCollection;
      Button btnSaveCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCollection == null) {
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

      return new FragmentInvoiceBinding((FrameLayout) rootView, btnCollection, btnOtherAmount,
          btnSaveCollection, lvInvoice, txtCreditAmount, txtNegativeAmount, txtPositiveAmount,
          txtTotalNetAmount);
    }
    // Resolves the id left by the failed lookup to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
