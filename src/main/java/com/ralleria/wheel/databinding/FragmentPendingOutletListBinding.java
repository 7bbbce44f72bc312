/*
 * Gives typed access to the fragment_pending_outlet_list layout: two MaterialCardViews, two
 * ImageViews, a RecyclerView and a SmartMaterialSpinner under a LinearLayout root. inflate creates
 * the tree and passes the root to bind. bind finds each child by id and throws
 * NullPointerException naming the first missing one. The binding adds no behaviour to the views it
 * holds.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class FragmentPendingOutletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvDepositedMoney;

  @NonNull
  public final MaterialCardView cvMoneyInHand;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Spinner from the SmartMaterialSpinner library; bind requires its layout id spnSr to be present
   * like every other view here.
   */
  @NonNull
  public final SmartMaterialSpinner spnSr;

  private FragmentPendingOutletListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvDepositedMoney, @NonNull MaterialCardView cvMoneyInHand,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull RecyclerView recycler,
      @NonNull SmartMaterialSpinner spnSr) {
    // Fields are assigned once here and never change, so a binding stays tied to one inflated
    // tree.
    this.rootView = rootView;
    this.cvDepositedMoney = cvDepositedMoney;
    this.cvMoneyInHand = cvMoneyInHand;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.recycler = recycler;
    this.spnSr = spnSr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static FragmentPendingOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is free for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params matching that
    // container.
    View root = inflater.inflate(R.layout.fragment_pending_outlet_list, parent, false);
    // addView is called on parent directly, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOutletListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the single throw below instead of repeating
    // it.
    missingId: {
      id = R.id.cvDepositedMoney;
      MaterialCardView cvDepositedMoney = ViewBindings.findChildViewById(rootView, id);
      if (cvDepositedMoney == null) {
        break missingId;
      }

      id = R.id.cvMoneyInHand;
      MaterialCardView cvMoneyInHand = ViewBindings.findChildViewById(rootView, id);
      if (cvMoneyInHand == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spnSr;
      SmartMaterialSpinner spnSr = ViewBindings.findChildViewById(rootView, id);
      if (spnSr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentPendingOutletListBinding((LinearLayout) rootView, cvDepositedMoney,
          cvMoneyInHand, imageView3, imageView4, recycler, spnSr);
    }
    // For example, if imageView4 is the first view absent, the message ends with the resource name
    // package:id/imageView4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
