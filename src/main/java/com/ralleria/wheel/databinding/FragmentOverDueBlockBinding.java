/*
 * Binds the fragment_over_due_block layout: a FrameLayout root with a ListView and an androidx
 * appcompat SearchView. The inflate overloads create the tree and delegate to bind. bind resolves
 * both children by id and throws naming the first absent one, so a returned binding always has
 * both fields set.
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

public final class FragmentOverDueBlockBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSpecialBlockOrder;

  /**
   * Typed as the appcompat SearchView, so the layout must use that class; the framework SearchView
   * under the same id would not match this field's type.
   */
  @NonNull
  public final SearchView srInvoice;

  private FragmentOverDueBlockBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOverDueBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverDueBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is manual and conditional. Asking for it with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_over_due_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverDueBlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // lvSpecialBlockOrder is checked before srInvoice, so if both are absent the list's id is
    // reported.
    missingId: {
      id = R.id.lvSpecialBlockOrder;
      ListView lvSpecialBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvSpecialBlockOrder == null) {
        break missingId;
      }

      id = R.id.srInvoice;
      SearchView srInvoice = ViewBindings.findChildViewById(rootView, id);
      if (srInvoice == null) {
        break missingId;
      }

      return new FragmentOverDueBlockBinding((FrameLayout) rootView, lvSpecialBlockOrder, srInvoice);
    }
    // The readable resource name of the id is used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
