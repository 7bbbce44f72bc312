/*
 * Holds references to the views of the fragment_global_sr_list layout, whose root is a
 * ConstraintLayout. It has no buttons: it binds only a RecyclerView and four text views. inflate
 * builds the tree, optionally attaches it to a parent, then calls bind. bind resolves the five ids
 * in order and throws a NullPointerException naming the first one that is missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGlobalSrListBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so callers can use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMTDDelivery;

  @NonNull
  public final TextView txtMTDOrder;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentGlobalSrListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView lvSrList, @NonNull TextView txtDate, @NonNull TextView txtMTDDelivery,
      @NonNull TextView txtMTDOrder, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtMTDDelivery = txtMTDDelivery;
    this.txtMTDOrder = txtMTDOrder;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSrListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without parent-based layout params; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.fragment_global_sr_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSrListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The lookup order is lvSrList, txtDate, txtMTDDelivery, txtMTDOrder, txtTotalAmount. If two
    // of these are missing, only the earlier one appears in the exception.
    missingId: {
      id = R.id.lvSrList;
      RecyclerView lvSrList = ViewBindings.findChildViewById(rootView, id);
      if (lvSrList == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMTDDelivery;
      TextView txtMTDDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDDelivery == null) {
        break missingId;
      }

      id = R.id.txtMTDOrder;
      TextView txtMTDOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtMTDOrder == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching getRoot's return type; otherwise this cast
      // throws ClassCastException.
      return new FragmentGlobalSrListBinding((ConstraintLayout) rootView, lvSrList, txtDate,
          txtMTDDelivery, txtMTDOrder, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id, for example "Missing required view with ID:
    // com.ralleria.wheel:id/txtMTDOrder".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
