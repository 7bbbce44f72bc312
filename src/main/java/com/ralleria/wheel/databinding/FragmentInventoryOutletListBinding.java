/*
 * Binds the layout fragment_inventory_outlet_list, a ConstraintLayout holding a ListView, an
 * AppCompat SearchView and a text view. inflate inflates the layout and calls bind. bind looks up
 * the three ids in order and throws on the first missing one instead of returning a partial
 * binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentInventoryOutletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvOutletList;

  @NonNull
  public final SearchView svSiteSearch;

  @NonNull
  public final TextView tvTotal;

  private FragmentInventoryOutletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView lvOutletList, @NonNull SearchView svSiteSearch, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.lvOutletList = lvOutletList;
    this.svSiteSearch = svSiteSearch;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. The addView below attaches the root when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inventory_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryOutletListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.lvOutletList;
      ListView lvOutletList = ViewBindings.findChildViewById(rootView, id);
      if (lvOutletList == null) {
        break missingId;
      }

      // The declared type must match the view in the layout. A view of another class under this id
      // would throw ClassCastException on this assignment.
      id = R.id.svSiteSearch;
      SearchView svSiteSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSiteSearch == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed. The root cast requires a ConstraintLayout top
      // element.
      return new FragmentInventoryOutletListBinding((ConstraintLayout) rootView, lvOutletList,
          svSiteSearch, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
