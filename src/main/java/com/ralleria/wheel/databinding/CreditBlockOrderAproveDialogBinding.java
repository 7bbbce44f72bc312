/*
 * Gives typed access to the root LinearLayout of the credit_block_order_aprove_dialog layout and
 * to seven TextViews within it. Callers build it with either inflate overload, or bind a tree that
 * is already inflated. bind resolves each TextView by id and constructs the object only when all
 * seven exist; otherwise it throws and names the first missing id. The fields are final and set
 * once in the private constructor, so a binding always refers to the single tree it was built
 * from.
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

public final class CreditBlockOrderAproveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtPrimaryAmount;

  @NonNull
  public final TextView txtRequired;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtThisOrderAmount;

  /**
   * The constructor is private, so bind is the only way in, and it passes only views that it has
   * already found.
   */
  private CreditBlockOrderAproveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDueAmount, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtPrimaryAmount, @NonNull TextView txtRequired,
      @NonNull TextView txtSiteId, @NonNull TextView txtSiteName,
      @NonNull TextView txtThisOrderAmount) {
    this.rootView = rootView;
    this.txtDueAmount = txtDueAmount;
    this.txtOrderAmount = txtOrderAmount;
    this.txtPrimaryAmount = txtPrimaryAmount;
    this.txtRequired = txtRequired;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtThisOrderAmount = txtThisOrderAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditBlockOrderAproveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root stays detached and has no
    // layout params supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditBlockOrderAproveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated LinearLayout and not the
    // parent. When attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.credit_block_order_aprove_dialog, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditBlockOrderAproveDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order. For example, if txtSiteId and txtSiteName are both absent,
      // the exception names txtSiteId, because the break skips the later lookups.
      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtPrimaryAmount;
      TextView txtPrimaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryAmount == null) {
        break missingId;
      }

      id = R.id.txtRequired;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtThisOrderAmount;
      TextView txtThisOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtThisOrderAmount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout. It runs
      // only after all seven TextViews have been found.
      return new CreditBlockOrderAproveDialogBinding((LinearLayout) rootView, txtDueAmount,
          txtOrderAmount, txtPrimaryAmount, txtRequired, txtSiteId, txtSiteName, txtThisOrderAmount);
    }
    // id still holds the value set just before the lookup that failed, so the message names that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
