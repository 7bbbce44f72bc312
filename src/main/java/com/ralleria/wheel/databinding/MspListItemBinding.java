/*
 * Binds the list row layout msp_list_item: a LinearLayout root plus four text views found by id
 * beneath it. Both inflate overloads end in bind, which either returns a fully filled binding or
 * throws naming the first absent view. llbg and the private root field hold the same view.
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

public final class MspListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtMspId;

  @NonNull
  public final TextView txtMspName;

  @NonNull
  public final TextView txtStartDate;

  private MspListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtEndDate, @NonNull TextView txtMspId, @NonNull TextView txtMspName,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtEndDate = txtEndDate;
    this.txtMspId = txtMspId;
    this.txtMspName = txtMspName;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MspListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MspListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated row, not the parent, reaches bind; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.msp_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MspListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-view message.
      LinearLayout llbg = (LinearLayout) rootView;

      // Lookups run in this order and stop at the first miss; with txtMspId and txtStartDate both
      // absent, only txtMspId is reported.
      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtMspId;
      TextView txtMspId = ViewBindings.findChildViewById(rootView, id);
      if (txtMspId == null) {
        break missingId;
      }

      id = R.id.txtMspName;
      TextView txtMspName = ViewBindings.findChildViewById(rootView, id);
      if (txtMspName == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // The two date text views are different arguments of one type, so their order here must
      // match the constructor's parameter order or the fields would bind to the wrong views
      // without a compile error.
      return new MspListItemBinding((LinearLayout) rootView, llbg, txtEndDate, txtMspId, txtMspName,
          txtStartDate);
    }
    // Reached only through a break, with id still holding the value set just before the failed
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
