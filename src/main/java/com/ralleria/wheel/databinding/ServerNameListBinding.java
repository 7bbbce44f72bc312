/*
 * Gives typed access to the server_name_list layout: a ConstraintLayout root holding an ImageView,
 * a Spinner and a TextView. inflate creates the layout and passes it to bind, which finds the
 * three children by id in that order. The first one not found stops the search and raises a
 * NullPointerException carrying its resource name, so a built instance always has all three.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ServerNameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Spinner spServerName;

  @NonNull
  public final TextView tvChequeDate;

  /**
   * Private; bind is the only way to get an instance, and only after all three lookups succeed.
   */
  private ServerNameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTop,
      @NonNull Spinner spServerName, @NonNull TextView tvChequeDate) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.spServerName = spServerName;
    this.tvChequeDate = tvChequeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerNameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root for bind. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.server_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerNameListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.spServerName;
      Spinner spServerName = ViewBindings.findChildViewById(rootView, id);
      if (spServerName == null) {
        break missingId;
      }

      id = R.id.tvChequeDate;
      TextView tvChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ServerNameListBinding((ConstraintLayout) rootView, ivTop, spServerName,
          tvChequeDate);
    }
    // For a layout lacking spServerName, id is R.id.spServerName and tvChequeDate is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
