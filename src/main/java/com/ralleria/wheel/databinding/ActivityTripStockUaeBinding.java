/*
 * Binds the activity_trip_stock_uae layout, rooted in a ConstraintLayout, to typed fields for its
 * cards, nested layouts, two RecyclerViews, a NestedScrollView, several TextViews and a nested
 * ToolbarBinding. inflate builds the tree and hands it to bind. bind looks up fourteen ids in a
 * fixed order and either returns a binding with every field set or throws for the first missing
 * one. Views at any depth below the root are found by these lookups, so every field is reached
 * directly from rootView whatever its nesting.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityTripStockUaeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardGrv;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay11;

  /**
   * Holds a nested ToolbarBinding rather than a view, so the toolbar's children are reached
   * through this field.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerGrv;

  @NonNull
  public final NestedScrollView scrollable;

  @NonNull
  public final ConstraintLayout scrollableLayout;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleName1;

  @NonNull
  public final TextView tvTotalGrvStock;

  @NonNull
  public final TextView tvTotalStock;

  @NonNull
  public final TextView tvTotalTripStock;

  /**
   * The constructor is private and takes every view already resolved, so a binding cannot exist
   * with a null field.
   */
  private ActivityTripStockUaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardGrv, @NonNull CardView cardTop, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout lay11, @NonNull ToolbarBinding layToolbar,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerGrv,
      @NonNull NestedScrollView scrollable, @NonNull ConstraintLayout scrollableLayout,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleName1,
      @NonNull TextView tvTotalGrvStock, @NonNull TextView tvTotalStock,
      @NonNull TextView tvTotalTripStock) {
    this.rootView = rootView;
    this.cardGrv = cardGrv;
    this.cardTop = cardTop;
    this.lay1 = lay1;
    this.lay11 = lay11;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.recyclerGrv = recyclerGrv;
    this.scrollable = scrollable;
    this.scrollableLayout = scrollableLayout;
    this.tvTitleName = tvTitleName;
    this.tvTitleName1 = tvTitleName1;
    this.tvTotalGrvStock = tvTotalGrvStock;
    this.tvTotalStock = tvTotalStock;
    this.tvTotalTripStock = tvTotalTripStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripStockUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripStockUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so parent only supplies layout params for the
    // root. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_trip_stock_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripStockUaeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up. A break out of this labelled block
    // therefore leaves id on the first view that was not found. For example, if cardGrv and
    // cardTop exist but lay1 does not, the message names lay1 and the later ids are never checked.
    missingId: {
      id = R.id.cardGrv;
      CardView cardGrv = ViewBindings.findChildViewById(rootView, id);
      if (cardGrv == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay11;
      ConstraintLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // The toolbar is first found as a plain View, because its binding is built from whatever
      // view sits under this id.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Wrapping hands the found view to ToolbarBinding.bind, which resolves the toolbar's own
      // children inside it.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerGrv;
      RecyclerView recyclerGrv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGrv == null) {
        break missingId;
      }

      // The scroll view is looked up like any other child; the lookups do not depend on which
      // views sit inside it.
      id = R.id.scrollable;
      NestedScrollView scrollable = ViewBindings.findChildViewById(rootView, id);
      if (scrollable == null) {
        break missingId;
      }

      id = R.id.scrollableLayout;
      ConstraintLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tvTitleName1;
      TextView tvTitleName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName1 == null) {
        break missingId;
      }

      id = R.id.tvTotalGrvStock;
      TextView tvTotalGrvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalGrvStock == null) {
        break missingId;
      }

      id = R.id.tvTotalStock;
      TextView tvTotalStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalStock == null) {
        break missingId;
      }

      id = R.id.tvTotalTripStock;
      TextView tvTotalTripStock = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripStock == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. If the root has another type, this throws
      // ClassCastException even after all fourteen lookups have succeeded.
      return new ActivityTripStockUaeBinding((ConstraintLayout) rootView, cardGrv, cardTop, lay1,
          lay11, binding_layToolbar, recycler, recyclerGrv, scrollable, scrollableLayout,
          tvTitleName, tvTitleName1, tvTotalGrvStock, tvTotalStock, tvTotalTripStock);
    }
    // The numeric id is turned into its package:type/name resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.ralleria.wheel:id/recyclerGrv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
