/*
 * Binds the list_load_request row, whose root is a LinearLayout, to typed fields for a card, a
 * background layout and three text views. It also exposes itemView, which is the root itself.
 * inflate builds the tree and passes it to bind. bind looks up each child by ID, takes itemView
 * from the root without any lookup, and either constructs the binding or throws, naming the first
 * missing ID.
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

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class ListLoadRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSL;

  private ListLoadRequestBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull LinearLayout itemView, @NonNull LinearLayout llbg, @NonNull TextView txtDate,
      @NonNull TextView txtName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemView = itemView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root rather than parent because attachToRoot is false. parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.list_load_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The resource ID is card_view, bound to the camelCase field cardView. It is the first
      // check, so it is reported if the card is missing along with anything else.
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root layout itself serves as itemView.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here and earlier for itemView. A root of another type
      // therefore fails at that earlier cast, before llbg or any text view is looked up.
      return new ListLoadRequestBinding((LinearLayout) rootView, cardView, itemView, llbg, txtDate,
          txtName, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
