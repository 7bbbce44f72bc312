/*
 * Gives typed access to the children of the fragment_van_collection_view layout: a print button,
 * an invoice list and three amount text views under a FrameLayout root. Callers obtain an instance
 * from inflate, which creates the views and then calls bind, or from bind on views they already
 * hold. bind checks for every child before building the object, so a layout lacking one fails at
 * bind time instead of at first use of a field.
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
 * Instances exist only through bind, since the constructor is private; the final fields are set
 * once and are never null afterwards.
 */
public final class FragmentVanCollectionViewBinding implements ViewBinding {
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

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Copies the found views into the fields with no checks of its own; bind has already made sure
   * none is null.
   */
  private FragmentVanCollectionViewBinding(@NonNull FrameLayout rootView,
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
  public static FragmentVanCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the inflated root; passing the parent lets its layout
    // params apply to that root.
    View root = inflater.inflate(R.layout.fragment_van_collection_view, parent, false);
    if (attachToParent) {
      // Attaching needs a parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanCollectionViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // A break from this labeled block leaves id at the failing lookup; for example, if
    // btnPrintCollection is found but lvInvoice is not, the break after the lvInvoice lookup
    // leaves id equal to R.id.lvInvoice.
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

      // All five children were found; the root must still be a FrameLayout, or the cast throws
      // ClassCastException.
      return new FragmentVanCollectionViewBinding((FrameLayout) rootView, btnPrintCollection,
          lvInvoice, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // Turns the failing ID into its resource name so the NullPointerException says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
