/*
 * Gives typed access to the salary_list layout, whose LinearLayout root holds two TextViews
 * exposed as AMOUNT and SUBHEAD. inflate creates the layout and passes it to bind. bind requires
 * both children and throws a NullPointerException naming the first one it cannot find.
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

public final class SalaryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AMOUNT;

  @NonNull
  public final TextView SUBHEAD;

  private SalaryListBinding(@NonNull LinearLayout rootView, @NonNull TextView AMOUNT,
      @NonNull TextView SUBHEAD) {
    this.rootView = rootView;
    this.AMOUNT = AMOUNT;
    this.SUBHEAD = SUBHEAD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the LinearLayout root that bind casts.
    // If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.salary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalaryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.AMOUNT;
      TextView AMOUNT = ViewBindings.findChildViewById(rootView, id);
      if (AMOUNT == null) {
        break missingId;
      }

      id = R.id.SUBHEAD;
      TextView SUBHEAD = ViewBindings.findChildViewById(rootView, id);
      if (SUBHEAD == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SalaryListBinding((LinearLayout) rootView, AMOUNT, SUBHEAD);
    }
    // If AMOUNT is missing, SUBHEAD is never searched and id stays R.id.AMOUNT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
