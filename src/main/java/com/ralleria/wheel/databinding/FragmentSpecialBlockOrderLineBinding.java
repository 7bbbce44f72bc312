/*
 * Binds fragment_special_block_order_line, whose ConstraintLayout root holds two buttons and a
 * RecyclerView. Both inflate variants finish in bind. bind checks cancel, recycler and submit in
 * that order and constructs the holder only when all three are found; otherwise it throws with the
 * first missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSpecialBlockOrderLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Button submit;

  /**
   * Only reachable from bind, so each field here is already known to be non-null.
   */
  private FragmentSpecialBlockOrderLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull RecyclerView recycler, @NonNull Button submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recycler = recycler;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialBlockOrderLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialBlockOrderLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_block_order_line, parent, false);
    // Requires a non-null parent when attachToParent is true; with false, parent only shapes the
    // root's layout params and the caller attaches the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialBlockOrderLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If recycler alone is missing, cancel is found, recycler's check breaks out, and submit is
    // never looked up.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new FragmentSpecialBlockOrderLineBinding((ConstraintLayout) rootView, cancel, recycler,
          submit);
    }
    // id still holds the value from the lookup that failed, since each check assigns it just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
