/*
 * Binds the popup_region_zone_base_selection layout, whose root must be a ScrollView, and exposes
 * its three Spinners and one TextView as non-null public fields. The inflate overloads inflate the
 * layout and pass it to bind. bind resolves all four IDs in the order spBaseId, spRegionId,
 * spZoneId, txtNoteTitle before the private constructor stores them. The first missing ID ends the
 * search with a NullPointerException that names it.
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

import com.ralleria.wheel.R;

public final class PopupRegionZoneBaseSelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Spinner spBaseId;

  @NonNull
  public final Spinner spRegionId;

  @NonNull
  public final Spinner spZoneId;

  @NonNull
  public final TextView txtNoteTitle;

  private PopupRegionZoneBaseSelectionBinding(@NonNull ScrollView rootView,
      @NonNull Spinner spBaseId, @NonNull Spinner spRegionId, @NonNull Spinner spZoneId,
      @NonNull TextView txtNoteTitle) {
    this.rootView = rootView;
    this.spBaseId = spBaseId;
    this.spRegionId = spRegionId;
    this.spZoneId = spZoneId;
    this.txtNoteTitle = txtNoteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegionZoneBaseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegionZoneBaseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens below so that root
    // remains the inflated ScrollView rather than the parent.
    View root = inflater.inflate(R.layout.popup_region_zone_base_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegionZoneBaseSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, spZoneId is missing, the block breaks after the third lookup with id set to
    // R.id.spZoneId, and txtNoteTitle is never searched.
    missingId: {
      id = R.id.spBaseId;
      Spinner spBaseId = ViewBindings.findChildViewById(rootView, id);
      if (spBaseId == null) {
        break missingId;
      }

      id = R.id.spRegionId;
      Spinner spRegionId = ViewBindings.findChildViewById(rootView, id);
      if (spRegionId == null) {
        break missingId;
      }

      id = R.id.spZoneId;
      Spinner spZoneId = ViewBindings.findChildViewById(rootView, id);
      if (spZoneId == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      TextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      // The ScrollView cast comes after all four lookups, so a root of any other type passes them
      // and then fails here with a ClassCastException.
      return new PopupRegionZoneBaseSelectionBinding((ScrollView) rootView, spBaseId, spRegionId,
          spZoneId, txtNoteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
