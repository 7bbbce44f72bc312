/*
 * Gives typed access to the trip_item_list_item row: a LinearLayout root and four TextViews.
 * inflate creates the views from the layout and passes them to bind, which locates each TextView
 * by id in a fixed order. If any of the four is absent, bind throws before creating an instance,
 * so callers never see a partly bound row.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class TripItemListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view again under a second name; getRoot() returns the same object.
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

  private TripItemListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtCtn, @NonNull TextView txtItemId, @NonNull TextView txtItemName,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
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
  public static TripItemListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripItemListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is given, but attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.trip_item_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripItemListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Any root that is not a LinearLayout makes this cast throw before the ids are checked.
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

      return new TripItemListItemBinding((LinearLayout) rootView, llbg, txtCtn, txtItemId,
          txtItemName, txtSL);
    }
    // For example, if txtCtn and txtItemId are found but txtItemName is not, the message names
    // txtItemName and txtSL is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
