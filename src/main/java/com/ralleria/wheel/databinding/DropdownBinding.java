/*
 * Binds the dropdown layout, a TextInputLayout root holding an AutoCompleteTextView, to public
 * final fields. inflate builds the view tree and passes it to bind, which looks up the required
 * child by id and either returns the holder or throws if the child is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

public final class DropdownBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoComTv;

  @NonNull
  public final TextInputLayout til;

  private DropdownBinding(@NonNull TextInputLayout rootView,
      @NonNull AutoCompleteTextView autoComTv, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.autoComTv = autoComTv;
    // til receives the same object as rootView because bind casts the root itself rather than
    // searching for a child. til and getRoot() therefore refer to one view.
    this.til = til;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching. Attachment
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoComTv;
      AutoCompleteTextView autoComTv = ViewBindings.findChildViewById(rootView, id);
      if (autoComTv == null) {
        break missingId;
      }

      TextInputLayout til = (TextInputLayout) rootView;

      return new DropdownBinding((TextInputLayout) rootView, autoComTv, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
