/*
 * Binds the popup_category_sub_category_sku_selection layout, a ScrollView holding a
 * MultiSpinnerSearch, three Spinners and two date text views. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each child id in the order the fields are declared
 * and builds the instance only when all six are found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.ralleria.wheel.R;

public final class PopupCategorySubCategorySkuSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as MultiSpinnerSearch from an external library rather than a platform Spinner, so code
   * using it must go through that library's API.
   */
  @NonNull
  public final MultiSpinnerSearch spBaseId;

  @NonNull
  public final Spinner spRegionId;

  @NonNull
  public final Spinner spRegionIdOr;

  @NonNull
  public final Spinner spZoneId;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtFromDate;

  private PopupCategorySubCategorySkuSelectionBinding(@NonNull ScrollView rootView,
      @NonNull MultiSpinnerSearch spBaseId, @NonNull Spinner spRegionId,
      @NonNull Spinner spRegionIdOr, @NonNull Spinner spZoneId, @NonNull TextView txtEndDate,
      @NonNull TextView txtFromDate) {
    this.rootView = rootView;
    this.spBaseId = spBaseId;
    this.spRegionId = spRegionId;
    this.spRegionIdOr = spRegionIdOr;
    this.spZoneId = spZoneId;
    this.txtEndDate = txtEndDate;
    this.txtFromDate = txtFromDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCategorySubCategorySkuSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCategorySubCategorySkuSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ScrollView root itself instead of the parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.popup_category_sub_category_sku_selection, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCategorySubCategorySkuSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check lands after this block with id holding the id that failed, so the
    // message names exactly one view.
    missingId: {
      id = R.id.spBaseId;
      // findChildViewById looks only at descendants of rootView and returns null when none
      // matches.
      MultiSpinnerSearch spBaseId = ViewBindings.findChildViewById(rootView, id);
      if (spBaseId == null) {
        break missingId;
      }

      id = R.id.spRegionId;
      Spinner spRegionId = ViewBindings.findChildViewById(rootView, id);
      if (spRegionId == null) {
        break missingId;
      }

      id = R.id.spRegionIdOr;
      Spinner spRegionIdOr = ViewBindings.findChildViewById(rootView, id);
      if (spRegionIdOr == null) {
        break missingId;
      }

      id = R.id.spZoneId;
      Spinner spZoneId = ViewBindings.findChildViewById(rootView, id);
      if (spZoneId == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtFromDate;
      TextView txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a different root type throws ClassCastException here.
      return new PopupCategorySubCategorySkuSelectionBinding((ScrollView) rootView, spBaseId,
          spRegionId, spRegionIdOr, spZoneId, txtEndDate, txtFromDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
