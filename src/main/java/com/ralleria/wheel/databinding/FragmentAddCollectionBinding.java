/*
 * Binds the add collection form layout: a FrameLayout root with a save Button, an amount EditText,
 * an invoice ListView, two Spinners and four TextViews. Callers either inflate the layout or bind
 * an existing view. bind resolves the nine children in a fixed order and throws, naming the first
 * one not found, so a holder is never created with only some views present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentAddCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Declared as EditText. A plain TextView carrying this id would pass the null check but fail the
   * cast at lookup with a ClassCastException.
   */
  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final ListView lvInvoiceList;

  @NonNull
  public final Spinner spCollectionType;

  @NonNull
  public final Spinner spPaymentType;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtChequeDate;

  @NonNull
  public final TextView txtChequeNo;

  /**
   * Private, so the only route to an instance is bind. That guarantees each of the nine views and
   * the root were found before assignment.
   */
  private FragmentAddCollectionBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etTotalAmount, @NonNull ListView lvInvoiceList,
      @NonNull Spinner spCollectionType, @NonNull Spinner spPaymentType,
      @NonNull TextView txtBalance, @NonNull TextView txtBank, @NonNull TextView txtChequeDate,
      @NonNull TextView txtChequeNo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etTotalAmount = etTotalAmount;
    this.lvInvoiceList = lvInvoiceList;
    this.spCollectionType = spCollectionType;
    this.spPaymentType = spPaymentType;
    this.txtBalance = txtBalance;
    this.txtBank = txtBank;
    this.txtChequeDate = txtChequeDate;
    this.txtChequeNo = txtChequeNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the form root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The manual addView below is the only place
    // the root joins the parent, which avoids adding it twice.
    View root = inflater.inflate(R.layout.fragment_add_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCollectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups. After a break it identifies exactly the
    // view that was missing; for example, an absent txtBank reports txtBank even if txtChequeDate
    // is missing too.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etTotalAmount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.lvInvoiceList;
      ListView lvInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoiceList == null) {
        break missingId;
      }

      id = R.id.spCollectionType;
      Spinner spCollectionType = ViewBindings.findChildViewById(rootView, id);
      if (spCollectionType == null) {
        break missingId;
      }

      id = R.id.spPaymentType;
      Spinner spPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentType == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtChequeDate;
      TextView txtChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeDate == null) {
        break missingId;
      }

      id = R.id.txtChequeNo;
      TextView txtChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNo == null) {
        break missingId;
      }

      // The argument order must follow the constructor. The four TextViews and the two Spinners
      // share types, so a swap would compile while wiring the wrong views.
      return new FragmentAddCollectionBinding((FrameLayout) rootView, btnSave, etTotalAmount,
          lvInvoiceList, spCollectionType, spPaymentType, txtBalance, txtBank, txtChequeDate,
          txtChequeNo);
    }
    // Converts the stored id to its full resource name so the thrown message identifies the layout
    // child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
