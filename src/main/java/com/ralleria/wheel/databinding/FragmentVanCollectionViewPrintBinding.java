/*
 * Gives typed access to the children of the fragment_van_collection_view_print layout: a print
 * button, an invoice list and three amount text views under a FrameLayout root. inflate creates
 * the views and calls bind; bind can also be called directly on a tree that is already inflated.
 * bind looks up each child exactly once, in a fixed order, and throws on the first one it cannot
 * find, so a returned object always has every field set.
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
 * The private constructor means bind is the only way in, so no instance can hold a null view.
 */
public final class FragmentVanCollectionViewPrintBinding implements ViewBinding {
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
   * Assigns the arguments straight to the final fields; the null checks belong to bind.
   */
  private FragmentVanCollectionViewPrintBinding(@NonNull FrameLayout rootView,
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
  public static FragmentVanCollectionViewPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanCollectionViewPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself, with the parent used only for
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_van_collection_view_print, parent, false);
    if (attachToParent) {
      // With attachToParent true a non-null parent is required; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanCollectionViewPrintBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Every failed lookup breaks out with id unchanged, so the error below names that view; if
    // txtPositiveAmount is missing while the earlier three exist, id is R.id.txtPositiveAmount.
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

      // Reached only when all five lookups returned views; a root that is not a FrameLayout makes
      // this cast throw ClassCastException.
      return new FragmentVanCollectionViewPrintBinding((FrameLayout) rootView, btnPrintCollection,
          lvInvoice, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // Only a break reaches this point, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
