/*
 * Exposes the children of the grv_row_order_selected_item layout, a CardView root, through the
 * same eleven ids and field names that GrvRowOrderItemBinding uses, so code written against one
 * holder's fields reads the same on the other. The inflate overloads inflate this layout and pass
 * the root to bind. bind resolves each id in a fixed order and constructs the holder only when
 * none is missing. Because the ids are shared, this layout must also declare all eleven of them,
 * or bind throws.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class GrvRowOrderSelectedItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the resource id Item_icon.
   */
  @NonNull
  public final ImageView ItemIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Bound from the resource id text_item_id, and textItemName below is bound from text_item_name.
   */
  @NonNull
  public final TextView textItemId;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView tvDefaultDiscount;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRate;

  /**
   * Stores the views bind resolved; it is private, so no caller can pass an unresolved view.
   */
  private GrvRowOrderSelectedItemBinding(@NonNull CardView rootView, @NonNull ImageView ItemIcon,
      @NonNull CheckBox checkBox, @NonNull ImageView imgAdd, @NonNull ImageView imgMinus,
      @NonNull ImageView ivCheck, @NonNull ImageView ivStatus, @NonNull TextView textItemId,
      @NonNull TextView textItemName, @NonNull TextView tvDefaultDiscount,
      @NonNull TextView tvQuantity, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ItemIcon = ItemIcon;
    this.checkBox = checkBox;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheck = ivCheck;
    this.ivStatus = ivStatus;
    this.textItemId = textItemId;
    this.textItemName = textItemName;
    this.tvDefaultDiscount = tvDefaultDiscount;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GrvRowOrderSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrvRowOrderSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from GrvRowOrderItemBinding; the binding steps after
    // inflation are the same.
    View root = inflater.inflate(R.layout.grv_row_order_selected_item, parent, false);
    // parent must be non-null whenever this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrvRowOrderSelectedItemBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks straight to the throw, so later ids are not checked. If checkBox is
    // absent, for example, id is R.id.checkBox at the break and the nine lookups after it never
    // run.
    missingId: {
      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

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

      id = R.id.tvDefaultDiscount;
      TextView tvDefaultDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultDiscount == null) {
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

      // Casting to CardView requires the inflated root to be a CardView.
      return new GrvRowOrderSelectedItemBinding((CardView) rootView, ItemIcon, checkBox, imgAdd,
          imgMinus, ivCheck, ivStatus, textItemId, textItemName, tvDefaultDiscount, tvQuantity,
          tvRate);
    }
    // The failing id is resolved to its name for the message; an id unknown to the resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
