/*
 * Holds typed references to the five child views of list_item_emp_name_route_site_permission under
 * a ConstraintLayout root. The inflate overloads build the layout and pass the new root to bind,
 * which finds each child by id and throws on the first missing id before any instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

@SuppressWarnings("all")
public final class ListItemEmpNameRouteSitePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout clickAble;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvEmpId;

  @NonNull
  public final TextView tvEmpName;

  private ListItemEmpNameRouteSitePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout clickAble, @NonNull ImageView ivStatus,
      @NonNull TextView tvEmpId, @NonNull TextView tvEmpName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.clickAble = clickAble;
    this.ivStatus = ivStatus;
    this.tvEmpId = tvEmpId;
    this.tvEmpName = tvEmpName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmpNameRouteSitePermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmpNameRouteSitePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so bind gets the item root itself; the root is added to
    // the parent afterwards only when asked, and it keeps the layout params the parent supplied.
    View root = inflater.inflate(R.layout.list_item_emp_name_route_site_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the cast at the end; the CardView here is looked up
   * under R.id.cardView, unlike the grv report item, which uses R.id.card_view.
   */
  @NonNull
  public static ListItemEmpNameRouteSitePermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order cardView, clickAble, ivStatus, tv_emp_id, tv_emp_name; a break
    // leaves id at the first absent one, so only that one is reported.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clickAble;
      LinearLayout clickAble = ViewBindings.findChildViewById(rootView, id);
      if (clickAble == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_emp_id;
      TextView tvEmpId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpId == null) {
        break missingId;
      }

      id = R.id.tv_emp_name;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      return new ListItemEmpNameRouteSitePermissionBinding((ConstraintLayout) rootView, cardView,
          clickAble, ivStatus, tvEmpId, tvEmpName);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
