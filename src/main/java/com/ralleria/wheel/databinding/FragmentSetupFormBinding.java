/*
 * Holds typed references to the five child views of the fragment_setup_form layout under a
 * LinearLayout root: a Button, two EditTexts and two SearchableSpinners. Both inflate methods
 * inflate the layout and hand the root to bind. bind looks up each child in field order and builds
 * the binding only when all five exist; otherwise it throws, naming the first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class FragmentSetupFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  /**
   * The two EditTexts, dealer and thana, are looked up by the ids of the same names.
   */
  @NonNull
  public final EditText dealer;

  /**
   * Both SearchableSpinner fields are bound by the same lookup call as the plain widgets, and
   * findChildViewById's generic return type supplies the cast.
   */
  @NonNull
  public final SearchableSpinner searchableSpinnerBase;

  @NonNull
  public final SearchableSpinner searchableSpinnerDistrict;

  @NonNull
  public final EditText thana;

  private FragmentSetupFormBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText dealer, @NonNull SearchableSpinner searchableSpinnerBase,
      @NonNull SearchableSpinner searchableSpinnerDistrict, @NonNull EditText thana) {
    this.rootView = rootView;
    this.button = button;
    this.dealer = dealer;
    this.searchableSpinnerBase = searchableSpinnerBase;
    this.searchableSpinnerDistrict = searchableSpinnerDistrict;
    this.thana = thana;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, while still using
    // parent for layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_setup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, with id still naming the view that
    // was not found. For example, a missing searchableSpinnerBase is reported even if thana is
    // also missing.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.dealer;
      EditText dealer = ViewBindings.findChildViewById(rootView, id);
      if (dealer == null) {
        break missingId;
      }

      id = R.id.searchableSpinnerBase;
      SearchableSpinner searchableSpinnerBase = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinnerBase == null) {
        break missingId;
      }

      id = R.id.searchableSpinnerDistrict;
      SearchableSpinner searchableSpinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinnerDistrict == null) {
        break missingId;
      }

      id = R.id.thana;
      EditText thana = ViewBindings.findChildViewById(rootView, id);
      if (thana == null) {
        break missingId;
      }

      return new FragmentSetupFormBinding((LinearLayout) rootView, button, dealer,
          searchableSpinnerBase, searchableSpinnerDistrict, thana);
    }
    // Converts the numeric id to its full resource name, such as package:id/dealer, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
