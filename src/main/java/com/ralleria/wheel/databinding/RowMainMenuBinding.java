/*
 * Wraps the row_main_menu layout, whose root is a MaterialCardView, and exposes its image and text
 * views as final fields. bind looks up gridMainMenuImage and then gridMainMenuText, and builds the
 * binding only if both exist. Otherwise it throws with the resource name of the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class RowMainMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView gridMainMenuImage;

  @NonNull
  public final TextView gridMainMenuText;

  private RowMainMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView gridMainMenuImage, @NonNull TextView gridMainMenuText) {
    this.rootView = rootView;
    this.gridMainMenuImage = gridMainMenuImage;
    this.gridMainMenuText = gridMainMenuText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_main_menu, parent, false);
    // The view is inflated detached and added here instead, so bind always gets the card root and
    // not the parent; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridMainMenuImage;
      ImageView gridMainMenuImage = ViewBindings.findChildViewById(rootView, id);
      if (gridMainMenuImage == null) {
        break missingId;
      }

      id = R.id.gridMainMenuText;
      TextView gridMainMenuText = ViewBindings.findChildViewById(rootView, id);
      if (gridMainMenuText == null) {
        break missingId;
      }

      return new RowMainMenuBinding((MaterialCardView) rootView, gridMainMenuImage, gridMainMenuText
          );
    }
    // If gridMainMenuImage is present but gridMainMenuText is not, id holds R.id.gridMainMenuText
    // at this point and that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
