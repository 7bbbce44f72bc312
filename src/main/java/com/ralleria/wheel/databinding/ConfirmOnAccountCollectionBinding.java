/*
 * Wraps the confirm_on_account_collection layout: a LinearLayout root with three TextViews and the
 * EditText txtOnAccountNote. The inflate overloads and bind share one path. bind does four ordered
 * lookups and either builds the holder or throws for the first id that yields no view. The holder
 * keeps no state beyond these references, so every value shown or typed lives in the views
 * themselves.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ConfirmOnAccountCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeductAmount;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtOnAccount;

  /**
   * Typed as EditText, unlike the three TextView fields, so callers can read or set its editable
   * text directly.
   */
  @NonNull
  public final EditText txtOnAccountNote;

  private ConfirmOnAccountCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDeductAmount, @NonNull TextView txtInvoiceAmount,
      @NonNull TextView txtOnAccount, @NonNull EditText txtOnAccountNote) {
    this.rootView = rootView;
    this.txtDeductAmount = txtDeductAmount;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtOnAccount = txtOnAccount;
    this.txtOnAccountNote = txtOnAccountNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOnAccountCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmOnAccountCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; parent, if given, only
    // shapes the layout params until the optional addView.
    View root = inflater.inflate(R.layout.confirm_on_account_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOnAccountCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.txtDeductAmount;
      TextView txtDeductAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeductAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtOnAccount;
      TextView txtOnAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtOnAccount == null) {
        break missingId;
      }

      // Checked last: if only the note field is absent, the three TextView lookups succeed, id
      // becomes R.id.txtOnAccountNote, and the message names it.
      id = R.id.txtOnAccountNote;
      EditText txtOnAccountNote = ViewBindings.findChildViewById(rootView, id);
      if (txtOnAccountNote == null) {
        break missingId;
      }

      return new ConfirmOnAccountCollectionBinding((LinearLayout) rootView, txtDeductAmount,
          txtInvoiceAmount, txtOnAccount, txtOnAccountNote);
    }
    // Reached only through a break, when id holds the first failing lookup; getResourceName spells
    // it out as a full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
