/*
 * Gives typed access to the image, SKU count and name views of a sub-category item whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds the three children by id in a
 * fixed order and throws naming the first one that is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSubCategoryImage;

  @NonNull
  public final TextView txtSkuCount;

  @NonNull
  public final TextView txtSubCategoryName;

  private SubCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSubCategoryImage, @NonNull TextView txtSkuCount,
      @NonNull TextView txtSubCategoryName) {
    this.rootView = rootView;
    this.imgSubCategoryImage = imgSubCategoryImage;
    this.txtSkuCount = txtSkuCount;
    this.txtSubCategoryName = txtSubCategoryName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, a non-null parent only supplies layout params. addView then
    // attaches the item, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Example: if only txtSubCategoryName is absent, the first two lookups succeed. The break then
    // leaves id at R.id.txtSubCategoryName, and the exception ends with
    // package:id/txtSubCategoryName.
    missingId: {
      id = R.id.imgSubCategoryImage;
      ImageView imgSubCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSubCategoryImage == null) {
        break missingId;
      }

      id = R.id.txtSkuCount;
      TextView txtSkuCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuCount == null) {
        break missingId;
      }

      id = R.id.txtSubCategoryName;
      TextView txtSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException even
      // though all three children were found.
      return new SubCategoryItemBinding((RelativeLayout) rootView, imgSubCategoryImage, txtSkuCount,
          txtSubCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
