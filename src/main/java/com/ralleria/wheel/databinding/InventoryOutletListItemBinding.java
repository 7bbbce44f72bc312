/*
 * Binds the outlet list item layout, whose root is a ConstraintLayout holding a CardView and three
 * TextViews for address, code and name. The inflate overloads create the view and hand it to bind;
 * bind resolves each child by id and returns an instance only when all four are present, otherwise
 * it throws with the resource name of the missing id.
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

public final class InventoryOutletListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id card_view, not cardView, so renaming the id in the layout means
   * changing the lookup in bind rather than this field.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtName;

  private InventoryOutletListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView txtAddress, @NonNull TextView txtCode,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.txtAddress = txtAddress;
    this.txtCode = txtCode;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryOutletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryOutletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout parameters without adding it; attaching is done explicitly so bind always receives
    // the row itself rather than the parent.
    View root = inflater.inflate(R.layout.inventory_outlet_list_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryOutletListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCode;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new InventoryOutletListItemBinding((ConstraintLayout) rootView, cardView, txtAddress,
          txtCode, txtName);
    }
    // getResourceName turns the integer id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
