/*
 * Gives typed access to the fragment_pending_collection_summery layout, whose ConstraintLayout
 * root holds two layout containers, a CardView, a TabLayout, a ViewPager2 and six TextViews.
 * inflate creates the tree and passes its root to bind. bind resolves each child by id in a fixed
 * order and throws NullPointerException for the first id it cannot find. The binding only holds
 * these references and does no further setup of the tab strip or the pager.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralleria.wheel.R;

public final class FragmentPendingCollectionSummeryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named like a card, this is typed and looked up as a LinearLayout; only cardSR is a
   * CardView.
   */
  @NonNull
  public final LinearLayout cardOutlet;

  @NonNull
  public final CardView cardSR;

  @NonNull
  public final LinearLayout holderTotal;

  /**
   * A Material Components TabLayout held alongside viewPager; this class does not connect the two.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOutlet;

  @NonNull
  public final TextView tvOutletTitle;

  @NonNull
  public final TextView tvSR;

  @NonNull
  public final TextView tvSRtTitle;

  @NonNull
  public final TextView tvTotalCollection;

  @NonNull
  public final TextView tvTotalDepositedInHo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only through bind, which has already confirmed that all eleven children exist.
   */
  private FragmentPendingCollectionSummeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardOutlet, @NonNull CardView cardSR, @NonNull LinearLayout holderTotal,
      @NonNull TabLayout tabLayout, @NonNull TextView tvOutlet, @NonNull TextView tvOutletTitle,
      @NonNull TextView tvSR, @NonNull TextView tvSRtTitle, @NonNull TextView tvTotalCollection,
      @NonNull TextView tvTotalDepositedInHo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardOutlet = cardOutlet;
    this.cardSR = cardSR;
    this.holderTotal = holderTotal;
    this.tabLayout = tabLayout;
    this.tvOutlet = tvOutlet;
    this.tvOutletTitle = tvOutletTitle;
    this.tvSR = tvSR;
    this.tvSRtTitle = tvSRtTitle;
    this.tvTotalCollection = tvTotalCollection;
    this.tvTotalDepositedInHo = tvTotalDepositedInHo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as the rootView argument, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPendingCollectionSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout params from the XML are not applied by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingCollectionSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root itself; attaching
    // happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pending_collection_summery, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingCollectionSummeryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.cardOutlet;
      // The generic lookup infers the target type from the local, so a child of another class with
      // this id fails with ClassCastException.
      LinearLayout cardOutlet = ViewBindings.findChildViewById(rootView, id);
      if (cardOutlet == null) {
        break missingId;
      }

      id = R.id.cardSR;
      CardView cardSR = ViewBindings.findChildViewById(rootView, id);
      if (cardSR == null) {
        break missingId;
      }

      id = R.id.holderTotal;
      LinearLayout holderTotal = ViewBindings.findChildViewById(rootView, id);
      if (holderTotal == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvOutlet;
      TextView tvOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvOutlet == null) {
        break missingId;
      }

      id = R.id.tvOutletTitle;
      TextView tvOutletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletTitle == null) {
        break missingId;
      }

      id = R.id.tvSR;
      TextView tvSR = ViewBindings.findChildViewById(rootView, id);
      if (tvSR == null) {
        break missingId;
      }

      id = R.id.tvSRtTitle;
      TextView tvSRtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSRtTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalCollection;
      TextView tvTotalCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollection == null) {
        break missingId;
      }

      id = R.id.tvTotalDepositedInHo;
      TextView tvTotalDepositedInHo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDepositedInHo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentPendingCollectionSummeryBinding((ConstraintLayout) rootView, cardOutlet,
          cardSR, holderTotal, tabLayout, tvOutlet, tvOutletTitle, tvSR, tvSRtTitle,
          tvTotalCollection, tvTotalDepositedInHo, viewPager);
    }
    // Converts the numeric id to a readable name such as package:id/tabLayout when that is the
    // first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
