/*
 * Binds the van_block_item_list_item layout, whose LinearLayout root holds a CheckBox and five
 * TextViews. The inflate methods create the tree and hand it to bind. bind checks each child id in
 * turn and throws, naming the first one missing; otherwise it stores the views in an immutable
 * holder. llbg is not looked up but taken as the root itself, so llbg and getRoot() return the
 * same object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class VanBlockItemListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsCollected;

  /**
   * Same instance as rootView, so changing its background, padding or visibility changes the whole
   * inflated root.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCtn;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtSL;

  private VanBlockItemListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsCollected, @NonNull LinearLayout llbg, @NonNull TextView txtAmount,
      @NonNull TextView txtCtn, @NonNull TextView txtItemId, @NonNull TextView txtItemName,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cbIsCollected = cbIsCollected;
    this.llbg = llbg;
    this.txtAmount = txtAmount;
    this.txtCtn = txtCtn;
    this.txtItemId = txtItemId;
    this.txtItemName = txtItemName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanBlockItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no layout params until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanBlockItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the item root that bind expects rather
    // than parent.
    View root = inflater.inflate(R.layout.van_block_item_list_item, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanBlockItemListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cbIsCollected is checked first; if it is missing, the cast below never runs and the error
      // names the CheckBox.
      id = R.id.cbIsCollected;
      CheckBox cbIsCollected = ViewBindings.findChildViewById(rootView, id);
      if (cbIsCollected == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the CheckBox was found but before any text view is checked.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCtn;
      TextView txtCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCtn == null) {
        break missingId;
      }

      id = R.id.txtItemId;
      TextView txtItemId = ViewBindings.findChildViewById(rootView, id);
      if (txtItemId == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all six looked-up children were found.
      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // rootView and llbg are passed as the same object.
      return new VanBlockItemListItemBinding((LinearLayout) rootView, cbIsCollected, llbg,
          txtAmount, txtCtn, txtItemId, txtItemName, txtSL);
    }
    // Example: if txtCtn is missing, id still holds R.id.txtCtn, and the message ends in that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
