/*
 * Binds the uae_list_item_check_outlet layout, whose root is a RelativeLayout, to typed fields for
 * two Buttons, an ImageView, a CheckBox and a TextView. inflate creates the tree and passes it to
 * bind. bind checks the five ids in order and returns a fully set object or throws naming the
 * first id it could not find. Field names are the camel-case form of the layout ids, so
 * Item_FOC_icon becomes ItemFOCIcon and text_item_name becomes textItemName.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class UaeListItemCheckOutletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as Button, so a view with id Item_FOC_icon of another type makes bind throw
   * ClassCastException at its assignment instead of the missing-view exception.
   */
  @NonNull
  public final Button ItemFOCIcon;

  @NonNull
  public final ImageView ItemIcon;

  @NonNull
  public final Button btnDis;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textItemName;

  private UaeListItemCheckOutletBinding(@NonNull RelativeLayout rootView,
      @NonNull Button ItemFOCIcon, @NonNull ImageView ItemIcon, @NonNull Button btnDis,
      @NonNull CheckBox checkBox, @NonNull TextView textItemName) {
    this.rootView = rootView;
    this.ItemFOCIcon = ItemFOCIcon;
    this.ItemIcon = ItemIcon;
    this.btnDis = btnDis;
    this.checkBox = checkBox;
    this.textItemName = textItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UaeListItemCheckOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving an unattached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UaeListItemCheckOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.uae_list_item_check_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UaeListItemCheckOutletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the absent view. The message below
    // then names, for example, com.ralleria.wheel:id/btn_dis rather than btnDis.
    missingId: {
      id = R.id.Item_FOC_icon;
      Button ItemFOCIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemFOCIcon == null) {
        break missingId;
      }

      id = R.id.Item_icon;
      ImageView ItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ItemIcon == null) {
        break missingId;
      }

      id = R.id.btn_dis;
      Button btnDis = ViewBindings.findChildViewById(rootView, id);
      if (btnDis == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      // Only here is the root cast to RelativeLayout, after all five lookups succeed.
      return new UaeListItemCheckOutletBinding((RelativeLayout) rootView, ItemFOCIcon, ItemIcon,
          btnDis, checkBox, textItemName);
    }
    // Reuses the name missingId, now a local String, for the resource name of whichever lookup
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
