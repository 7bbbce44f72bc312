/*
 * Provides typed views for the collection_list_item layout, whose LinearLayout root must contain a
 * CardView, an inner LinearLayout and seven TextViews. The inflate overloads produce the tree and
 * always finish in bind, which is also callable directly on an existing row view. bind resolves
 * the nine children in order and constructs the binding only when all are present; otherwise it
 * throws with the missing view's resource name. After that, the references are final and are read
 * directly from the fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CollectionListItemBinding implements ViewBinding {
  /**
   * Row root supplied to bind and cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private so that no binding can exist without bind's null checks on all nine views.
   */
  private CollectionListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAmount, @NonNull TextView txtDate,
      @NonNull TextView txtId, @NonNull TextView txtName, @NonNull TextView txtPaymentType,
      @NonNull TextView txtSL, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtPaymentType = txtPaymentType;
    this.txtSL = txtSL;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only shapes the layout params, and the root is added to it
   * by addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static CollectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go card_view, llbg, txtAmount, txtDate, txtId, txtName, txtPaymentType, txtSL,
   * txtStatus, and the first miss is the one reported. For example, if txtName and txtStatus are
   * both absent, the message names only txtName. The search covers rootView's descendants, not
   * rootView itself.
   */
  @NonNull
  public static CollectionListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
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

      // Fails with ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new CollectionListItemBinding((LinearLayout) rootView, cardView, llbg, txtAmount,
          txtDate, txtId, txtName, txtPaymentType, txtSL, txtStatus);
    }
    // The stored ID is resolved to a readable resource name, such as
    // "com.ralleria.wheel:id/txtStatus", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
