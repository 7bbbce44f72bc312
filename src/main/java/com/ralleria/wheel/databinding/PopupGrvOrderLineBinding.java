/*
 * Binds the popup_grv_order_line layout: a LinearLayout root holding the list lvOrderLineList and
 * the text views txtItemName, txtQty and txtTotalNetAmount. inflate builds the tree and passes its
 * root to bind. bind finds the four views in that order and returns a binding, or throws
 * NullPointerException for the first one that is absent. The fields are final, so a binding always
 * reflects the tree it was made from, and inflating again needs a new binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupGrvOrderLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOrderLineList;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtQty;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private PopupGrvOrderLineBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvOrderLineList, @NonNull TextView txtItemName, @NonNull TextView txtQty,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.lvOrderLineList = lvOrderLineList;
    this.txtItemName = txtItemName;
    this.txtQty = txtQty;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGrvOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGrvOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies the root's layout parameters; false keeps the inflater from
    // attaching so the next step decides.
    View root = inflater.inflate(R.layout.popup_grv_order_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGrvOrderLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if txtQty is missing, the list and txtItemName are found and the break after txtQty
    // leaves id holding txtQty's id. txtTotalNetAmount is never searched.
    missingId: {
      id = R.id.lvOrderLineList;
      ListView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      return new PopupGrvOrderLineBinding((LinearLayout) rootView, lvOrderLineList, txtItemName,
          txtQty, txtTotalNetAmount);
    }
    // Reached only through a break; getResourceName turns the stored id into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
