/*
 * Binds the popup_distribution_type_total layout: a LinearLayout root holding one ListView, the
 * field txtTotalTypeList. A caller uses inflate to create the views, or bind to wrap a tree it
 * already has. Either way bind looks for the list below the root and throws NullPointerException
 * if it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupDistributionTypeTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView txtTotalTypeList;

  private PopupDistributionTypeTotalBinding(@NonNull LinearLayout rootView,
      @NonNull ListView txtTotalTypeList) {
    this.rootView = rootView;
    this.txtTotalTypeList = txtTotalTypeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDistributionTypeTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDistributionTypeTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. parent only supplies the root's layout
    // parameters, and attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.popup_distribution_type_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDistributionTypeTotalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.txtTotalTypeList;
      ListView txtTotalTypeList = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTypeList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new PopupDistributionTypeTotalBinding((LinearLayout) rootView, txtTotalTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
