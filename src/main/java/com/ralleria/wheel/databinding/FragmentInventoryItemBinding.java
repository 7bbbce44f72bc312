/*
 * Binds the layout fragment_inventory_item, a ConstraintLayout with a search button, a date field,
 * a ListView and an AppCompat SearchView. Both inflate overloads end in bind, which resolves the
 * four children in order and builds the binding only when all are present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentInventoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText edtSelectedDate;

  @NonNull
  public final ListView lvSkuList;

  /**
   * This is the AppCompat SearchView, so the layout must use that class. A framework SearchView
   * under this id would fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final SearchView svSkuSearch;

  private FragmentInventoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearch, @NonNull EditText edtSelectedDate, @NonNull ListView lvSkuList,
      @NonNull SearchView svSkuSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.edtSelectedDate = edtSelectedDate;
    this.lvSkuList = lvSkuList;
    this.svSkuSearch = svSkuSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The manual addView below does it instead
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_inventory_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // id is overwritten before each search, so the break leaves the failing one. For example, if
    // btnSearch and edtSelectedDate are found but lvSkuList is missing, the message names
    // lvSkuList and svSkuSearch is never searched.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edtSelectedDate;
      EditText edtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectedDate == null) {
        break missingId;
      }

      id = R.id.lvSkuList;
      ListView lvSkuList = ViewBindings.findChildViewById(rootView, id);
      if (lvSkuList == null) {
        break missingId;
      }

      id = R.id.svSkuSearch;
      SearchView svSkuSearch = ViewBindings.findChildViewById(rootView, id);
      if (svSkuSearch == null) {
        break missingId;
      }

      // Reached only with all four children found, so every public field is non-null.
      return new FragmentInventoryItemBinding((ConstraintLayout) rootView, btnSearch,
          edtSelectedDate, lvSkuList, svSkuSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
