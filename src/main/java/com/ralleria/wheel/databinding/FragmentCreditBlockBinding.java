/*
 * Gives typed access to the fragment_credit_block layout: a FrameLayout root holding a ListView
 * and an appcompat SearchView. bind is the only route to the private constructor; it checks both
 * children in turn and throws before building anything if one is absent, and both inflate
 * overloads end in bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentCreditBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSpecialBlockOrder;

  @NonNull
  public final SearchView srInvoice;

  private FragmentCreditBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSpecialBlockOrder, @NonNull SearchView srInvoice) {
    this.rootView = rootView;
    this.lvSpecialBlockOrder = lvSpecialBlockOrder;
    this.srInvoice = srInvoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated with no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; the addView below attaches instead, so a null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditBlockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      id = R.id.lvSpecialBlockOrder;
      ListView lvSpecialBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvSpecialBlockOrder == null) {
        break missingId;
      }

      // srInvoice is searched only after the list is found, so a layout lacking both reports
      // lvSpecialBlockOrder.
      id = R.id.srInvoice;
      SearchView srInvoice = ViewBindings.findChildViewById(rootView, id);
      if (srInvoice == null) {
        break missingId;
      }

      return new FragmentCreditBlockBinding((FrameLayout) rootView, lvSpecialBlockOrder, srInvoice);
    }
    // The id is resolved to its full resource name so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
