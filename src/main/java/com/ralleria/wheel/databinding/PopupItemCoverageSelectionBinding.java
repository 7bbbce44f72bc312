/*
 * Binds the coverage-selection popup layout to typed public fields, so callers can reach its views
 * without looking them up. Both inflate overloads inflate the layout and pass its root to bind.
 * Bind can also be called on a root that is already inflated. It finds each of the nine required
 * children by id and only then calls the private constructor. The root must be a ScrollView, and
 * every field is final, so a binding stays tied to the one view tree it was built from.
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class PopupItemCoverageSelectionBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MultiSpinnerSearch spBaseId;

  @NonNull
  public final Spinner spChannel;

  @NonNull
  public final SearchableSpinner spEmployee;

  @NonNull
  public final Spinner spRedOrGreen;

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

  private PopupItemCoverageSelectionBinding(@NonNull ScrollView rootView,
      @NonNull MultiSpinnerSearch spBaseId, @NonNull Spinner spChannel,
      @NonNull SearchableSpinner spEmployee, @NonNull Spinner spRedOrGreen,
      @NonNull Spinner spRegionId, @NonNull Spinner spRegionIdOr, @NonNull Spinner spZoneId,
      @NonNull TextView txtEndDate, @NonNull TextView txtFromDate) {
    this.rootView = rootView;
    this.spBaseId = spBaseId;
    this.spChannel = spChannel;
    this.spEmployee = spEmployee;
    this.spRedOrGreen = spRedOrGreen;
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
  public static PopupItemCoverageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller must add
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemCoverageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching, so the returned view is the popup root
    // and not the parent that inflate returns when it attaches. The parent still supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.popup_item_coverage_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated layout goes through the same checks as a direct bind call, so a layout missing
    // any required view fails here too.
    return bind(root);
  }

  @NonNull
  public static PopupItemCoverageSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the error path below runs
    // only when a required view is absent. The lookups run in the order written, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.spBaseId;
      // findChildViewById yields null when no view under rootView has the id. These null checks
      // are what make every public field non-null.
      MultiSpinnerSearch spBaseId = ViewBindings.findChildViewById(rootView, id);
      if (spBaseId == null) {
        break missingId;
      }

      id = R.id.spChannel;
      Spinner spChannel = ViewBindings.findChildViewById(rootView, id);
      if (spChannel == null) {
        break missingId;
      }

      id = R.id.spEmployee;
      SearchableSpinner spEmployee = ViewBindings.findChildViewById(rootView, id);
      if (spEmployee == null) {
        break missingId;
      }

      id = R.id.spRedOrGreen;
      Spinner spRedOrGreen = ViewBindings.findChildViewById(rootView, id);
      if (spRedOrGreen == null) {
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

      // The cast runs after all lookups succeed, so a root that is not a ScrollView throws
      // ClassCastException rather than the missing-view exception.
      return new PopupItemCoverageSelectionBinding((ScrollView) rootView, spBaseId, spChannel,
          spEmployee, spRedOrGreen, spRegionId, spRegionIdOr, spZoneId, txtEndDate, txtFromDate);
    }
    // Turns the id recorded before the failed lookup into its full resource name, in the form
    // package:id/entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
