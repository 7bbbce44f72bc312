/*
 * Gives typed access to the views of the activity_trip_summery_details layout: the toolbar
 * include, a RecyclerView, and five TextViews for challan, collection, credit, delivery and return
 * amount. Both inflate overloads build the tree and pass its root to bind. bind resolves the views
 * in order and stores them in one immutable instance. The first missing id aborts binding with a
 * NullPointerException that names it.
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

public final class ActivityTripSummeryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding layToolbar;

  /**
   * bind only locates this list; it sets no adapter or layout manager, so whoever uses the binding
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvTripSummeryList;

  @NonNull
  public final TextView tvChallan;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvReturnAmount;

  private ActivityTripSummeryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding layToolbar, @NonNull RecyclerView rvTripSummeryList,
      @NonNull TextView tvChallan, @NonNull TextView tvCollection, @NonNull TextView tvCredit,
      @NonNull TextView tvDelivery, @NonNull TextView tvReturnAmount) {
    this.rootView = rootView;
    this.layToolbar = layToolbar;
    this.rvTripSummeryList = rvTripSummeryList;
    this.tvChallan = tvChallan;
    this.tvCollection = tvCollection;
    this.tvCredit = tvCredit;
    this.tvDelivery = tvDelivery;
    this.tvReturnAmount = tvReturnAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripSummeryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML get no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripSummeryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root for bind, while parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_trip_summery_details, parent, false);
    // attachToParent true with a null parent fails on addView, so a parent must be given whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripSummeryDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss. For example, if layToolbar and rvTripSummeryList are found
    // but tvCredit is not, id holds the tvCredit id at the break, so tvDelivery and tvReturnAmount
    // are never checked.
    missingId: {
      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the other lookups; its binding is dropped if any later view
      // is missing.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.rvTripSummeryList;
      RecyclerView rvTripSummeryList = ViewBindings.findChildViewById(rootView, id);
      if (rvTripSummeryList == null) {
        break missingId;
      }

      id = R.id.tvChallan;
      TextView tvChallan = ViewBindings.findChildViewById(rootView, id);
      if (tvChallan == null) {
        break missingId;
      }

      id = R.id.tvCollection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvReturnAmount;
      TextView tvReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new ActivityTripSummeryDetailsBinding((ConstraintLayout) rootView, binding_layToolbar,
          rvTripSummeryList, tvChallan, tvCollection, tvCredit, tvDelivery, tvReturnAmount);
    }
    // getResourceName turns the failing id into a readable name, or throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
