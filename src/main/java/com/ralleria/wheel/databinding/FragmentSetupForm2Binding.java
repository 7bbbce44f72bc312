/*
 * Holds typed references to the nineteen child views of the fragment_setup_form2 layout under a
 * LinearLayout root: one Button, six TextViews, and for each of six day prefixes a reset ImageView
 * and a SearchableSpinner. Both inflate methods end in bind. bind looks up the nineteen views in
 * one fixed order, and any missing view ends the lookup with an exception naming it. Only when
 * every view is found is the private constructor called, so a binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentSetupForm2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The prefixes are mon, tue, wed, thu, sat and sun, and each has a reset ImageView and a
   * SearchableSpinner. Fields, constructor parameters and lookups all follow alphabetical name
   * order, not day order, so mon is followed by sat and then sun.
   */
  @NonNull
  public final ImageView monReset;

  @NonNull
  public final SearchableSpinner monSpinner;

  @NonNull
  public final ImageView satReset;

  @NonNull
  public final SearchableSpinner satSpinner;

  @NonNull
  public final ImageView sunReset;

  @NonNull
  public final SearchableSpinner sunSpinner;

  /**
   * The numbers in these names come from the layout ids; bind looks up textView14, 16, 18, 20, 21
   * and 22 in that order.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final ImageView thuReset;

  @NonNull
  public final SearchableSpinner thuSpinner;

  @NonNull
  public final ImageView tueReset;

  @NonNull
  public final SearchableSpinner tueSpinner;

  @NonNull
  public final ImageView wedReset;

  @NonNull
  public final SearchableSpinner wedSpinner;

  /**
   * Private, so instances come only from bind. The twenty parameters are positional and of
   * repeating types, so two ImageViews or two spinners swapped in the call at the end of bind
   * would still compile but bind the wrong views.
   */
  private FragmentSetupForm2Binding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull ImageView monReset, @NonNull SearchableSpinner monSpinner,
      @NonNull ImageView satReset, @NonNull SearchableSpinner satSpinner,
      @NonNull ImageView sunReset, @NonNull SearchableSpinner sunSpinner,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView textView18,
      @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView22,
      @NonNull ImageView thuReset, @NonNull SearchableSpinner thuSpinner,
      @NonNull ImageView tueReset, @NonNull SearchableSpinner tueSpinner,
      @NonNull ImageView wedReset, @NonNull SearchableSpinner wedSpinner) {
    this.rootView = rootView;
    this.button = button;
    this.monReset = monReset;
    this.monSpinner = monSpinner;
    this.satReset = satReset;
    this.satSpinner = satSpinner;
    this.sunReset = sunReset;
    this.sunSpinner = sunSpinner;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.thuReset = thuReset;
    this.thuSpinner = thuSpinner;
    this.tueReset = tueReset;
    this.tueSpinner = tueSpinner;
    this.wedReset = wedReset;
    this.wedSpinner = wedSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupForm2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater derive layout params from parent
   * while returning the layout root itself. The manual addView then needs a non-null parent
   * whenever attachToParent is true.
   */
  @NonNull
  public static FragmentSetupForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupForm2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup jumps past the return to the throw below, with id still set to the id
    // that was not found. For example, if monReset is missing, button has already been found, and
    // the message names monReset even when views further down are missing too.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.monReset;
      ImageView monReset = ViewBindings.findChildViewById(rootView, id);
      if (monReset == null) {
        break missingId;
      }

      id = R.id.monSpinner;
      SearchableSpinner monSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monSpinner == null) {
        break missingId;
      }

      id = R.id.satReset;
      ImageView satReset = ViewBindings.findChildViewById(rootView, id);
      if (satReset == null) {
        break missingId;
      }

      id = R.id.satSpinner;
      SearchableSpinner satSpinner = ViewBindings.findChildViewById(rootView, id);
      if (satSpinner == null) {
        break missingId;
      }

      id = R.id.sunReset;
      ImageView sunReset = ViewBindings.findChildViewById(rootView, id);
      if (sunReset == null) {
        break missingId;
      }

      id = R.id.sunSpinner;
      SearchableSpinner sunSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sunSpinner == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.thuReset;
      ImageView thuReset = ViewBindings.findChildViewById(rootView, id);
      if (thuReset == null) {
        break missingId;
      }

      id = R.id.thuSpinner;
      SearchableSpinner thuSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thuSpinner == null) {
        break missingId;
      }

      id = R.id.tueReset;
      ImageView tueReset = ViewBindings.findChildViewById(rootView, id);
      if (tueReset == null) {
        break missingId;
      }

      id = R.id.tueSpinner;
      SearchableSpinner tueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tueSpinner == null) {
        break missingId;
      }

      id = R.id.wedReset;
      ImageView wedReset = ViewBindings.findChildViewById(rootView, id);
      if (wedReset == null) {
        break missingId;
      }

      id = R.id.wedSpinner;
      SearchableSpinner wedSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wedSpinner == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, which keeps the non-null promise
      // of every public field.
      return new FragmentSetupForm2Binding((LinearLayout) rootView, button, monReset, monSpinner,
          satReset, satSpinner, sunReset, sunSpinner, textView14, textView16, textView18, textView20,
          textView21, textView22, thuReset, thuSpinner, tueReset, tueSpinner, wedReset, wedSpinner);
    }
    // The message ends with the full resource name of the first missing id, such as
    // package:id/wedSpinner, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
