/*
 * Holds typed references to the views of the catalogue screen layout: an image, a RecyclerView,
 * two dropdown sub-layouts and a total label. inflate builds the view tree and passes its root to
 * bind, and bind can also be called on a root that already exists. bind looks up each required
 * child in a fixed order and, when all are found, hands them to the private constructor. The first
 * missing id stops the lookup and raises an exception that names it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentCatalougeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewType;

  @NonNull
  public final RecyclerView listContainer;

  /**
   * Both dropdown fields hold nested DropdownBinding objects built from included sub-layouts, not
   * plain views, so their own children are reached through them.
   */
  @NonNull
  public final DropdownBinding spProductCategory;

  @NonNull
  public final DropdownBinding spSlgp;

  @NonNull
  public final TextView tvTotal;

  private FragmentCatalougeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivViewType,
      @NonNull RecyclerView listContainer, @NonNull DropdownBinding spProductCategory,
      @NonNull DropdownBinding spSlgp, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivViewType = ivViewType;
    this.listContainer = listContainer;
    this.spProductCategory = spProductCategory;
    this.spSlgp = spSlgp;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalougeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalougeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent; bind needs
    // that root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_catalouge, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalougeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivViewType;
      ImageView ivViewType = ViewBindings.findChildViewById(rootView, id);
      if (ivViewType == null) {
        break missingId;
      }

      id = R.id.listContainer;
      RecyclerView listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.spProductCategory;
      // Found as a plain View because the id marks an included layout; DropdownBinding.bind then
      // resolves its children and can throw for its own missing views.
      View spProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (spProductCategory == null) {
        break missingId;
      }
      DropdownBinding binding_spProductCategory = DropdownBinding.bind(spProductCategory);

      id = R.id.spSlgp;
      View spSlgp = ViewBindings.findChildViewById(rootView, id);
      if (spSlgp == null) {
        break missingId;
      }
      DropdownBinding binding_spSlgp = DropdownBinding.bind(spSlgp);

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentCatalougeBinding((ConstraintLayout) rootView, ivViewType, listContainer,
          binding_spProductCategory, binding_spSlgp, tvTotal);
    }
    // For example, if ivViewType is found but listContainer is not, id still holds
    // R.id.listContainer here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
