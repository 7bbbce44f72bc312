/*
 * Wraps the notification layout, a FrameLayout root holding one count TextView. inflate builds the
 * view tree and passes its root to bind. bind finds that text view among the root's children and
 * either returns the binding or throws a NullPointerException naming the missing id.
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

/**
 * A view binding generated from {@link
 * com.ralleria.wheel.R.layout#notification_layout}.
 *
 */
public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * Root view, generated from {@code
   * R.layout.notification_layout}.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvNoCount;

  private NotificationLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNoCount) {
    this.rootView = rootView;
    this.tvNoCount = tvNoCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root comes back rather than the parent. The parent, if any, only
    // contributes layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.tvNoCount;
      TextView tvNoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCount == null) {
        break missingId;
      }

      // Assumes a FrameLayout root; any other root type throws a ClassCastException here.
      return new NotificationLayoutBinding((FrameLayout) rootView, tvNoCount);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
