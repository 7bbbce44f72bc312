/*
 * Holds typed references to the root ConstraintLayout of the content_main_menu layout and to
 * eighteen views inside it, so screen code can reach them without doing its own id lookups. Either
 * inflate overload inflates the layout and hands the new tree to bind. bind looks up every view by
 * id in a fixed order and calls the private constructor only once all of them are found, so an
 * instance never holds a missing view. When a tree lacks any of the ids, bind throws instead and
 * names the first absent one. All references are final and set once, and the class keeps no other
 * state.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ContentMainMenuBinding implements ViewBinding {
  /**
   * This is the view the layout was inflated into, or the view that bind was given. getRoot
   * returns it, and it is never looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout customBottomBar;

  @NonNull
  public final LinearLayout customBottomOrder;

  @NonNull
  public final LinearLayout customBottomProfile;

  @NonNull
  public final LinearLayout customBottomReport;

  @NonNull
  public final MaterialCardView holderGraph;

  @NonNull
  public final ImageView ivBottomHome;

  @NonNull
  public final ImageView ivBottomProfile;

  @NonNull
  public final ImageView ivNavWallet;

  @NonNull
  public final ConstraintLayout layoutBottomNav;

  @NonNull
  public final LineChart lineChart;

  /**
   * Its type is HorizontalBarChart rather than LineChart, so it takes bar data from the charting
   * library, not line data as lineChart does.
   */
  @NonNull
  public final HorizontalBarChart lineChart2;

  @NonNull
  public final FloatingActionButton orderFabHighlighted;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textWallet;

  @NonNull
  public final TextView tvBottomHome;

  @NonNull
  public final TextView tvBottomProfile;

  @NonNull
  public final TextView tvBottomWallet;

  @NonNull
  public final FloatingActionButton walletFabNonHighlighted;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked as non-null. The parameters follow the same order as the fields.
   */
  private ContentMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout customBottomBar, @NonNull LinearLayout customBottomOrder,
      @NonNull LinearLayout customBottomProfile, @NonNull LinearLayout customBottomReport,
      @NonNull MaterialCardView holderGraph, @NonNull ImageView ivBottomHome,
      @NonNull ImageView ivBottomProfile, @NonNull ImageView ivNavWallet,
      @NonNull ConstraintLayout layoutBottomNav, @NonNull LineChart lineChart,
      @NonNull HorizontalBarChart lineChart2,
      @NonNull FloatingActionButton orderFabHighlighted, @NonNull RecyclerView recycler,
      @NonNull TextView textWallet, @NonNull TextView tvBottomHome,
      @NonNull TextView tvBottomProfile, @NonNull TextView tvBottomWallet,
      @NonNull FloatingActionButton walletFabNonHighlighted) {
    this.rootView = rootView;
    this.customBottomBar = customBottomBar;
    this.customBottomOrder = customBottomOrder;
    this.customBottomProfile = customBottomProfile;
    this.customBottomReport = customBottomReport;
    this.holderGraph = holderGraph;
    this.ivBottomHome = ivBottomHome;
    this.ivBottomProfile = ivBottomProfile;
    this.ivNavWallet = ivNavWallet;
    this.layoutBottomNav = layoutBottomNav;
    this.lineChart = lineChart;
    this.lineChart2 = lineChart2;
    this.orderFabHighlighted = orderFabHighlighted;
    this.recycler = recycler;
    this.textWallet = textWallet;
    this.tvBottomHome = tvBottomHome;
    this.tvBottomProfile = tvBottomProfile;
    this.tvBottomWallet = tvBottomWallet;
    this.walletFabNonHighlighted = walletFabNonHighlighted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached. The
    // caller must add it wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the returned view is
    // the layout's own top view and not the parent. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.content_main_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. The view is attached after
      // inflation and before the lookups in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, and the first break skips all later ones. For example, if
    // customBottomBar and recycler are both absent, the exception names customBottomBar.
    missingId: {
      id = R.id.customBottomBar;
      LinearLayout customBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (customBottomBar == null) {
        break missingId;
      }

      id = R.id.customBottomOrder;
      LinearLayout customBottomOrder = ViewBindings.findChildViewById(rootView, id);
      if (customBottomOrder == null) {
        break missingId;
      }

      id = R.id.customBottomProfile;
      LinearLayout customBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (customBottomProfile == null) {
        break missingId;
      }

      id = R.id.customBottomReport;
      LinearLayout customBottomReport = ViewBindings.findChildViewById(rootView, id);
      if (customBottomReport == null) {
        break missingId;
      }

      id = R.id.holderGraph;
      MaterialCardView holderGraph = ViewBindings.findChildViewById(rootView, id);
      if (holderGraph == null) {
        break missingId;
      }

      id = R.id.ivBottomHome;
      ImageView ivBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomHome == null) {
        break missingId;
      }

      id = R.id.ivBottomProfile;
      ImageView ivBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomProfile == null) {
        break missingId;
      }

      id = R.id.ivNavWallet;
      ImageView ivNavWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivNavWallet == null) {
        break missingId;
      }

      id = R.id.layoutBottomNav;
      ConstraintLayout layoutBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomNav == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.lineChart2;
      // findChildViewById is generic, so if a different view type sits under lineChart2, this
      // assignment fails with a ClassCastException instead of reaching the break.
      HorizontalBarChart lineChart2 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart2 == null) {
        break missingId;
      }

      // The resource id uses underscores (order_fab_highlighted) while the field is camel case.
      // Renaming the id in the layout must be matched here.
      id = R.id.order_fab_highlighted;
      FloatingActionButton orderFabHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (orderFabHighlighted == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textWallet;
      TextView textWallet = ViewBindings.findChildViewById(rootView, id);
      if (textWallet == null) {
        break missingId;
      }

      id = R.id.tvBottomHome;
      TextView tvBottomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHome == null) {
        break missingId;
      }

      id = R.id.tvBottomProfile;
      TextView tvBottomProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomProfile == null) {
        break missingId;
      }

      id = R.id.tvBottomWallet;
      TextView tvBottomWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomWallet == null) {
        break missingId;
      }

      id = R.id.wallet_fab_non_highlighted;
      FloatingActionButton walletFabNonHighlighted = ViewBindings.findChildViewById(rootView, id);
      if (walletFabNonHighlighted == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups found a view. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ContentMainMenuBinding((ConstraintLayout) rootView, customBottomBar,
          customBottomOrder, customBottomProfile, customBottomReport, holderGraph, ivBottomHome,
          ivBottomProfile, ivNavWallet, layoutBottomNav, lineChart, lineChart2,
          orderFabHighlighted, recycler, textWallet, tvBottomHome, tvBottomProfile, tvBottomWallet,
          walletFabNonHighlighted);
    }
    // This line is reached only through a break, so id still holds the id of the failed lookup.
    // getResourceName expands it to a package:type/entry string, which ends in id/holderGraph when
    // that card is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a mismatched layout must catch NullPointerException,
    // because no dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
