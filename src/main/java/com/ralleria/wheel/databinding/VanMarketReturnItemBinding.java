/*
 * Binds the van_market_return_item layout to typed fields: its root LinearLayout and four
 * TextViews. Both inflate overloads inflate the layout and pass the tree to bind. bind resolves
 * each child by ID and only builds the binding once all four are found; otherwise it throws
 * NullPointerException naming the first missing ID.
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

public final class VanMarketReturnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtReturnId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtStatus;

  private VanMarketReturnItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtReturnId, @NonNull TextView txtSL,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtReturnId = txtReturnId;
    this.txtSL = txtSL;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanMarketReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanMarketReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root takes layout params from parent but is not yet added;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.van_market_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a LinearLayout fails the cast just below with ClassCastException before
   * any child is searched.
   */
  @NonNull
  public static VanMarketReturnItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.

    LinearLayout llbg = (LinearLayout) rootView;

    // After a break, id keeps the last ID tried, which is the first missing one in the order
    // txtDate, txtReturnId, txtSL, txtStatus.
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

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new VanMarketReturnItemBinding((LinearLayout) rootView, llbg, txtDate, txtReturnId,
          txtSL, txtStatus);
    }
    // The numeric ID becomes a readable name such as one ending in id/txtReturnId for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
