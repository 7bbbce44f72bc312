/*
 * Binds the location-filter popup's distance field, three searchable spinners and a type label to
 * public fields. Either inflate overload inflates the layout detached, optionally adds it to the
 * given parent, and calls bind. Bind resolves each child by id in a fixed order. The binding is
 * built only when all five views exist and the root is a ScrollView, so no field is ever null
 * afterwards.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class PopupLocationFilterSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final SearchableSpinner spCompanyName;

  @NonNull
  public final SearchableSpinner spGroupName;

  @NonNull
  public final SearchableSpinner spRoleName;

  @NonNull
  public final TextView txtType;

  private PopupLocationFilterSelectionBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDistance, @NonNull SearchableSpinner spCompanyName,
      @NonNull SearchableSpinner spGroupName, @NonNull SearchableSpinner spRoleName,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.etDistance = etDistance;
    this.spCompanyName = spCompanyName;
    this.spGroupName = spGroupName;
    this.spRoleName = spRoleName;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLocationFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLocationFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value as the popup root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_location_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLocationFilterSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The first lookup that returns null jumps past the return to the error path, so later views
    // are never searched. For example, if spGroupName is absent, id still holds R.id.spGroupName
    // and that name is reported.
    missingId: {
      id = R.id.etDistance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.spCompanyName;
      SearchableSpinner spCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (spCompanyName == null) {
        break missingId;
      }

      id = R.id.spGroupName;
      SearchableSpinner spGroupName = ViewBindings.findChildViewById(rootView, id);
      if (spGroupName == null) {
        break missingId;
      }

      id = R.id.spRoleName;
      SearchableSpinner spRoleName = ViewBindings.findChildViewById(rootView, id);
      if (spRoleName == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScrollView, even when every
      // child was found.
      return new PopupLocationFilterSelectionBinding((ScrollView) rootView, etDistance, spCompanyName,
          spGroupName, spRoleName, txtType);
    }
    // Converts the id recorded just before the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
