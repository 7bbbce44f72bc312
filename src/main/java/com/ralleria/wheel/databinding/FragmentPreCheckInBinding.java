/*
 * Binds the 15 widgets of the fragment_pre_check_in layout, 2 Buttons and 13 TextViews, to final
 * fields so callers can use them without looking each one up. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves every id in a fixed order and builds an
 * instance only after all of them are found. The first id it cannot find stops binding with a
 * NullPointerException that names that id's resource, so no instance ever holds a partly bound
 * layout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Every widget field is public and final and is set once by the private constructor, so an
 * instance stays tied to the single view tree it was bound from.
 */
public final class FragmentPreCheckInBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; it is kept private and exposed
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView txtAvailableBalance;

  @NonNull
  public final TextView txtCreditLimit;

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
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private FragmentPreCheckInBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnLocation, @NonNull TextView textv, @NonNull TextView txtAvailableBalance,
      @NonNull TextView txtCreditLimit, @NonNull TextView txtDueAmount,
      @NonNull TextView txtHouseNo, @NonNull TextView txtOrderAmount, @NonNull TextView txtOverDue,
      @NonNull TextView txtOwnerName, @NonNull TextView txtPaymentType,
      @NonNull TextView txtShopTRNNo, @NonNull TextView txtSiteId, @NonNull TextView txtSiteMobile,
      @NonNull TextView txtSiteName) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnLocation = btnLocation;
    this.textv = textv;
    this.txtAvailableBalance = txtAvailableBalance;
    this.txtCreditLimit = txtCreditLimit;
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

  /**
   * Returns the same FrameLayout on every call; this is the view a caller attaches or hands over
   * as the screen's content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * XML layout params are dropped.
   */
  @NonNull
  public static FragmentPreCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent only supplies layout params here,
    // and addView below does the attaching. With true, the inflater would return the parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_pre_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If txtHouseNo and txtSiteName are both absent, the first six
   * lookups succeed and id stops at R.id.txtHouseNo. Only that name reaches the error, and
   * txtSiteName is never checked.
   */
  @NonNull
  public static FragmentPreCheckInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      Button btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.textv;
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

      // Reached only when all 15 lookups succeed; the cast throws ClassCastException if the
      // layout's root element is not a FrameLayout.
      return new FragmentPreCheckInBinding((FrameLayout) rootView, btnCheckIn, btnLocation, textv,
          txtAvailableBalance, txtCreditLimit, txtDueAmount, txtHouseNo, txtOrderAmount, txtOverDue,
          txtOwnerName, txtPaymentType, txtShopTRNNo, txtSiteId, txtSiteMobile, txtSiteName);
    }
    // id still holds the value set just before the failed lookup; it is turned into its full
    // resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
