/*
 * Binds a layout whose only required view is a RecyclerView with the ID recyclerView, inside a
 * ConstraintLayout root. bind either returns a binding with that list set or throws an exception
 * naming the missing ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Provides access to every view in the layout.
 */
public final class FragmentDepoInfoBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

/**
 * Marked non-null, which bind guarantees, because the constructor is reached only after the lookup
 * succeeds.
 */
@NonNull
public final RecyclerView recyclerView;

private FragmentDepoInfoBinding(@NonNull final ConstraintLayout rootView,
    @NonNull final RecyclerView recyclerView) {
  this.rootView = rootView;
  this.recyclerView = recyclerView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentDepoInfoBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDepoInfoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_depo_info, parent, false);
  // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDepoInfoBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // FragmentDepoWiseStockBinding uses the same ID name. R.id holds one constant per name, so
    // both bindings look up the same number in different layouts.
    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    return new FragmentDepoInfoBinding((ConstraintLayout) rootView, recyclerView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
