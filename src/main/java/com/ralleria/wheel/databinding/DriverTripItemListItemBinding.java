/*
 * Wraps the driver_trip_item_list_item layout, giving a CheckBox and four TextViews under a
 * LinearLayout root that also fills the llbg field. Both inflate overloads end in bind, which
 * looks up the checkbox and text views in order and throws on the first missing one. llbg is taken
 * from the root itself, so it needs no lookup and can never be reported missing.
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

public final class DriverTripItemListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbIsCollected;

  /**
   * Refers to the same object as rootView, so changes made through llbg affect the view getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtCtn;

  @NonNull
  public final TextView txtItemId;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtSL;

  /**
   * rootView and llbg arrive here as the same LinearLayout.
   */
  private DriverTripItemListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbIsCollected, @NonNull LinearLayout llbg, @NonNull TextView txtCtn,
      @NonNull TextView txtItemId, @NonNull TextView txtItemName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cbIsCollected = cbIsCollected;
    this.llbg = llbg;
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
  public static DriverTripItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the view to parent only after inflation, so parent must be non-null when attachToParent
   * is true.
   */
  @NonNull
  public static DriverTripItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_trip_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cbIsCollected first and txtSL last, skipping llbg; with txtCtn and txtSL both absent,
   * the message names txtCtn.
   */
  @NonNull
  public static DriverTripItemListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cbIsCollected;
      CheckBox cbIsCollected = ViewBindings.findChildViewById(rootView, id);
      if (cbIsCollected == null) {
        break missingId;
      }

      // llbg is the root itself, taken by cast rather than lookup; a root that is not a
      // LinearLayout fails here with ClassCastException, before the text views are checked.
      LinearLayout llbg = (LinearLayout) rootView;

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

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      return new DriverTripItemListItemBinding((LinearLayout) rootView, cbIsCollected, llbg, txtCtn,
          txtItemId, txtItemName, txtSL);
    }
    // getResourceName maps the failing id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
