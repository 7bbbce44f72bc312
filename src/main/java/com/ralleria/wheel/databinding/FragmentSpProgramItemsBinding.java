/*
 * Wraps the fragment_sp_program_items layout in a typed holder, so callers reach its ten child
 * views through final fields instead of repeated id lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root straight to bind. bind resolves every child by id in a fixed order. It either builds the
 * holder or throws naming the first missing id, so a returned instance never has a null field. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSpProgramItemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitRequest;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final RecyclerView rvGiftItems;

  @NonNull
  public final RecyclerView rvSpProgramItems;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFamt;

  @NonNull
  public final TextView tvGiftAmount;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the fields are set
   * once here and never reassigned.
   */
  private FragmentSpProgramItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitRequest, @NonNull ImageView ivCondition,
      @NonNull LinearLayout linearLayout11, @NonNull LinearLayout linearLayout12,
      @NonNull RecyclerView rvGiftItems, @NonNull RecyclerView rvSpProgramItems,
      @NonNull TextView tvCondition, @NonNull TextView tvFamt, @NonNull TextView tvGiftAmount,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnSubmitRequest = btnSubmitRequest;
    this.ivCondition = ivCondition;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.rvGiftItems = rvGiftItems;
    this.rvSpProgramItems = rvSpProgramItems;
    this.tvCondition = tvCondition;
    this.tvFamt = tvFamt;
    this.tvGiftAmount = tvGiftAmount;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build params
   * from; a caller attaching it later supplies its own.
   */
  @NonNull
  public static FragmentSpProgramItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpProgramItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; with true,
    // LayoutInflater would return parent instead. parent is still passed so the root's layout
    // params are built for it.
    View root = inflater.inflate(R.layout.fragment_sp_program_items, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpProgramItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break from any check below jumps past the return to the exception code, so leaving the
    // block normally is the only way to get an instance.
    missingId: {
      // Lookups run in field order, so if both tvFamt and tvNoData are missing the exception names
      // tvFamt, the earlier check.
      id = R.id.btnSubmitRequest;
      Button btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.ivCondition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.linearLayout11;
      LinearLayout linearLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout11 == null) {
        break missingId;
      }

      id = R.id.linearLayout12;
      LinearLayout linearLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout12 == null) {
        break missingId;
      }

      id = R.id.rvGiftItems;
      RecyclerView rvGiftItems = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftItems == null) {
        break missingId;
      }

      id = R.id.rvSpProgramItems;
      RecyclerView rvSpProgramItems = ViewBindings.findChildViewById(rootView, id);
      if (rvSpProgramItems == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvFamt;
      TextView tvFamt = ViewBindings.findChildViewById(rootView, id);
      if (tvFamt == null) {
        break missingId;
      }

      id = R.id.tvGiftAmount;
      TextView tvGiftAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAmount == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentSpProgramItemsBinding((ConstraintLayout) rootView, btnSubmitRequest,
          ivCondition, linearLayout11, linearLayout12, rvGiftItems, rvSpProgramItems, tvCondition,
          tvFamt, tvGiftAmount, tvNoData);
    }
    // Turns the numeric id into its full name, e.g. "com.ralleria.wheel:id/tvNoData", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
