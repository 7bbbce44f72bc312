/*
 * Binds the layout fragment_history, a LinearLayout with two buttons, and keeps them as final
 * fields. inflate inflates the layout and passes it to bind, which checks both ids in order and
 * fails with the name of the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNonProductive;

  @NonNull
  public final Button btnProductive;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNonProductive, @NonNull Button btnProductive) {
    this.rootView = rootView;
    this.btnNonProductive = btnNonProductive;
    this.btnProductive = btnProductive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // btnNonProductive is checked first, so if both buttons are missing the error names
      // R.id.btnNonProductive.
      id = R.id.btnNonProductive;
      Button btnNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (btnNonProductive == null) {
        break missingId;
      }

      id = R.id.btnProductive;
      Button btnProductive = ViewBindings.findChildViewById(rootView, id);
      if (btnProductive == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout, even when both buttons were found.
      return new FragmentHistoryBinding((LinearLayout) rootView, btnNonProductive, btnProductive);
    }
    // Maps the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
