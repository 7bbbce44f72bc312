/*
 * Binds the table_row_example layout, which exposes only its TableLayout root and no child views.
 * inflate creates the layout and optionally attaches it, and bind wraps the root after a null
 * check and a cast.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class TableRowExampleBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  private TableRowExampleBinding(@NonNull TableLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowExampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.table_row_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowExampleBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, a null argument would pass the cast and yield
    // a binding with a null root, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TableRowExampleBinding((TableLayout) rootView);
  }
}
