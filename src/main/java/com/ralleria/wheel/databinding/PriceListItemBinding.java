/*
 * Binds the price_list_item layout: a LinearLayout root with a CardView, a separate nested
 * LinearLayout, llbg, and three TextViews. The inflate overloads inflate the layout and then call
 * bind. bind finds each child by id in a fixed order and casts the root last. It either builds the
 * binding or throws with the name of the first missing id.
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

public final class PriceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled from the id card_view, so the field name and the id are spelled
   * differently.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Here llbg is a child found by its own id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtPriceListId;

  @NonNull
  public final TextView txtPriceListName;

  @NonNull
  public final TextView txtSL;

  private PriceListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtPriceListId,
      @NonNull TextView txtPriceListName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtPriceListId = txtPriceListId;
    this.txtPriceListName = txtPriceListName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflated root is what gets bound. When
    // attachToParent is true, the parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.price_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceListItemBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id, which is reported below.
    int id;
    // card_view is checked first and txtSL last. The id variable still holds whichever lookup
    // failed when the break leaves this block.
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

      id = R.id.txtPriceListId;
      TextView txtPriceListId = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceListId == null) {
        break missingId;
      }

      id = R.id.txtPriceListName;
      TextView txtPriceListName = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceListName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root is cast here, after the lookups, so a
      // root that is not a LinearLayout fails only at this point.
      return new PriceListItemBinding((LinearLayout) rootView, cardView, llbg, txtPriceListId,
          txtPriceListName, txtSL);
    }
    // getResourceName gives the id's full resource name, for example one ending in id/txtSL, which
    // is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
