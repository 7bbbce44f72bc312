/*
 * Holds typed references to the views of one inventory entry row: a background LinearLayout llbg
 * and six TextViews. Either inflate overload funnels into bind, which checks the seven ids in a
 * fixed order and either builds the instance through the private constructor or throws, naming the
 * first id it could not find. The fields are final and assigned once, so the binding reflects the
 * view tree as it was at bind time.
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

public final class InventoryEntryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtBadQty;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtGoodQty;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtSL;

  private InventoryEntryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtBadQty, @NonNull TextView txtBarCode, @NonNull TextView txtDateTime,
      @NonNull TextView txtGoodQty, @NonNull TextView txtItemName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtBadQty = txtBadQty;
    this.txtBarCode = txtBarCode;
    this.txtDateTime = txtDateTime;
    this.txtGoodQty = txtGoodQty;
    this.txtItemName = txtItemName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from any container and
    // stays detached; whoever adds it to a parent later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.inventory_entry_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryEntryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id holding
    // exactly that view's id; with llbg and txtBadQty both absent, only llbg is reported because
    // the search stops at the first miss.
    missingId: {
      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtBadQty;
      TextView txtBadQty = ViewBindings.findChildViewById(rootView, id);
      if (txtBadQty == null) {
        break missingId;
      }

      id = R.id.txtBarCode;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtGoodQty;
      TextView txtGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodQty == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout, and that happens
      // only after all seven children were found.
      return new InventoryEntryItemBinding((LinearLayout) rootView, llbg, txtBadQty, txtBarCode,
          txtDateTime, txtGoodQty, txtItemName, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
