/*
 * Gives typed access to the views of the row_sr_sales layout: a ConstraintLayout root, one
 * MaterialCardView and twelve TextViews. The TextViews come in six pairs, each lbl view matched by
 * a txt view with the same suffix (Amount, Date, IVistetOutlet, LPC, ManagerMemo, SrMemo). Both
 * inflate methods lead to bind, which looks up all thirteen children in turn and only then calls
 * the private constructor, so every public field of an instance refers to a found view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

/**
 * A view binding class for view row_sr_sales.xml.<br>
 * This class provides direct access to the view in your layout without needing {@code findViewById} methods.
 */
public final class RowSrSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id card_view, so the field and the id are spelled differently; the view under
   * that id must be a MaterialCardView.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblIVistetOutlet;

  @NonNull
  public final TextView lblLPC;

  @NonNull
  public final TextView lblManagerMemo;

  @NonNull
  public final TextView lblSrMemo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtIVistetOutlet;

  @NonNull
  public final TextView txtLPC;

  @NonNull
  public final TextView txtManagerMemo;

  @NonNull
  public final TextView txtSrMemo;

  /**
   * Parameters follow the same order as the lookups in bind; since twelve of them share the
   * TextView type, reordering one side without the other would still compile but store views in
   * the wrong fields.
   */
  private RowSrSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView lblAmount, @NonNull TextView lblDate,
      @NonNull TextView lblIVistetOutlet, @NonNull TextView lblLPC, @NonNull TextView lblManagerMemo,
      @NonNull TextView lblSrMemo, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtIVistetOutlet, @NonNull TextView txtLPC, @NonNull TextView txtManagerMemo,
      @NonNull TextView txtSrMemo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.lblAmount = lblAmount;
    this.lblDate = lblDate;
    this.lblIVistetOutlet = lblIVistetOutlet;
    this.lblLPC = lblLPC;
    this.lblManagerMemo = lblManagerMemo;
    this.lblSrMemo = lblSrMemo;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtIVistetOutlet = txtIVistetOutlet;
    this.txtLPC = txtLPC;
    this.txtManagerMemo = txtManagerMemo;
    this.txtSrMemo = txtSrMemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSrSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row's root layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSrSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; the row is attached below by addView
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sr_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSrSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, card_view first and txtSrMemo last; on the first null the break
    // leaves id at that child's id. Example: if only lblLPC were missing, the four earlier lookups
    // succeed, the fifth breaks, and the message names lblLPC.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.lblAmount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblIVistetOutlet;
      TextView lblIVistetOutlet = ViewBindings.findChildViewById(rootView, id);
      if (lblIVistetOutlet == null) {
        break missingId;
      }

      id = R.id.lblLPC;
      TextView lblLPC = ViewBindings.findChildViewById(rootView, id);
      if (lblLPC == null) {
        break missingId;
      }

      id = R.id.lblManagerMemo;
      TextView lblManagerMemo = ViewBindings.findChildViewById(rootView, id);
      if (lblManagerMemo == null) {
        break missingId;
      }

      id = R.id.lblSrMemo;
      TextView lblSrMemo = ViewBindings.findChildViewById(rootView, id);
      if (lblSrMemo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtIVistetOutlet;
      TextView txtIVistetOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtIVistetOutlet == null) {
        break missingId;
      }

      id = R.id.txtLPC;
      TextView txtLPC = ViewBindings.findChildViewById(rootView, id);
      if (txtLPC == null) {
        break missingId;
      }

      id = R.id.txtManagerMemo;
      TextView txtManagerMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtManagerMemo == null) {
        break missingId;
      }

      id = R.id.txtSrMemo;
      TextView txtSrMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtSrMemo == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, after
      // all thirteen lookups passed.
      return new RowSrSalesBinding((ConstraintLayout) rootView, cardView, lblAmount, lblDate,
          lblIVistetOutlet, lblLPC, lblManagerMemo, lblSrMemo, txtAmount, txtDate, txtIVistetOutlet,
          txtLPC, txtManagerMemo, txtSrMemo);
    }
    // The resource name, of the form package:id/entry, replaces the bare number in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
