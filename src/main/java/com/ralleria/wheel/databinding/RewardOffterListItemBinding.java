/*
 * Binds the reward_offter_list_item layout: a ConstraintLayout root with a card, an image, an
 * inner layout and a reward-name text view. It has the same shape as the gift item binding minus
 * the button and points text. inflate creates the tree, and bind fetches the four children by id,
 * failing on the first absent one with its resource name.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RewardOffterListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCashback;

  /**
   * A descendant found by id, distinct from the root ConstraintLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView tvRewardName;

  private RewardOffterListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivCashback, @NonNull ConstraintLayout layout1,
      @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCashback = ivCashback;
    this.layout1 = layout1;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardOffterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardOffterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this layout's root is returned. addView attaches it only when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.reward_offter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardOffterListItemBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the id that returned null.
    int id;
    missingId: {
      // Each lookup searches below rootView and casts the match to the declared type, so a type
      // mismatch throws ClassCastException.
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
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.tvRewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Runs only after all four lookups found their views.
      return new RewardOffterListItemBinding((ConstraintLayout) rootView, cardView, ivCashback,
          layout1, tvRewardName);
    }
    // For example, if both ivCashback and tvRewardName are absent, the message names ivCashback
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
