/*
 * Wraps the root LinearLayout of the inventory count spinner layout together with its two EditText
 * fields, one for the bad quantity and one for the good quantity. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an existing view
 * to bind directly; bind finds both fields or throws, so a returned instance always holds non-null
 * views.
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

public final class InventoryCountSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBadQty;

  @NonNull
  public final EditText etGoodQty;

  private InventoryCountSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBadQty, @NonNull EditText etGoodQty) {
    this.rootView = rootView;
    this.etBadQty = etBadQty;
    this.etGoodQty = etGoodQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InventoryCountSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InventoryCountSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates with attachToRoot false even when the caller asks to attach, so the parent only
    // supplies layout parameters here and the view is added separately below; a true attachToRoot
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inventory_count_spinner, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryCountSpinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etBadQty;
      EditText etBadQty = ViewBindings.findChildViewById(rootView, id);
      if (etBadQty == null) {
        break missingId;
      }

      id = R.id.etGoodQty;
      EditText etGoodQty = ViewBindings.findChildViewById(rootView, id);
      if (etGoodQty == null) {
        break missingId;
      }

      return new InventoryCountSpinnerBinding((LinearLayout) rootView, etBadQty, etGoodQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
