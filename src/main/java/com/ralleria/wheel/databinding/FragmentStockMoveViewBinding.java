/*
 * Holds typed references to the views of the fragment_stock_move_view layout, whose root is a
 * FrameLayout. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * button, the ListView and the TextView by ID, or throws a NullPointerException naming the first
 * one it cannot find. The private constructor then stores them in final fields that are never
 * reassigned.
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

public final class FragmentStockMoveViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final ListView lvReturnOrderLineList;

  @NonNull
  public final TextView txtTotalAmount;

  private FragmentStockMoveViewBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrint,
      @NonNull ListView lvReturnOrderLineList, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.lvReturnOrderLineList = lvReturnOrderLineList;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockMoveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockMoveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Parent, when given, only supplies layout
    // parameters, and addView attaches the root afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stock_move_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockMoveViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the
    // first view not found. For example, if btnPrint is present but lvReturnOrderLineList is
    // absent, the message ends in id/lvReturnOrderLineList.
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.lvReturnOrderLineList;
      ListView lvReturnOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvReturnOrderLineList == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // This runs only after all three lookups succeed; rootView must be a FrameLayout or the cast
      // throws ClassCastException.
      return new FragmentStockMoveViewBinding((FrameLayout) rootView, btnPrint,
          lvReturnOrderLineList, txtTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
