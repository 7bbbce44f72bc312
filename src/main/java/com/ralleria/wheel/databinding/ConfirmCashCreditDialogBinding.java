/*
 * Wraps the confirm_cash_credit_dialog layout, a LinearLayout root with four TextViews, so a
 * caller can fill txtAmount and the txtCredit fields without its own id lookups. Both inflate
 * overloads end in bind. bind checks the four children in order and either returns the holder or
 * throws, naming the first missing id.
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

public final class ConfirmCashCreditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCreditAvailable;

  @NonNull
  public final TextView txtCreditDue;

  @NonNull
  public final TextView txtCreditLimit;

  /**
   * Only bind calls this, after confirming that all four views exist.
   */
  private ConfirmCashCreditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtCreditAvailable,
      @NonNull TextView txtCreditDue, @NonNull TextView txtCreditLimit) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtCreditAvailable = txtCreditAvailable;
    this.txtCreditDue = txtCreditDue;
    this.txtCreditLimit = txtCreditLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. Inflation itself never attaches, so root stays
   * the layout's own LinearLayout and bind can cast it.
   */
  @NonNull
  public static ConfirmCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_cash_credit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmCashCreditDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters only for the error: with txtCreditDue missing, two lookups pass, id becomes
      // R.id.txtCreditDue, and txtCreditLimit is never checked.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCreditAvailable;
      TextView txtCreditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAvailable == null) {
        break missingId;
      }

      id = R.id.txtCreditDue;
      TextView txtCreditDue = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditDue == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails this cast even after
      // every lookup has succeeded.
      return new ConfirmCashCreditDialogBinding((LinearLayout) rootView, txtAmount,
          txtCreditAvailable, txtCreditDue, txtCreditLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
