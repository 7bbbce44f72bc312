/*
 * Wraps the collection_amount_input layout, a LinearLayout root with one EditText and three text
 * views, in typed final fields. inflate creates the views, and bind checks each id in turn. bind
 * either returns the binding or throws with the missing id's resource name. etAmount is typed as
 * EditText, so reading the entered text needs no cast.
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

public final class CollectionAmountInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtAmountLevel;

  @NonNull
  public final TextView txtNotPaid;

  /**
   * Private so that instances come only from bind, with all four views already found.
   */
  private CollectionAmountInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView textView3, @NonNull TextView txtAmountLevel, @NonNull TextView txtNotPaid) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.textView3 = textView3;
    this.txtAmountLevel = txtAmountLevel;
    this.txtNotPaid = txtNotPaid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the root as the return value. When attachToParent is true, the
    // root is added below and parent must be non-null.
    View root = inflater.inflate(R.layout.collection_amount_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionAmountInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is etAmount, textView3, txtAmountLevel, then txtNotPaid. If both textView3 and
    // txtNotPaid are absent, only textView3 is reported, because the first break ends the block.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtAmountLevel;
      TextView txtAmountLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLevel == null) {
        break missingId;
      }

      id = R.id.txtNotPaid;
      TextView txtNotPaid = ViewBindings.findChildViewById(rootView, id);
      if (txtNotPaid == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the layout root must be a LinearLayout for
      // the cast to pass.
      return new CollectionAmountInputBinding((LinearLayout) rootView, etAmount, textView3,
          txtAmountLevel, txtNotPaid);
    }
    // id still holds the failed lookup, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
