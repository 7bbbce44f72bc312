/*
 * Binds the sync_list_item layout: a ConstraintLayout root containing a CardView and two
 * TextViews. inflate creates the view tree and delegates to bind, which finds card_view, txtName
 * and txtSL in that order. The binding is built only if all three exist; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SyncListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.card_view; the field name drops the underscore, so search layouts for
   * card_view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSL;

  private SyncListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView txtName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtName = txtName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sync_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Order decides the report: with both txtName and txtSL absent, id is R.id.txtName when the
    // break happens, so only txtName appears in the message.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // Built only after all three lookups succeed; the root is cast to ConstraintLayout here and
      // fails with ClassCastException for another root type.
      return new SyncListItemBinding((ConstraintLayout) rootView, cardView, txtName, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
