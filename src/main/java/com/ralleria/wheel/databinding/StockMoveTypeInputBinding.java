/*
 * Gives typed access to a single stock move type spinner inside a LinearLayout root. Each inflate
 * overload builds the tree from the layout and passes it to bind, which finds the spinner by id or
 * throws naming the missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class StockMoveTypeInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spStockMoveType;

  private StockMoveTypeInputBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spStockMoveType) {
    this.rootView = rootView;
    this.spStockMoveType = spStockMoveType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockMoveTypeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockMoveTypeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here only supplies layout params, because attaching is left to addView. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.stock_move_type_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockMoveTypeInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With only one child to find, the block can only break with id set to R.id.spStockMoveType,
    // so that is the only name the exception can report.
    missingId: {
      id = R.id.spStockMoveType;
      Spinner spStockMoveType = ViewBindings.findChildViewById(rootView, id);
      if (spStockMoveType == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view exception.
      return new StockMoveTypeInputBinding((LinearLayout) rootView, spStockMoveType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
