/*
 * Gives typed access to the ten child views of list_item_multiple_collection, whose root is a
 * MaterialCardView; besides layouts and text views they include an EditText, a Spinner and an
 * ImageView. Inflation goes through the three-argument inflate, which hands the new root to bind.
 * bind looks up each child by id in a fixed order and creates the binding only when none is
 * missing. The binding holds view references only, so reading the edit text or the spinner
 * selection is left to callers.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

@SuppressWarnings("all")
public final class ListItemMultipleCollectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout collectionHolder;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView ivChequeOnlineInfo;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final Spinner spPaymentType;

  @NonNull
  public final TextView tvLabelBankName;

  @NonNull
  public final TextView tvLabelCheque;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCheque;

  /**
   * Private so instances only come from bind, after every view is found.
   */
  private ListItemMultipleCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout collectionHolder, @NonNull EditText edtAmount,
      @NonNull ImageView ivChequeOnlineInfo, @NonNull ConstraintLayout lay1,
      @NonNull Spinner spPaymentType, @NonNull TextView tvLabelBankName,
      @NonNull TextView tvLabelCheque, @NonNull TextView tvWarning, @NonNull TextView txtBankName,
      @NonNull TextView txtCheque) {
    this.rootView = rootView;
    this.collectionHolder = collectionHolder;
    this.edtAmount = edtAmount;
    this.ivChequeOnlineInfo = ivChequeOnlineInfo;
    this.lay1 = lay1;
    this.spPaymentType = spPaymentType;
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelCheque = tvLabelCheque;
    this.tvWarning = tvWarning;
    this.txtBankName = txtBankName;
    this.txtCheque = txtCheque;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMultipleCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): the root has no parent and no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMultipleCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the item root, not the parent; the parent is
    // only used for layout params here.
    View root = inflater.inflate(R.layout.list_item_multiple_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMultipleCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block exits with id set to the lookup that failed; if spPaymentType were absent, id
    // would be R.id.spPaymentType and the five later views would go unchecked.
    missingId: {
      id = R.id.collectionHolder;
      LinearLayout collectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (collectionHolder == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.ivChequeOnlineInfo;
      ImageView ivChequeOnlineInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivChequeOnlineInfo == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.spPaymentType;
      Spinner spPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentType == null) {
        break missingId;
      }

      id = R.id.tvLabelBankName;
      TextView tvLabelBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankName == null) {
        break missingId;
      }

      id = R.id.tvLabelCheque;
      TextView tvLabelCheque = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheque == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCheque;
      TextView txtCheque = ViewBindings.findChildViewById(rootView, id);
      if (txtCheque == null) {
        break missingId;
      }

      // The cast fails unless the bound view is a MaterialCardView, even when every child id was
      // found.
      return new ListItemMultipleCollectionBinding((MaterialCardView) rootView, collectionHolder,
          edtAmount, ivChequeOnlineInfo, lay1, spPaymentType, tvLabelBankName, tvLabelCheque,
          tvWarning, txtBankName, txtCheque);
    }
    // Reports the failing id by resource name rather than number, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
