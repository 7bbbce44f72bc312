/*
 * Binds the refresh_layout layout, a FrameLayout root holding one text view, txtNotSyncCount.
 * inflate creates the tree and bind requires that single child, throwing with its resource name if
 * it is absent.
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

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child view the binding exposes; bind fails unless the layout contains it.
   */
  @NonNull
  public final TextView txtNotSyncCount;

  private RefreshLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView txtNotSyncCount) {
    this.rootView = rootView;
    this.txtNotSyncCount = txtNotSyncCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached, parentless tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout root is what bind receives. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among the root's descendants; a view with this id that is not a TextView causes
      // ClassCastException.
      id = R.id.txtNotSyncCount;
      TextView txtNotSyncCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSyncCount == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the child was found.
      return new RefreshLayoutBinding((FrameLayout) rootView, txtNotSyncCount);
    }
    // Only txtNotSyncCount can be reported missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
