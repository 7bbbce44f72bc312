/*
 * Binds the site_menu_activity_list_item layout, exposing one image view and two text views inside
 * a LinearLayout root. Inflation and binding follow a single path through bind, which refuses to
 * build the holder if any of the three children is missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SiteMenuActivityListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridMainMenuImage;

  @NonNull
  public final TextView gridMainMenuText;

  @NonNull
  public final TextView tvCount;

  /**
   * Private so instances are only built by bind once all three children are found.
   */
  private SiteMenuActivityListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gridMainMenuImage, @NonNull TextView gridMainMenuText,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.gridMainMenuImage = gridMainMenuImage;
    this.gridMainMenuText = gridMainMenuText;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteMenuActivityListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteMenuActivityListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; addView attaches that
    // same root when asked.
    View root = inflater.inflate(R.layout.site_menu_activity_list_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteMenuActivityListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Three lookups; if gridMainMenuImage and tvCount are both missing, id is still
    // R.id.gridMainMenuImage at the break, because that one is checked first.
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top-level view must be of that type.
      return new SiteMenuActivityListItemBinding((LinearLayout) rootView, gridMainMenuImage,
          gridMainMenuText, tvCount);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
