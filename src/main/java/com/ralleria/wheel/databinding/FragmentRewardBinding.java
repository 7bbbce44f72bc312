package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of fragment_reward. An instance exists only with every view found, so no field
 * is ever null.
 */
public final class FragmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icPointDetails;

  @NonNull
  public final ImageView icYoutube;

  @NonNull
  public final RecyclerView recyclerGifts;

  @NonNull
  public final RecyclerView recyclerOffer;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSeeAllRewordGift;

  @NonNull
  public final TextView tvSeeAllRewordOffer;

  @NonNull
  public final TextView tvUserName;

  private FragmentRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icPointDetails,
      @NonNull ImageView icYoutube, @NonNull RecyclerView recyclerGifts,
      @NonNull RecyclerView recyclerOffer, @NonNull TextView tvPoints,
      @NonNull TextView tvSeeAllRewordGift, @NonNull TextView tvSeeAllRewordOffer,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.icPointDetails = icPointDetails;
    this.icYoutube = icYoutube;
    this.recyclerGifts = recyclerGifts;
    this.recyclerOffer = recyclerOffer;
    this.tvPoints = tvPoints;
    this.tvSeeAllRewordGift = tvSeeAllRewordGift;
    this.tvSeeAllRewordOffer = tvSeeAllRewordOffer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.icPointDetails;
      ImageView icPointDetails = ViewBindings.findChildViewById(rootView, id);
      if (icPointDetails == null) {
        break missingId;
      }

      id = R.id.icYoutube;
      ImageView icYoutube = ViewBindings.findChildViewById(rootView, id);
      if (icYoutube == null) {
        break missingId;
      }

      id = R.id.recyclerGifts;
      RecyclerView recyclerGifts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGifts == null) {
        break missingId;
      }

      id = R.id.recyclerOffer;
      RecyclerView recyclerOffer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOffer == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRewordGift;
      TextView tvSeeAllRewordGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRewordGift == null) {
        break missingId;
      }

      id = R.id.tvSeeAllRewordOffer;
      TextView tvSeeAllRewordOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllRewordOffer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FragmentRewardBinding((LinearLayout) rootView, icPointDetails, icYoutube,
          recyclerGifts, recyclerOffer, tvPoints, tvSeeAllRewordGift, tvSeeAllRewordOffer,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
