/*
 * Binds the special_block_order_aprove_dialog layout to six TextView fields. inflate produces the
 * view tree and delegates to bind, which resolves each field by id below the root in declaration
 * order and then constructs the binding. The first failed lookup aborts with a
 * NullPointerException naming that id. The root is kept only as getRoot() and is not exposed as a
 * field, but it must still be a LinearLayout for the final cast.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SpecialBlockOrderAproveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any TextView subclass under this id binds here; a view that is not a TextView throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final TextView etStockCTN;

  @NonNull
  public final TextView txtBalanceAmount;

  @NonNull
  public final TextView txtBudget;

  @NonNull
  public final TextView txtDiscrepancyAmount;

  @NonNull
  public final TextView txtRequired;

  @NonNull
  public final TextView txtSpecial;

  private SpecialBlockOrderAproveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etStockCTN, @NonNull TextView txtBalanceAmount, @NonNull TextView txtBudget,
      @NonNull TextView txtDiscrepancyAmount, @NonNull TextView txtRequired,
      @NonNull TextView txtSpecial) {
    this.rootView = rootView;
    this.etStockCTN = etStockCTN;
    this.txtBalanceAmount = txtBalanceAmount;
    this.txtBudget = txtBudget;
    this.txtDiscrepancyAmount = txtDiscrepancyAmount;
    this.txtRequired = txtRequired;
    this.txtSpecial = txtSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialBlockOrderAproveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialBlockOrderAproveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog root itself; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.special_block_order_aprove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialBlockOrderAproveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etStockCTN;
      // The six lookups run in a fixed order: if etStockCTN and txtBudget were both absent, the
      // exception would name etStockCTN only.
      TextView etStockCTN = ViewBindings.findChildViewById(rootView, id);
      if (etStockCTN == null) {
        break missingId;
      }

      id = R.id.txtBalanceAmount;
      TextView txtBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAmount == null) {
        break missingId;
      }

      id = R.id.txtBudget;
      TextView txtBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtBudget == null) {
        break missingId;
      }

      id = R.id.txtDiscrepancyAmount;
      TextView txtDiscrepancyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscrepancyAmount == null) {
        break missingId;
      }

      id = R.id.txtRequired;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup succeeded, so a wrong root type
      // surfaces here as ClassCastException rather than earlier.
      return new SpecialBlockOrderAproveDialogBinding((LinearLayout) rootView, etStockCTN,
          txtBalanceAmount, txtBudget, txtDiscrepancyAmount, txtRequired, txtSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
