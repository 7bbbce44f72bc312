/*
 * Binds the van_credit_block layout, a LinearLayout root with five TextViews. Either inflate
 * method creates the tree and calls bind. bind looks each text view up by id and stops at the
 * first one not found, throwing with its resource name; otherwise it builds the holder. The holder
 * only keeps references: it neither sets text nor computes values from the views.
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

public final class VanCreditBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOverDue;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private VanCreditBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtCreditLimit,
      @NonNull TextView txtDueAmount, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOverDue) {
    this.rootView = rootView;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtCreditLimit = txtCreditLimit;
    this.txtDueAmount = txtDueAmount;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOverDue = txtOverDue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanCreditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes have no layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanCreditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the block's root rather than parent; attaching
    // to a null parent below would throw NullPointerException.
    View root = inflater.inflate(R.layout.van_credit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanCreditBlockBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Example: a layout without txtDueAmount passes the first two checks, then breaks with id
      // set to R.id.txtDueAmount; txtOrderAmount and txtOverDue are never searched.
      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOverDue;
      TextView txtOverDue = ViewBindings.findChildViewById(rootView, id);
      if (txtOverDue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // text view was found.
      return new VanCreditBlockBinding((LinearLayout) rootView, txtAvailableBalance, txtCreditLimit,
          txtDueAmount, txtOrderAmount, txtOverDue);
    }
    // getResourceName gives the readable package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
