/*
 * Binds the market_return_item layout, a LinearLayout row with three text views, to typed fields
 * through inflate and bind. bind reuses the root as llbg and looks up the three texts in order,
 * throwing on the first one missing; the private constructor only stores the results.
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

public final class MarketReturnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReturnId;

  @NonNull
  public final TextView txtSL;

  private MarketReturnItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtReturnId, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtReturnId = txtReturnId;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params; attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketReturnItemBinding bind(@NonNull View rootView) {
    // Cast before the labelled block, so a root that is not a LinearLayout throws
    // ClassCastException before any child lookup, with no resource name in the message.
    LinearLayout llbg = (LinearLayout) rootView;

    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReturnId;
      TextView txtReturnId = ViewBindings.findChildViewById(rootView, id);
      if (txtReturnId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      return new MarketReturnItemBinding((LinearLayout) rootView, llbg, txtDate, txtReturnId,
          txtSL);
    }
    // Only a break reaches here; if txtDate is present but txtReturnId is missing, id holds
    // R.id.txtReturnId and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
