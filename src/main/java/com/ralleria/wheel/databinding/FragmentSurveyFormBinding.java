/*
 * Binds the fragment_survey_form layout, whose root is a LinearLayout, to typed references. These
 * cover two plain buttons, two AppCompatButtons, five TextInputEditText fields and three
 * SearchableSpinner views. inflate creates the tree and hands its root to bind. bind searches
 * beneath that root for each id in turn and builds the binding only when all twelve are present;
 * otherwise it throws, naming the first absent one. Callers read the fields to reach the widgets
 * and attach getRoot themselves unless they asked inflate to do it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

/**
 * Built only by bind, so all twelve public fields are non-null for as long as the instance lives.
 */
@SuppressWarnings("ALL")
public final class FragmentSurveyFormBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddImage;

  @NonNull
  public final AppCompatButton btnExpDate;

  @NonNull
  public final AppCompatButton btnManuDate;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText edtCompanyName;

  @NonNull
  public final TextInputEditText edtMrp;

  @NonNull
  public final TextInputEditText edtPromo;

  @NonNull
  public final TextInputEditText edtTp;

  @NonNull
  public final TextInputEditText edtWeight;

  @NonNull
  public final SearchableSpinner searchableSpinnerCountry;

  @NonNull
  public final SearchableSpinner searchableSpinnerOutlet;

  @NonNull
  public final SearchableSpinner searchableSpinnerProduct;

  /**
   * Private: the only route in is bind, which has already checked every argument.
   */
  private FragmentSurveyFormBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddImage,
      @NonNull AppCompatButton btnExpDate, @NonNull AppCompatButton btnManuDate,
      @NonNull Button btnSubmit, @NonNull TextInputEditText edtCompanyName,
      @NonNull TextInputEditText edtMrp, @NonNull TextInputEditText edtPromo,
      @NonNull TextInputEditText edtTp, @NonNull TextInputEditText edtWeight,
      @NonNull SearchableSpinner searchableSpinnerCountry,
      @NonNull SearchableSpinner searchableSpinnerOutlet,
      @NonNull SearchableSpinner searchableSpinnerProduct) {
    this.rootView = rootView;
    this.btnAddImage = btnAddImage;
    this.btnExpDate = btnExpDate;
    this.btnManuDate = btnManuDate;
    this.btnSubmit = btnSubmit;
    this.edtCompanyName = edtCompanyName;
    this.edtMrp = edtMrp;
    this.edtPromo = edtPromo;
    this.edtTp = edtTp;
    this.edtWeight = edtWeight;
    this.searchableSpinnerCountry = searchableSpinnerCountry;
    this.searchableSpinnerOutlet = searchableSpinnerOutlet;
    this.searchableSpinnerProduct = searchableSpinnerProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here and applied by hand below. This way bind always gets the
    // form's root LinearLayout instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_survey_form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // id is set before every lookup so that, after a break, it names the view that was not found.
    // For example, a layout lacking edtPromo stops after six successful lookups with id equal to
    // R.id.edtPromo.
    missingId: {
      id = R.id.btnAddImage;
      Button btnAddImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btnExpDate;
      AppCompatButton btnExpDate = ViewBindings.findChildViewById(rootView, id);
      if (btnExpDate == null) {
        break missingId;
      }

      id = R.id.btnManuDate;
      AppCompatButton btnManuDate = ViewBindings.findChildViewById(rootView, id);
      if (btnManuDate == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtCompanyName;
      TextInputEditText edtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyName == null) {
        break missingId;
      }

      id = R.id.edtMrp;
      TextInputEditText edtMrp = ViewBindings.findChildViewById(rootView, id);
      if (edtMrp == null) {
        break missingId;
      }

      id = R.id.edtPromo;
      TextInputEditText edtPromo = ViewBindings.findChildViewById(rootView, id);
      if (edtPromo == null) {
        break missingId;
      }

      id = R.id.edtTp;
      TextInputEditText edtTp = ViewBindings.findChildViewById(rootView, id);
      if (edtTp == null) {
        break missingId;
      }

      id = R.id.edtWeight;
      TextInputEditText edtWeight = ViewBindings.findChildViewById(rootView, id);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.searchableSpinnerCountry;
      // The found view is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      SearchableSpinner searchableSpinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.searchableSpinnerOutlet;
      SearchableSpinner searchableSpinnerOutlet = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinnerOutlet == null) {
        break missingId;
      }

      id = R.id.searchableSpinnerProduct;
      SearchableSpinner searchableSpinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (searchableSpinnerProduct == null) {
        break missingId;
      }

      // All twelve views were found; casting to LinearLayout throws if the root is some other
      // layout type.
      return new FragmentSurveyFormBinding((LinearLayout) rootView, btnAddImage, btnExpDate,
          btnManuDate, btnSubmit, edtCompanyName, edtMrp, edtPromo, edtTp, edtWeight,
          searchableSpinnerCountry, searchableSpinnerOutlet, searchableSpinnerProduct);
    }
    // The label's name is reused as a local holding the readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
