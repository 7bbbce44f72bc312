/*
 * Binds the site_visit_exception_input layout, whose root is a ScrollView holding a searchable
 * spinner and a text view. Inflating and binding both pass through bind, which returns a holder
 * only when both children are present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public final class SiteVisitExceptionInputBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SearchableSpinner spSiteVisitException;

  @NonNull
  public final TextView txtNoteTitle;

  private SiteVisitExceptionInputBinding(@NonNull ScrollView rootView,
      @NonNull SearchableSpinner spSiteVisitException, @NonNull TextView txtNoteTitle) {
    this.rootView = rootView;
    this.spSiteVisitException = spSiteVisitException;
    this.txtNoteTitle = txtNoteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteVisitExceptionInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving layout parameters unset by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteVisitExceptionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so that bind receives the ScrollView root, not the
    // parent.
    View root = inflater.inflate(R.layout.site_visit_exception_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteVisitExceptionInputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Only two lookups: the spinner first, then the title text view.
    missingId: {
      id = R.id.spSiteVisitException;
      // The spinner type comes from the searchable spinner library, so the layout must declare
      // that class under this id.
      SearchableSpinner spSiteVisitException = ViewBindings.findChildViewById(rootView, id);
      if (spSiteVisitException == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      TextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new SiteVisitExceptionInputBinding((ScrollView) rootView, spSiteVisitException,
          txtNoteTitle);
    }
    // The first missing id is reported by name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
