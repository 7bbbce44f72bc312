/*
 * Binds the child_items layout, a LinearLayout root holding two text views, to typed fields.
 * inflate creates the tree and passes it to bind. bind looks up childItem and sequence by id but
 * takes childLayout from the root itself. As a result, childLayout and getRoot return the same
 * object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ChildItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childItem;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final TextView sequence;

  private ChildItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView childItem,
      @NonNull LinearLayout childLayout, @NonNull TextView sequence) {
    this.rootView = rootView;
    this.childItem = childItem;
    this.childLayout = childLayout;
    this.sequence = sequence;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching, when asked for, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.child_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childItem;
      TextView childItem = ViewBindings.findChildViewById(rootView, id);
      if (childItem == null) {
        break missingId;
      }

      // The root view itself serves as childLayout.
      LinearLayout childLayout = (LinearLayout) rootView;

      // Only two lookups can fail. findChildViewById searches descendants only, so it could not
      // have matched the root as childLayout anyway.
      id = R.id.sequence;
      TextView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice. A different root type fails at the earlier cast
      // for childLayout, before the sequence lookup runs.
      return new ChildItemsBinding((LinearLayout) rootView, childItem, childLayout, sequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
