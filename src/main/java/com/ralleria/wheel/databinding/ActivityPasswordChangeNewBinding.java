/*
 * Binds the activity_password_change_new layout by finding one view, includeField, beneath its
 * LinearLayout root and wrapping it in a LoginformBinding; the form's own views are reached
 * through that nested binding. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming includeField if that view is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityPasswordChangeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoginformBinding includeField;

  private ActivityPasswordChangeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LoginformBinding includeField) {
    this.rootView = rootView;
    this.includeField = includeField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordChangeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordChangeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the LinearLayout root itself, which bind casts;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_password_change_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordChangeNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.includeField;
      // This is the only lookup, so includeField is the only id this method itself can name in its
      // exception.
      View includeField = ViewBindings.findChildViewById(rootView, id);
      if (includeField == null) {
        break missingId;
      }
      LoginformBinding binding_includeField = LoginformBinding.bind(includeField);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPasswordChangeNewBinding((LinearLayout) rootView, binding_includeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
