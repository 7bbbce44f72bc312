/*
 * Same shape as FragmentDepoInfoBinding, but over the fragment_depo_wise_stock layout: a
 * ConstraintLayout root that holds one required RecyclerView. Instances come only from bind,
 * reached either through inflate or by a direct call.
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
public final class FragmentDepoWiseStockBinding implements ViewBinding {
/**
 * bind casts the given root to this type, so the layout's top element must be a ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final RecyclerView recyclerView;

private FragmentDepoWiseStockBinding(@NonNull final ConstraintLayout rootView,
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
public static FragmentDepoWiseStockBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDepoWiseStockBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout parameters here. Attaching, if requested, happens in the next
  // step so that bind sees this layout's root.
  View root = inflater.inflate(R.layout.fragment_depo_wise_stock, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDepoWiseStockBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // With no such view, control leaves the block, and the message carries the resource name of
    // recyclerView.
    if (recyclerView == null) {
      break missingId;
    }

    return new FragmentDepoWiseStockBinding((ConstraintLayout) rootView, recyclerView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  // Thrown as a NullPointerException, so callers that catch it must catch that type. No partial
  // binding is returned.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
