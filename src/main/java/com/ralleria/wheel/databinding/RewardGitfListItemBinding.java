/*
 * Binds the reward_gitf_list_item layout: a ConstraintLayout root containing a collect button, a
 * card, an image, an inner layout and two text views for cost in points and reward name. inflate
 * builds the tree and calls bind. bind looks up all six children in a fixed order and throws on
 * the first missing one, so a returned binding always has every field set. Click handlers and text
 * are then set through the public fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RewardGitfListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed so callers can attach a click handler; bind fails if the layout has no btnCollect.
   */
  @NonNull
  public final Button btnCollect;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCashback;

  /**
   * Found by id below the root, so it is a different view from the ConstraintLayout returned by
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView tvCostingPoints;

  @NonNull
  public final TextView tvRewardName;

  private RewardGitfListItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCollect,
      @NonNull CardView cardView, @NonNull ImageView ivCashback,
      @NonNull ConstraintLayout layout1, @NonNull TextView tvCostingPoints,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.cardView = cardView;
    this.ivCashback = ivCashback;
    this.layout1 = layout1;
    this.tvCostingPoints = tvCostingPoints;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardGitfListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the caller places the item itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardGitfListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach true would return the parent, so attach is false and addView below does
    // the attaching. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_gitf_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardGitfListItemBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, kept outside the block so the failure path can resolve it
    // to a name.
    int id;
    missingId: {
      id = R.id.btnCollect;
      // The result is cast to the declared type. A view with this id that is not a Button throws
      // ClassCastException rather than returning null.
      Button btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivCashback;
      ImageView ivCashback = ViewBindings.findChildViewById(rootView, id);
      if (ivCashback == null) {
        break missingId;
      }

      id = R.id.layout1;
      // Matched by id only, so this lookup never returns the root itself even though both are
      // ConstraintLayouts.
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tvCostingPoints;
      TextView tvCostingPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvCostingPoints == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Reached with all six children non-null. The root cast throws if the layout's root is not a
      // ConstraintLayout.
      return new RewardGitfListItemBinding((ConstraintLayout) rootView, btnCollect, cardView,
          ivCashback, layout1, tvCostingPoints, tvRewardName);
    }
    // Reports only the first missing child in the order button, card, image, layout1, costing
    // points, name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
