/*
 * Binds the list row layout must_sell_item: a check box and three text views found by id under a
 * LinearLayout root. Both inflate overloads end in bind, which returns a binding only when all
 * four children exist and otherwise throws naming the first absent one; llbg is the root itself.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class MustSellItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsCollected;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  private MustSellItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbIsCollected,
      @NonNull LinearLayout llbg, @NonNull TextView txtSL, @NonNull TextView txtSkuId,
      @NonNull TextView txtSkuName) {
    this.rootView = rootView;
    this.cbIsCollected = cbIsCollected;
    this.llbg = llbg;
    this.txtSL = txtSL;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MustSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MustSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the row itself; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.must_sell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MustSellItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Checked before the root cast below, so a missing check box is reported by id even when the
      // root has the wrong type.
      id = R.id.cbIsCollected;
      CheckBox cbIsCollected = ViewBindings.findChildViewById(rootView, id);
      if (cbIsCollected == null) {
        break missingId;
      }

      // The cast comes after the check box lookup, so a non-LinearLayout root throws
      // ClassCastException only once the check box is found, and before the text view lookups.
      LinearLayout llbg = (LinearLayout) rootView;

      // Lookups stop at the first miss, so with txtSL and txtSkuName both absent only txtSL is
      // named.
      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      // The LinearLayout root is passed twice, as rootView and as llbg, so both fields point to
      // one view.
      return new MustSellItemBinding((LinearLayout) rootView, cbIsCollected, llbg, txtSL, txtSkuId,
          txtSkuName);
    }
    // Reached only through a break, with id holding the last id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
