/*
 * Binds the custom notification layout: an image, a title and a text view inside a LinearLayout
 * root. bind looks up image, text and title in that order and throws naming the first one missing.
 * It fills layout with the root itself rather than with a looked-up child, so layout and the
 * private root field hold the same object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CustomNotificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView image;

  /**
   * Same object that getRoot returns; no lookup backs it, so it can never be the cause of a
   * missing-view error.
   */
  public final LinearLayout layout;

  public final TextView text;

  public final TextView title;

  private CustomNotificationBinding(LinearLayout rootView, ImageView image, LinearLayout layout,
      TextView text, TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.text = text;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomNotificationBinding((LinearLayout) rootView, image, layout, text, title);
    }
    // id still holds the id of the lookup that failed, because the root cast for layout assigns no
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
