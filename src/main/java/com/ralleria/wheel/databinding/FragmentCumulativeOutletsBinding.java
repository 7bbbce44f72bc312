/*
 * Wraps the views of the cumulative outlets fragment layout in one object so callers reach them
 * through typed fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and hand its root to bind, which finds twelve required child views and passes them with the root
 * to the private constructor. A binding instance exists only if every lookup succeeded; otherwise
 * bind throws and names the first missing id.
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

public final class FragmentCumulativeOutletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layDetails;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCoutlets;

  @NonNull
  public final TextView tvCoutlets;

  @NonNull
  public final TextView tvNonPrd;

  @NonNull
  public final TextView tvNonProductive;

  @NonNull
  public final TextView tvNonVisit;

  @NonNull
  public final TextView tvNonVst;

  @NonNull
  public final TextView tvOrderAmtd;

  @NonNull
  public final TextView tvPrd;

  @NonNull
  public final TextView tvProductive;

  @NonNull
  public final TextView tvVisited;

  /**
   * Only bind calls this, after every lookup has returned a view, so no field of a built instance
   * is null.
   */
  private FragmentCumulativeOutletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layDetails, @NonNull View line, @NonNull RecyclerView rvCoutlets,
      @NonNull TextView tvCoutlets, @NonNull TextView tvNonPrd, @NonNull TextView tvNonProductive,
      @NonNull TextView tvNonVisit, @NonNull TextView tvNonVst, @NonNull TextView tvOrderAmtd,
      @NonNull TextView tvPrd, @NonNull TextView tvProductive, @NonNull TextView tvVisited) {
    this.rootView = rootView;
    this.layDetails = layDetails;
    this.line = line;
    this.rvCoutlets = rvCoutlets;
    this.tvCoutlets = tvCoutlets;
    this.tvNonPrd = tvNonPrd;
    this.tvNonProductive = tvNonProductive;
    this.tvNonVisit = tvNonVisit;
    this.tvNonVst = tvNonVst;
    this.tvOrderAmtd = tvOrderAmtd;
    this.tvPrd = tvPrd;
    this.tvProductive = tvProductive;
    this.tvVisited = tvVisited;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCumulativeOutletsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and the inflater has no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCumulativeOutletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // it from attaching, and attaching happens in the branch below before the root is bound.
    View root = inflater.inflate(R.layout.fragment_cumulative_outlets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCumulativeOutletsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, skipping the return.
    missingId: {
      id = R.id.layDetails;
      // Lookups run in this fixed order, so if several views are absent only the first one in this
      // sequence is reported.
      ConstraintLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvCoutlets;
      RecyclerView rvCoutlets = ViewBindings.findChildViewById(rootView, id);
      if (rvCoutlets == null) {
        break missingId;
      }

      id = R.id.tvCoutlets;
      TextView tvCoutlets = ViewBindings.findChildViewById(rootView, id);
      if (tvCoutlets == null) {
        break missingId;
      }

      id = R.id.tvNonPrd;
      TextView tvNonPrd = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPrd == null) {
        break missingId;
      }

      id = R.id.tvNonProductive;
      TextView tvNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvNonProductive == null) {
        break missingId;
      }

      id = R.id.tvNonVisit;
      TextView tvNonVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVisit == null) {
        break missingId;
      }

      id = R.id.tvNonVst;
      TextView tvNonVst = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVst == null) {
        break missingId;
      }

      id = R.id.tvOrderAmtd;
      TextView tvOrderAmtd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmtd == null) {
        break missingId;
      }

      id = R.id.tvPrd;
      TextView tvPrd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrd == null) {
        break missingId;
      }

      id = R.id.tvProductive;
      TextView tvProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvProductive == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      TextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so bind must receive the layout's top view; a root
      // of another type throws ClassCastException.
      return new FragmentCumulativeOutletsBinding((ConstraintLayout) rootView, layDetails, line,
          rvCoutlets, tvCoutlets, tvNonPrd, tvNonProductive, tvNonVisit, tvNonVst, tvOrderAmtd,
          tvPrd, tvProductive, tvVisited);
    }
    // Reached only through a break, so id is the failed lookup's id; for example, if tvPrd is
    // absent, id equals R.id.tvPrd here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
