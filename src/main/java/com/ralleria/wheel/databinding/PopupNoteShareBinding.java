/*
 * Binds the popup_note_share layout, a ScrollView holding three SearchableSpinner views and one
 * TextView. Both inflate overloads end in bind, which looks up the four children in name order.
 * bind either returns a binding with all of them present or throws, naming the first one it could
 * not find.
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

/**
 * Instances exist only through bind, so all four public view fields are non-null.
 */
public final class PopupNoteShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The spinner type comes from the searchablespinnerlibrary package; bind only finds and stores
   * these views and does not configure them.
   */
  @NonNull
  public final SearchableSpinner spDepartmentId;

  @NonNull
  public final SearchableSpinner spEmpId;

  @NonNull
  public final SearchableSpinner spSalesGroupId;

  @NonNull
  public final TextView txtNoteTitle;

  private PopupNoteShareBinding(@NonNull ScrollView rootView,
      @NonNull SearchableSpinner spDepartmentId, @NonNull SearchableSpinner spEmpId,
      @NonNull SearchableSpinner spSalesGroupId, @NonNull TextView txtNoteTitle) {
    this.rootView = rootView;
    this.spDepartmentId = spDepartmentId;
    this.spEmpId = spEmpId;
    this.spSalesGroupId = spSalesGroupId;
    this.txtNoteTitle = txtNoteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's LayoutParams but without attaching, so root is the ScrollView.
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.popup_note_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNoteShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block with id left on that view, so the code after the
    // block can name it.
    missingId: {
      id = R.id.spDepartmentId;
      SearchableSpinner spDepartmentId = ViewBindings.findChildViewById(rootView, id);
      if (spDepartmentId == null) {
        break missingId;
      }

      id = R.id.spEmpId;
      SearchableSpinner spEmpId = ViewBindings.findChildViewById(rootView, id);
      if (spEmpId == null) {
        break missingId;
      }

      id = R.id.spSalesGroupId;
      SearchableSpinner spSalesGroupId = ViewBindings.findChildViewById(rootView, id);
      if (spSalesGroupId == null) {
        break missingId;
      }

      id = R.id.txtNoteTitle;
      TextView txtNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoteTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the tree passed in has a root other than a
      // ScrollView.
      return new PopupNoteShareBinding((ScrollView) rootView, spDepartmentId, spEmpId,
          spSalesGroupId, txtNoteTitle);
    }
    // getResourceName turns the int id back into its package:id/name form for the message. For
    // example, a missing spEmpId is reported only if spDepartmentId was found, since the lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
