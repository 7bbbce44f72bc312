/*
 * Ties the activity_new_outlet_open layout to typed references for a next button, three spinners
 * and four text views. inflate creates the view tree and passes it to bind, which looks each child
 * up by id in a fixed order and builds the binding only when every one is found. The first missing
 * child ends the lookups and is reported as a NullPointerException naming its resource.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Every reference is final and set once in the private constructor, reached only through bind.
 */
public final class ActivityNewOutletOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerThana;

  @NonNull
  public final Spinner spinnerWard;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textViewday;

  @NonNull
  public final TextView tvDay;

  private ActivityNewOutletOpenBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerThana, @NonNull Spinner spinnerWard,
      @NonNull TextView textView, @NonNull TextView textView01, @NonNull TextView textViewday,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerThana = spinnerThana;
    this.spinnerWard = spinnerWard;
    this.textView = textView;
    this.textView01 = textView01;
    this.textViewday = textViewday;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOutletOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOutletOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater make matching layout params; the
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_outlet_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOutletOpenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btnNext and spinner_district exist but spinner_thana does not, id holds the
      // spinner_thana id at the break and the message names it; spinner_ward and the text views
      // are not checked.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Layout ids with underscores map to camel-case fields, so spinner_district fills
      // spinnerDistrict.
      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_thana;
      Spinner spinnerThana = ViewBindings.findChildViewById(rootView, id);
      if (spinnerThana == null) {
        break missingId;
      }

      id = R.id.spinner_ward;
      Spinner spinnerWard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWard == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textViewday;
      TextView textViewday = ViewBindings.findChildViewById(rootView, id);
      if (textViewday == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ActivityNewOutletOpenBinding((LinearLayout) rootView, btnNext, spinnerDistrict,
          spinnerThana, spinnerWard, textView, textView01, textViewday, tvDay);
    }
    // getResourceName gives a package:id/entry name instead of the raw number, so the error points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
