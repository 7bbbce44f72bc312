/*
 * Binds the custom spinner list item layout, whose MaterialCardView root wraps one text view,
 * sptextView. With a single required child, bind needs no labelled block: it looks the view up
 * once and throws, naming its id, if it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class CustomSpinnerListItemBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView sptextView;

  private CustomSpinnerListItemBinding(MaterialCardView rootView, TextView sptextView) {
    this.rootView = rootView;
    this.sptextView = sptextView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static CustomSpinnerListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomSpinnerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomSpinnerListItemBinding bind(View rootView) {
    TextView sptextView = ViewBindings.findChildViewById(rootView, R.id.sptextView);
    if (sptextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.sptextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting fails with ClassCastException if the given root is not a MaterialCardView.
    return new CustomSpinnerListItemBinding((MaterialCardView) rootView, sptextView);
  }
}
