/*
 * Binds the views of the reward_point_details_list_item layout to typed public fields, so callers
 * reach them without doing their own lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. Bind looks up six required child ids in a fixed order and
 * either builds the holder or throws for the first id it cannot find. A holder only keeps
 * references to views already in the tree and holds no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RewardPointDetailsListItemBinding implements ViewBinding {
  /**
   * Private so callers get the root only through getRoot, which types it as ConstraintLayout
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvIdentify;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so every instance comes from bind and every field is already non-null when a caller
   * first sees it.
   */
  private RewardPointDetailsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout layout1, @NonNull TextView tvDateTime,
      @NonNull TextView tvIdentify, @NonNull TextView tvPoints, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layout1 = layout1;
    this.tvDateTime = tvDateTime;
    this.tvIdentify = tvIdentify;
    this.tvPoints = tvPoints;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout parameters for the root, so the layout_
   * attributes on the root element are not applied until a container supplies its own.
   */
  @NonNull
  public static RewardPointDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardPointDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here so the inflater returns the item root, which bind needs, and
    // not the parent. Passing the parent still lets it build matching layout parameters, and
    // attaching is done by hand below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.reward_point_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardPointDetailsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvIdentify;
      TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentify == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new RewardPointDetailsListItemBinding((ConstraintLayout) rootView, cardView, layout1,
          tvDateTime, tvIdentify, tvPoints, tvTitleName);
    }
    // Gives the package-qualified name, such as com.ralleria.wheel:id/tvPoints, instead of the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run once the
    // block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
