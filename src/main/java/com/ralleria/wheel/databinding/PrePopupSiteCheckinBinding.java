/*
 * Binds the views of the pre_popup_site_checkin layout into one object. The layout has a
 * LinearLayout root and fourteen TextViews, and each has a final field. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every child by id in a fixed order
 * and builds the binding only when all are found; otherwise it throws and names the first id it
 * could not find. Callers set text through the public fields and put the tree on screen through
 * getRoot.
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

public final class PrePopupSiteCheckinBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is private and is reached only through getRoot, which returns
   * the same instance every time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView from here down is assigned once, by the constructor, from a view that
   * bind has already found, so none of them is null once bind returns.
   */
  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtCreditLimit;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDueAmount;

  @NonNull
  public final TextView txtHouseNo;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOverDue;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtShopTRNNo;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteMobile;

  @NonNull
  public final TextView txtSiteName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the constructor itself only stores the references.
   */
  private PrePopupSiteCheckinBinding(@NonNull LinearLayout rootView, @NonNull TextView textv,
      @NonNull TextView txtAvailableBalance, @NonNull TextView txtCreditLimit,
      @NonNull TextView txtDistance, @NonNull TextView txtDueAmount, @NonNull TextView txtHouseNo,
      @NonNull TextView txtOrderAmount, @NonNull TextView txtOverDue, @NonNull TextView txtOwnerName,
      @NonNull TextView txtPaymentType, @NonNull TextView txtShopTRNNo, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteMobile, @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.textv = textv;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtCreditLimit = txtCreditLimit;
    this.txtDistance = txtDistance;
    this.txtDueAmount = txtDueAmount;
    this.txtHouseNo = txtHouseNo;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOverDue = txtOverDue;
    this.txtOwnerName = txtOwnerName;
    this.txtPaymentType = txtPaymentType;
    this.txtShopTRNNo = txtShopTRNNo;
    this.txtSiteId = txtSiteId;
    this.txtSiteMobile = txtSiteMobile;
    this.txtSiteName = txtSiteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build the root's
   * layout params. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static PrePopupSiteCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrePopupSiteCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the view returned is the inflated root itself rather
    // than the parent. Passing parent still lets the inflater build layout params that suit the
    // parent's type.
    View root = inflater.inflate(R.layout.pre_popup_site_checkin, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout that lacks a required id fails at inflation time
    // rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Returns a binding for a view tree inflated from this layout elsewhere. It never returns null:
   * a missing child always ends in the exception at the bottom.
   */
  @NonNull
  public static PrePopupSiteCheckinBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order and stop at the first failure. If both txtCreditLimit and
    // txtSiteName are absent, only txtCreditLimit is reported, and the ids after it are never
    // checked.
    missingId: {
      id = R.id.textv;
      // The lookup result is cast to the type of the variable it is assigned to. A view with this
      // id that is not a TextView would therefore fail here with a ClassCastException.
      TextView textv = ViewBindings.findChildViewById(rootView, id);
      if (textv == null) {
        break missingId;
      }

      id = R.id.txtAvailableBalance;
      TextView txtAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailableBalance == null) {
        break missingId;
      }

      id = R.id.txtCreditLimit;
      TextView txtCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditLimit == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDueAmount;
      TextView txtDueAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDueAmount == null) {
        break missingId;
      }

      id = R.id.txtHouseNo;
      TextView txtHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseNo == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOverDue;
      TextView txtOverDue = ViewBindings.findChildViewById(rootView, id);
      if (txtOverDue == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
        break missingId;
      }

      id = R.id.txtShopTRNNo;
      TextView txtShopTRNNo = ViewBindings.findChildViewById(rootView, id);
      if (txtShopTRNNo == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteMobile;
      TextView txtSiteMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteMobile == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root is cast to LinearLayout only at
      // this point, so a root of another type throws a ClassCastException after its children have
      // already been found.
      return new PrePopupSiteCheckinBinding((LinearLayout) rootView, textv, txtAvailableBalance,
          txtCreditLimit, txtDistance, txtDueAmount, txtHouseNo, txtOrderAmount, txtOverDue,
          txtOwnerName, txtPaymentType, txtShopTRNNo, txtSiteId, txtSiteMobile, txtSiteName);
    }
    // getResourceName turns the int id into its full resource name. For example, a missing
    // txtCreditLimit yields a name that ends in id/txtCreditLimit, which gives a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
