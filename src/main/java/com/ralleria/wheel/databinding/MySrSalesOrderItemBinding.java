/*
 * Wraps one inflated my_sr_sales_order_item layout so callers reach its six child views through
 * typed final fields. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required view by id in a fixed order and calls the private constructor only once all are
 * found, so every field of a finished instance is non-null. The first missing view ends
 * construction with a NullPointerException that names its id.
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

public final class MySrSalesOrderItemBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot. bind casts the given view to LinearLayout, so a root
   * of any other type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtTime;

  private MySrSalesOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAmount, @NonNull TextView txtSL,
      @NonNull TextView txtSiteName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtSL = txtSL;
    this.txtSiteName = txtSiteName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySrSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attach is false, so the row is built without parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySrSalesOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false still lets it supply layout params from the root's
    // attributes, and this method does the attaching itself. attachToParent true needs a non-null
    // parent, since the view is added to it directly.
    View root = inflater.inflate(R.layout.my_sr_sales_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySrSalesOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Checks run card_view, llbg, txtAmount, txtSL, txtSiteName, txtTime. If both txtSL and
    // txtTime are absent, only txtSL is reported, because the first null ends the search.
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

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new MySrSalesOrderItemBinding((LinearLayout) rootView, cardView, llbg, txtAmount,
          txtSL, txtSiteName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
