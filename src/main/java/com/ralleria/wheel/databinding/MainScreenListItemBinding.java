/*
 * Provides typed references for the main_screen_list_item layout: a RelativeLayout root with a
 * button, an image and two text views. inflate builds the layout and hands its root to bind. bind
 * can also run on a view that is already inflated. It checks the four ids in a fixed order and
 * throws at the first that is missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class MainScreenListItemBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root to RelativeLayout, so the layout
   * must use that class at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btTestConnect;

  @NonNull
  public final ImageView ivOperationItem;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOperationItem;

  private MainScreenListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btTestConnect, @NonNull ImageView ivOperationItem, @NonNull TextView tvInfo,
      @NonNull TextView tvOperationItem) {
    this.rootView = rootView;
    this.btTestConnect = btTestConnect;
    this.ivOperationItem = ivOperationItem;
    this.tvInfo = tvInfo;
    this.tvOperationItem = tvOperationItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the call returns the inflated
    // root.
    View root = inflater.inflate(R.layout.main_screen_list_item, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The button is looked up first, so its absence is reported before that of any other view.
      id = R.id.btTestConnect;
      Button btTestConnect = ViewBindings.findChildViewById(rootView, id);
      if (btTestConnect == null) {
        break missingId;
      }

      id = R.id.ivOperationItem;
      ImageView ivOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationItem == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvOperationItem;
      TextView tvOperationItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationItem == null) {
        break missingId;
      }

      // All four children are non-null at this point; the root cast throws ClassCastException for
      // a root that is not a RelativeLayout.
      return new MainScreenListItemBinding((RelativeLayout) rootView, btTestConnect,
          ivOperationItem, tvInfo, tvOperationItem);
    }
    // The message names the first missing id in lookup order, for example
    // "com.ralleria.wheel:id/tvInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
