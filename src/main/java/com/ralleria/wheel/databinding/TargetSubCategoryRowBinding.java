/*
 * Binds the target_sub_category_row layout, whose LinearLayout root carries five TextViews. The
 * root is exposed twice: as the private rootView returned by getRoot and as the public llbg field.
 * inflate creates the row and calls bind, which collects the text views by id in order and
 * constructs the binding only when all are present; the first absent id is reported in a
 * NullPointerException.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class TargetSubCategoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAchiveAmount;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtShortfall;

  @NonNull
  public final TextView txtSubCategoryName;

  @NonNull
  public final TextView txtTargetAmount;

  private TargetSubCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAchiveAmount, @NonNull TextView txtSL,
      @NonNull TextView txtShortfall, @NonNull TextView txtSubCategoryName,
      @NonNull TextView txtTargetAmount) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAchiveAmount = txtAchiveAmount;
    this.txtSL = txtSL;
    this.txtShortfall = txtShortfall;
    this.txtSubCategoryName = txtSubCategoryName;
    this.txtTargetAmount = txtTargetAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TargetSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TargetSubCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row's own LinearLayout, which bind casts
    // and reuses as llbg; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.target_sub_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetSubCategoryRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    missingId: {
      // llbg is the root itself, so it is taken by casting rootView rather than by a child lookup;
      // a non-LinearLayout root throws ClassCastException here, before any child is searched.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtAchiveAmount;
      TextView txtAchiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveAmount == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtShortfall;
      TextView txtShortfall = ViewBindings.findChildViewById(rootView, id);
      if (txtShortfall == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryName;
      TextView txtSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryName == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      // rootView and llbg are passed as the same instance, so changes made through either show on
      // the other.
      return new TargetSubCategoryRowBinding((LinearLayout) rootView, llbg, txtAchiveAmount, txtSL,
          txtShortfall, txtSubCategoryName, txtTargetAmount);
    }
    // Reached only through a break: if txtShortfall is absent, id holds R.id.txtShortfall and the
    // message names it, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
