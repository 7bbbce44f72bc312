/*
 * Gives typed access to the views of the trip_sales_man_item layout: a LinearLayout root and four
 * TextViews under it. Both inflate methods end in bind, which finds each TextView by id, checks
 * that it exists and passes all of them to the private constructor, so every field of a built
 * object is set.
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

public final class TripSalesManItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtOrderCount;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSrId;

  @NonNull
  public final TextView txtSrName;

  private TripSalesManItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtOrderCount, @NonNull TextView txtSL, @NonNull TextView txtSrId,
      @NonNull TextView txtSrName) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtOrderCount = txtOrderCount;
    this.txtSL = txtSL;
    this.txtSrId = txtSrId;
    this.txtSrName = txtSrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripSalesManItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripSalesManItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout parameters, and
    // the view is added below when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.trip_sales_man_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripSalesManItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a LinearLayout.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtOrderCount;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSrId;
      TextView txtSrId = ViewBindings.findChildViewById(rootView, id);
      if (txtSrId == null) {
        break missingId;
      }

      id = R.id.txtSrName;
      TextView txtSrName = ViewBindings.findChildViewById(rootView, id);
      if (txtSrName == null) {
        break missingId;
      }

      return new TripSalesManItemBinding((LinearLayout) rootView, llbg, txtOrderCount, txtSL,
          txtSrId, txtSrName);
    }
    // Reached only by a break, with id on the first absent view. If txtOrderCount exists but txtSL
    // does not, the exception reads "Missing required view with ID: com.ralleria.wheel:id/txtSL".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
