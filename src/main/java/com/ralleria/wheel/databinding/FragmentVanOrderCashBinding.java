/*
 * Binds the views of the fragment_van_order_cash layout, which holds two buttons, an invoice list
 * and four amount text views under a FrameLayout root. The inflate methods turn the layout
 * resource into views and always finish by calling bind. bind looks up the seven required views in
 * a fixed order and builds the binding only if all are present. The public final fields then give
 * direct access to each view for as long as the binding is kept.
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

public final class FragmentVanOrderCashBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOtherAmount;

  @NonNull
  public final Button btnSaveCollection;

  @NonNull
  public final ListView lvInvoice;

  @NonNull
  public final TextView txtCreditAmount;

  @NonNull
  public final TextView txtNegativeAmount;

  @NonNull
  public final TextView txtPositiveAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentVanOrderCashBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOtherAmount, @NonNull Button btnSaveCollection,
      @NonNull ListView lvInvoice, @NonNull TextView txtCreditAmount,
      @NonNull TextView txtNegativeAmount, @NonNull TextView txtPositiveAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnOtherAmount = btnOtherAmount;
    this.btnSaveCollection = btnSaveCollection;
    this.lvInvoice = lvInvoice;
    this.txtCreditAmount = txtCreditAmount;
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
  public static FragmentVanOrderCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanOrderCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root; with attaching
    // on it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_van_order_cash, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, and only when requested, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanOrderCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      // If btnOtherAmount is absent the block is left at once and the error names btnOtherAmount,
      // whatever else is also absent.
      id = R.id.btnOtherAmount;
      Button btnOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherAmount == null) {
        break missingId;
      }

      id = R.id.btnSaveCollection;
      Button btnSaveCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCollection == null) {
        break missingId;
      }

      id = R.id.lvInvoice;
      ListView lvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoice == null) {
        break missingId;
      }

      id = R.id.txtCreditAmount;
      TextView txtCreditAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAmount == null) {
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

      // Reached only with all seven views found; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentVanOrderCashBinding((FrameLayout) rootView, btnOtherAmount, btnSaveCollection,
          lvInvoice, txtCreditAmount, txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // id holds the id of the lookup that failed, and getResourceName gives its readable name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
