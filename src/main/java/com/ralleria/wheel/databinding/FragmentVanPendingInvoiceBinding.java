/*
 * Binds the fragment_van_pending_invoice layout, a FrameLayout root holding a single pending
 * invoice list. Both inflate overloads inflate the layout and then call bind, which returns a
 * binding only when the list is found and otherwise throws.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentVanPendingInvoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPendingInvoice;

  private FragmentVanPendingInvoiceBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvPendingInvoice) {
    this.rootView = rootView;
    this.lvPendingInvoice = lvPendingInvoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanPendingInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's top view; attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_van_pending_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanPendingInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block can only mean lvPendingInvoice was not found.
    missingId: {
      id = R.id.lvPendingInvoice;
      ListView lvPendingInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvPendingInvoice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentVanPendingInvoiceBinding((FrameLayout) rootView, lvPendingInvoice);
    }
    // Reports the missing list by resource name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
