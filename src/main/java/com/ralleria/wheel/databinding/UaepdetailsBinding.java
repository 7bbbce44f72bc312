/*
 * Holds direct references to the sixteen TextViews of the uaepdetails layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and then call bind, and callers that
 * already have a tree can call bind themselves. bind looks up every child by id and passes the
 * views to the private constructor. After that the fields are final and non-null, so callers can
 * read them with no further lookups or null checks. If any required view is absent, bind throws
 * and no holder is created.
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

public final class UaepdetailsBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView03;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textViewFOCRange;

  @NonNull
  public final TextView textViewFactor1;

  @NonNull
  public final TextView textViewFoc;

  @NonNull
  public final TextView textViewGet;

  @NonNull
  public final TextView textViewGetOffer;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrice1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFactor;

  @NonNull
  public final TextView tvName;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private UaepdetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textView0,
      @NonNull TextView textView01, @NonNull TextView textView03, @NonNull TextView textView07,
      @NonNull TextView textViewFOCRange, @NonNull TextView textViewFactor1,
      @NonNull TextView textViewFoc, @NonNull TextView textViewGet,
      @NonNull TextView textViewGetOffer, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPrice1, @NonNull TextView tvCategory, @NonNull TextView tvCode,
      @NonNull TextView tvCompany, @NonNull TextView tvFactor, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.textView0 = textView0;
    this.textView01 = textView01;
    this.textView03 = textView03;
    this.textView07 = textView07;
    this.textViewFOCRange = textViewFOCRange;
    this.textViewFactor1 = textViewFactor1;
    this.textViewFoc = textViewFoc;
    this.textViewGet = textViewGet;
    this.textViewGetOffer = textViewGetOffer;
    this.textViewPrice = textViewPrice;
    this.textViewPrice1 = textViewPrice1;
    this.tvCategory = tvCategory;
    this.tvCode = tvCode;
    this.tvCompany = tvCompany;
    this.tvFactor = tvFactor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaepdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaepdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to create matching layout params and
    // returns the inflated root. With true it would return parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.uaepdetails, parent, false);
    if (attachToParent) {
      // addView with a single argument puts the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaepdetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break skips the constructor call and falls through to the error path, while
    // success returns from inside the block. Every break follows an assignment to id, so id is
    // always set when the code below reads it.
    missingId: {
      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView03;
      TextView textView03 = ViewBindings.findChildViewById(rootView, id);
      if (textView03 == null) {
        break missingId;
      }

      id = R.id.textView07;
      TextView textView07 = ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.textView_FOC_Range;
      TextView textViewFOCRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewFOCRange == null) {
        break missingId;
      }

      id = R.id.textView_factor1;
      TextView textViewFactor1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFactor1 == null) {
        break missingId;
      }

      id = R.id.textView_foc;
      TextView textViewFoc = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoc == null) {
        break missingId;
      }

      id = R.id.textView_get;
      TextView textViewGet = ViewBindings.findChildViewById(rootView, id);
      if (textViewGet == null) {
        break missingId;
      }

      id = R.id.textView_Get_Offer;
      TextView textViewGetOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewGetOffer == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_price1;
      TextView textViewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice1 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvFactor;
      TextView tvFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvFactor == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException, even
      // after every child was found.
      return new UaepdetailsBinding((LinearLayout) rootView, textView0, textView01, textView03,
          textView07, textViewFOCRange, textViewFactor1, textViewFoc, textViewGet, textViewGetOffer,
          textViewPrice, textViewPrice1, tvCategory, tvCode, tvCompany, tvFactor, tvName);
    }
    // getResourceName turns the int id into its full package:type/entry name, which is easier to
    // trace in a crash report than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull result; a caller that must
    // survive a mismatched layout has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
