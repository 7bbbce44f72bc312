/*
 * Wraps the fragment_tsm_req_outlet layout, holding its RecyclerView and its no-data TextView
 * under the ConstraintLayout root. inflate builds the tree and passes the root to bind. bind finds
 * both children by id and throws, naming the first missing id, if either is absent.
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

/**
 * Built only by bind; both child references are non-null and fixed for the life of the holder.
 */
public final class FragmentTsmReqOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRequestedOutlets;

  @NonNull
  public final TextView tvNoData;

  private FragmentTsmReqOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRequestedOutlets, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvRequestedOutlets = rvRequestedOutlets;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsmReqOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsmReqOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching, when
    // asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tsm_req_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsmReqOutletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the constructor and reaching the throw below.
    missingId: {
      id = R.id.rvRequestedOutlets;
      RecyclerView rvRequestedOutlets = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestedOutlets == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentTsmReqOutletBinding((ConstraintLayout) rootView, rvRequestedOutlets,
          tvNoData);
    }
    // Reports the failing id by resource name; for example, a layout lacking tvNoData fails here
    // after rvRequestedOutlets has been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
