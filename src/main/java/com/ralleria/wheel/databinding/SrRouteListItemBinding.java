/*
 * Binds the sr_route_list_item layout, whose root is a LinearLayout, to fields for one nested
 * LinearLayout and three text views. The inflate overloads create the tree and hand it to bind,
 * which finds each child by id in a fixed order. bind either returns a new instance or throws
 * naming the first absent view, so a partly filled binding never exists.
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

public final class SrRouteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  private SrRouteListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView txtDayName, @NonNull TextView txtId, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtDayName = txtDayName;
    this.txtId = txtId;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind; it is a different object from cardView, which is found by
    // the card_view id beneath it.
    return rootView;
  }

  @NonNull
  public static SrRouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SrRouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is not
    // attached at this step.
    View root = inflater.inflate(R.layout.sr_route_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, since addView is called
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrRouteListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    missingId: {
      // The Java name cardView comes from the card_view id; if this first lookup fails, id still
      // holds R.id.card_view when the error message is built.
      id = R.id.card_view;
      LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all four lookups pass.
      return new SrRouteListItemBinding((LinearLayout) rootView, cardView, txtDayName, txtId,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing id, joined
    // with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
