/*
 * Holds typed references to the eleven public child views of the cheque_list_item layout under a
 * LinearLayout root, so callers can update a row's views without searching the tree again. Control
 * runs from inflate to bind to the private constructor. bind can also take a view inflated
 * elsewhere, as long as it has the same ids and root type. Any missing id aborts binding with a
 * NullPointerException naming it, so no instance ever has a null field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ChequeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id card_view; the field name differs from the resource name, so searching the
   * layout for cardView will not find it.
   */
  @NonNull
  public final CardView cardView;

  /**
   * A nested LinearLayout, separate from the private root even though both share the type.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCarryingBy;

  @NonNull
  public final TextView txtCarryingTime;

  @NonNull
  public final TextView txtChequeAmount;

  @NonNull
  public final TextView txtChequeDate;

  @NonNull
  public final TextView txtChequeNo;

  @NonNull
  public final TextView txtCollectionCode;

  @NonNull
  public final TextView txtCollectionId;

  @NonNull
  public final TextView txtSL;

  /**
   * Takes the views in the same order bind finds them; each argument is stored in the field of the
   * same name.
   */
  private ChequeListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtBankName, @NonNull TextView txtCarryingBy,
      @NonNull TextView txtCarryingTime, @NonNull TextView txtChequeAmount,
      @NonNull TextView txtChequeDate, @NonNull TextView txtChequeNo,
      @NonNull TextView txtCollectionCode, @NonNull TextView txtCollectionId,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtBankName = txtBankName;
    this.txtCarryingBy = txtCarryingBy;
    this.txtCarryingTime = txtCarryingTime;
    this.txtChequeAmount = txtChequeAmount;
    this.txtChequeDate = txtChequeDate;
    this.txtChequeNo = txtChequeNo;
    this.txtCollectionCode = txtCollectionCode;
    this.txtCollectionId = txtCollectionId;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChequeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row as the return value. Attaching is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cheque_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path reports the last attempted id. Lookups
    // stop at the first null, so a layout missing both txtBankName and txtChequeNo reports only
    // txtBankName.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCarryingBy;
      TextView txtCarryingBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCarryingBy == null) {
        break missingId;
      }

      id = R.id.txtCarryingTime;
      TextView txtCarryingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCarryingTime == null) {
        break missingId;
      }

      id = R.id.txtChequeAmount;
      TextView txtChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeAmount == null) {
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

      id = R.id.txtCollectionCode;
      TextView txtCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionCode == null) {
        break missingId;
      }

      id = R.id.txtCollectionId;
      TextView txtCollectionId = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ChequeListItemBinding((LinearLayout) rootView, cardView, llbg, txtBankName,
          txtCarryingBy, txtCarryingTime, txtChequeAmount, txtChequeDate, txtChequeNo,
          txtCollectionCode, txtCollectionId, txtSL);
    }
    // The resource name reads card_view, not cardView, when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
