/*
 * Binds fragment_sr_activity, a FrameLayout root with a single TextView child. The inflate methods
 * load the layout and pass the root to bind, which looks up that one TextView and either returns
 * the holder or throws naming its id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSrActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtOrderCount;

  /**
   * Private, so the only route to an instance is through a successful lookup in bind.
   */
  private FragmentSrActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtOrderCount) {
    this.rootView = rootView;
    this.txtOrderCount = txtOrderCount;
  }

  /**
   * Returns the root typed as FrameLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching happens only through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sr_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // There is only one lookup, so if txtOrderCount is absent the message names it as
    // "com.ralleria.wheel:id/txtOrderCount".
    missingId: {
      id = R.id.txtOrderCount;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      // A ClassCastException results here if the root passed to bind is not a FrameLayout.
      return new FragmentSrActivityBinding((FrameLayout) rootView, txtOrderCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
