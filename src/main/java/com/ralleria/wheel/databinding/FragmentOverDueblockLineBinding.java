/*
 * Binds the fragment_over_dueblock_line layout: a FrameLayout root holding a cancel button, a
 * ListView and three text views for discount, gross total and net total. Both inflate overloads
 * end in bind, which resolves all five children by id in field order. If one is missing, bind
 * throws an exception naming the first absent id, so no partly filled binding is ever returned.
 * The fields are final, set once in the private constructor.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOverDueblockLineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ListView lvBlockOrder;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtTotalGross;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Private so that only bind, after checking each lookup for null, can create an instance.
   */
  private FragmentOverDueblockLineBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCancel, @NonNull ListView lvBlockOrder, @NonNull TextView txtDiscount,
      @NonNull TextView txtTotalGross, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.lvBlockOrder = lvBlockOrder;
    this.txtDiscount = txtDiscount;
    this.txtTotalGross = txtTotalGross;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverDueblockLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverDueblockLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the view is added to parent
    // below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_over_dueblock_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverDueblockLineBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run btnCancel, lvBlockOrder, txtDiscount, txtTotalGross, txtTotalNetAmount. For
    // example, if txtDiscount and txtTotalNetAmount are both absent, the exception names
    // txtDiscount, and fixing it then exposes txtTotalNetAmount on the next bind.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lvBlockOrder;
      ListView lvBlockOrder = ViewBindings.findChildViewById(rootView, id);
      if (lvBlockOrder == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalGross;
      TextView txtTotalGross = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalGross == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      return new FragmentOverDueblockLineBinding((FrameLayout) rootView, btnCancel, lvBlockOrder,
          txtDiscount, txtTotalGross, txtTotalNetAmount);
    }
    // getResourceName gives the package:type/entry form of the failed id, which identifies the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
