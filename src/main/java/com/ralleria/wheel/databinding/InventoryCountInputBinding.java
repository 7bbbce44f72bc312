/*
 * Wraps the inventory_count_input layout, a LinearLayout root with three EditText children whose
 * ids are etBadQty, etBarCode and etGoodQty. Either inflate overload inflates the layout and
 * passes the root to bind. bind resolves the three ids in order and throws on the first one that
 * is missing, so callers that get a binding back can read the fields without null checks.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class InventoryCountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBadQty;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etGoodQty;

  private InventoryCountInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etBadQty,
      @NonNull EditText etBarCode, @NonNull EditText etGoodQty) {
    this.rootView = rootView;
    this.etBadQty = etBadQty;
    this.etBarCode = etBarCode;
    this.etGoodQty = etGoodQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryCountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryCountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the caller's flag controls addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.inventory_count_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryCountInputBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which missing id is reported: if both etBarCode and etGoodQty are
    // absent, only etBarCode is named because the break happens there.
    missingId: {
      id = R.id.etBadQty;
      EditText etBadQty = ViewBindings.findChildViewById(rootView, id);
      if (etBadQty == null) {
        break missingId;
      }

      id = R.id.etBarCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.etGoodQty;
      EditText etGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (etGoodQty == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new InventoryCountInputBinding((LinearLayout) rootView, etBadQty, etBarCode,
          etGoodQty);
    }
    // The id is resolved back to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
