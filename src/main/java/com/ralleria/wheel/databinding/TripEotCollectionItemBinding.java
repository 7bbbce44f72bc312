/*
 * Holds direct references to one row layout, a LinearLayout root and five TextViews, so a caller
 * can fill them without repeated lookups. Both inflate overloads build the view tree from
 * trip_eot_collection_item and then pass it to bind. bind can also wrap a view that was inflated
 * elsewhere. Every id is resolved once, up front, and a row that lacks any of the five is rejected
 * with an exception naming the missing id.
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

public final class TripEotCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOutletId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteName;

  private TripEotCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtNetAmount, @NonNull TextView txtOutletId,
      @NonNull TextView txtSL, @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtNetAmount = txtNetAmount;
    this.txtOutletId = txtOutletId;
    this.txtSL = txtSL;
    this.txtSiteName = txtSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripEotCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripEotCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters suited to that container,
    // while false keeps attachment under this method's control.
    View root = inflater.inflate(R.layout.trip_eot_collection_item, parent, false);
    if (attachToParent) {
      // parent is used only here, so a null parent works as long as attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripEotCollectionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the layout's root is not a
      // LinearLayout.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOutletId;
      TextView txtOutletId = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      return new TripEotCollectionItemBinding((LinearLayout) rootView, llbg, txtDate, txtNetAmount,
          txtOutletId, txtSL, txtSiteName);
    }
    // id still holds the last value assigned, which is the first lookup that failed. For example,
    // if txtDate is found but txtNetAmount is not, the message carries txtNetAmount's resource
    // name and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
