/*
 * Holds typed references to the views of the listitemcheckoutletmap layout, so callers can reach
 * them without their own id lookups. Either inflate overload builds the layout and hands its root
 * to bind. bind can also be called on a view that is already inflated. It finds eight child views
 * by id in a fixed order and throws on the first one that is absent. All references are final and
 * are set once, by the private constructor that only bind calls.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ListitemcheckoutletmapBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ListLayout;

  @NonNull
  public final TextView TvSerial;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout mobLl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text1Owner;

  private ListitemcheckoutletmapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ListLayout, @NonNull TextView TvSerial, @NonNull ImageView icon,
      @NonNull LinearLayout mobLl, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text1Owner) {
    this.rootView = rootView;
    this.ListLayout = ListLayout;
    this.TvSerial = TvSerial;
    this.icon = icon;
    this.mobLl = mobLl;
    this.text = text;
    this.text1 = text1;
    this.text10 = text10;
    this.text1Owner = text1Owner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemcheckoutletmapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemcheckoutletmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the inflated root rather than the parent; attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.listitemcheckoutletmap, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemcheckoutletmapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first one's id reaches
      // the exception message.
      id = R.id.List_layout;
      LinearLayout ListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ListLayout == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view found under this id that is not a TextView fails
      // with ClassCastException at this assignment rather than returning null.
      id = R.id.Tv_Serial;
      TextView TvSerial = ViewBindings.findChildViewById(rootView, id);
      if (TvSerial == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mob_ll;
      LinearLayout mobLl = ViewBindings.findChildViewById(rootView, id);
      if (mobLl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text1_owner;
      TextView text1Owner = ViewBindings.findChildViewById(rootView, id);
      if (text1Owner == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // eight children were found.
      return new ListitemcheckoutletmapBinding((RelativeLayout) rootView, ListLayout, TvSerial,
          icon, mobLl, text, text1, text10, text1Owner);
    }
    // Produces a name such as "com.ralleria.wheel:id/icon" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
