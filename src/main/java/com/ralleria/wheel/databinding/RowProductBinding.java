/*
 * Binds one row_product layout, whose root is a CardView, to typed references for two image views
 * and five text views. inflate produces the tree and passes it to bind, or bind is called directly
 * on an existing tree. bind finds each child by id in a fixed order and builds the object only
 * when all seven exist. Once built, an instance holds only these final references.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RowProductBinding implements ViewBinding {
  /**
   * The root here is a CardView, unlike the ConstraintLayout roots of the other row bindings, and
   * bind casts to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Looked up under the id Item_icon; the field name drops the underscore, so the two names do not
   * match textually.
   */
  @NonNull
  public final ImageView ItemIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textItemId;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView tvFocInfo;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  /**
   * Private; bind is the only caller, after every view has been checked non-null.
   */
  private RowProductBinding(@NonNull CardView rootView, @NonNull ImageView ItemIcon,
      @NonNull ImageView ivStatus, @NonNull TextView textItemId, @NonNull TextView textItemName,
      @NonNull TextView tvFocInfo, @NonNull TextView tvQuantity, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.ivStatus = ivStatus;
    this.textItemId = textItemId;
    this.textItemName = textItemName;
    this.tvFocInfo = tvFocInfo;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
  }

  /**
   * Returns the CardView root that was passed to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root CardView gets no layout params from a container at
   * inflation time.
   */
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent ends in addView on null, so parent is required whenever
   * attachToParent is true.
   */
  @NonNull
  public static RowProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the layout params type here; the false keeps the inflater from adding
    // the view.
    View root = inflater.inflate(R.layout.row_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, reporting its id.
    int id;
    // The order below decides what is reported when several views are missing; with textItemId and
    // tvRate both absent, text_item_id is named.
    missingId: {
      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The ids text_item_id and text_item_name use underscores, while their fields are camel
      // case.
      id = R.id.text_item_id;
      TextView textItemId = ViewBindings.findChildViewById(rootView, id);
      if (textItemId == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only with all seven views found; a root that is not a CardView throws
      // ClassCastException here instead of the error below.
      return new RowProductBinding((CardView) rootView, ItemIcon, ivStatus, textItemId,
          textItemName, tvFocInfo, tvQuantity, tvRate);
    }
    // For example, the message ends with "com.ralleria.wheel:id/tvRate" when that is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
