/*
 * Ties the activity_new_collection layout to typed references for ten child views. inflate builds
 * the view tree and passes it to bind, which looks up each child by id in a fixed order and calls
 * the private constructor only once all of them are found, so every field of a returned object is
 * non-null. The first id that is not found stops the lookups and becomes a NullPointerException
 * carrying its resource name.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Each field is final and set once by the constructor, so a binding keeps pointing at the views it
 * was bound to.
 */
public final class ActivityNewCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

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

  @NonNull
  public final SearchView txtSearch;

  /**
   * Private so that bind, which has already checked each view, is the only way to create an
   * instance.
   */
  private ActivityNewCollectionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etTotalAmount, @NonNull ListView lvInvoiceList,
      @NonNull Spinner spCollectionType, @NonNull Spinner spPaymentType,
      @NonNull TextView txtBalance, @NonNull TextView txtBank, @NonNull TextView txtChequeDate,
      @NonNull TextView txtChequeNo, @NonNull SearchView txtSearch) {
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
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching;
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCollectionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order; if btnSave is found but etTotalAmount is not, id still
      // holds the etTotalAmount id at the break, so the error names that view and the later ones
      // are never checked.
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

      id = R.id.txtSearch;
      // The result is cast to the appcompat SearchView, so a view of another class with this id
      // throws ClassCastException here.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewCollectionBinding((RelativeLayout) rootView, btnSave, etTotalAmount,
          lvInvoiceList, spCollectionType, spPaymentType, txtBalance, txtBank, txtChequeDate,
          txtChequeNo, txtSearch);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
