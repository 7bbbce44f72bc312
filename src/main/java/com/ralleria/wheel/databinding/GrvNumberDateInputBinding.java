/*
 * Wraps an inflated grv_number_date_input layout, a LinearLayout root with two EditText children,
 * and exposes those children as final fields. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. bind finds each child by id and either builds
 * the holder or throws when a child is absent, so a returned binding never holds a null view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class GrvNumberDateInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGRVDate;

  @NonNull
  public final EditText etGRVNumber;

  private GrvNumberDateInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etGRVDate,
      @NonNull EditText etGRVNumber) {
    this.rootView = rootView;
    this.etGRVDate = etGRVDate;
    this.etGRVNumber = etGRVNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrvNumberDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrvNumberDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params suited to
    // that parent, and leaves attaching to the step below. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.grv_number_date_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrvNumberDateInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in this order, and id keeps the last id tried, so a break reports the
      // first child that is missing.
      id = R.id.etGRVDate;
      EditText etGRVDate = ViewBindings.findChildViewById(rootView, id);
      if (etGRVDate == null) {
        break missingId;
      }

      id = R.id.etGRVNumber;
      EditText etGRVNumber = ViewBindings.findChildViewById(rootView, id);
      if (etGRVNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new GrvNumberDateInputBinding((LinearLayout) rootView, etGRVDate, etGRVNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
