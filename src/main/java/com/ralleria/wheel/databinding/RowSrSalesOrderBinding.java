/*
 * Gives typed access to the views of the row_sr_sales_order layout: a ConstraintLayout root and
 * twenty-two children, namely a CardView, three LinearLayouts, one ImageView and seventeen
 * TextViews. Callers inflate through either inflate method or bind an existing view; both routes
 * run bind, which resolves every child by id before calling the private constructor. A missing
 * child stops binding with a NullPointerException naming it, so a returned instance never holds a
 * null field.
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

/**
 * A view binding class for view row_sr_sales_order.xml.<br>
 * This class provides direct access to the view in your layout without needing {@code findViewById} methods.
 */
public final class RowSrSalesOrderBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id card_view and typed as the androidx CardView, not the MaterialCardView that
   * the row_sr_sales binding uses under the same id.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout dlvDateHolder;

  @NonNull
  public final LinearLayout holderDepoIdAndDelvDate;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final TextView txtAmountHeader;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateHeader;

  @NonNull
  public final TextView txtDelvAmount;

  @NonNull
  public final TextView txtDepoId;

  @NonNull
  public final TextView txtDlvDate;

  @NonNull
  public final TextView txtDlvDateHeader;

  @NonNull
  public final TextView txtInvAmountHeader;

  @NonNull
  public final TextView txtInvoiceAmount;

  @NonNull
  public final TextView txtInvoiceHeader;

  @NonNull
  public final TextView txtOrderAmount;

  @NonNull
  public final TextView txtOrderId;

  @NonNull
  public final TextView txtOrderType;

  @NonNull
  public final TextView txtOrderedBy;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStatusHeader;

  /**
   * Despite the txt prefix this field is a LinearLayout, and bind requires the view with id
   * txtStatusLayout to be one.
   */
  @NonNull
  public final LinearLayout txtStatusLayout;

  /**
   * bind passes the twenty-two children in the same order as its lookups; since seventeen
   * parameters are TextViews, a swap between two of them would compile and store views in the
   * wrong fields.
   */
  private RowSrSalesOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout dlvDateHolder, @NonNull LinearLayout holderDepoIdAndDelvDate,
      @NonNull ImageView icStatus, @NonNull TextView txtAmountHeader, @NonNull TextView txtDate,
      @NonNull TextView txtDateHeader, @NonNull TextView txtDelvAmount, @NonNull TextView txtDepoId,
      @NonNull TextView txtDlvDate, @NonNull TextView txtDlvDateHeader,
      @NonNull TextView txtInvAmountHeader, @NonNull TextView txtInvoiceAmount,
      @NonNull TextView txtInvoiceHeader, @NonNull TextView txtOrderAmount,
      @NonNull TextView txtOrderId, @NonNull TextView txtOrderType, @NonNull TextView txtOrderedBy,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus,
      @NonNull TextView txtStatusHeader, @NonNull LinearLayout txtStatusLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dlvDateHolder = dlvDateHolder;
    this.holderDepoIdAndDelvDate = holderDepoIdAndDelvDate;
    this.icStatus = icStatus;
    this.txtAmountHeader = txtAmountHeader;
    this.txtDate = txtDate;
    this.txtDateHeader = txtDateHeader;
    this.txtDelvAmount = txtDelvAmount;
    this.txtDepoId = txtDepoId;
    this.txtDlvDate = txtDlvDate;
    this.txtDlvDateHeader = txtDlvDateHeader;
    this.txtInvAmountHeader = txtInvAmountHeader;
    this.txtInvoiceAmount = txtInvoiceAmount;
    this.txtInvoiceHeader = txtInvoiceHeader;
    this.txtOrderAmount = txtOrderAmount;
    this.txtOrderId = txtOrderId;
    this.txtOrderType = txtOrderType;
    this.txtOrderedBy = txtOrderedBy;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtStatusHeader = txtStatusHeader;
    this.txtStatusLayout = txtStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSrSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the row is inflated on its own, so its root layout params are
    // not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSrSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root and not parent; attaching is done by
    // addView only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_sr_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSrSalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before searching, so on the first null lookup the break leaves id
    // pointing at that child and the remaining lookups are skipped.
    missingId: {
      // findChildViewById searches the views under rootView and its result is cast to the declared
      // type, so the view under card_view must be a CardView; a MaterialCardView also passes
      // because it extends CardView.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dlvDateHolder;
      LinearLayout dlvDateHolder = ViewBindings.findChildViewById(rootView, id);
      if (dlvDateHolder == null) {
        break missingId;
      }

      id = R.id.holderDepoIdAndDelvDate;
      LinearLayout holderDepoIdAndDelvDate = ViewBindings.findChildViewById(rootView, id);
      if (holderDepoIdAndDelvDate == null) {
        break missingId;
      }

      // icStatus is the only ImageView lookup; a view with this id of another type fails the
      // assignment with ClassCastException rather than the missing-view path.
      id = R.id.icStatus;
      ImageView icStatus = ViewBindings.findChildViewById(rootView, id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.txtAmountHeader;
      TextView txtAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateHeader;
      TextView txtDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDateHeader == null) {
        break missingId;
      }

      id = R.id.txtDelvAmount;
      TextView txtDelvAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtDelvAmount == null) {
        break missingId;
      }

      id = R.id.txtDepoId;
      TextView txtDepoId = ViewBindings.findChildViewById(rootView, id);
      if (txtDepoId == null) {
        break missingId;
      }

      id = R.id.txtDlvDate;
      TextView txtDlvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDlvDate == null) {
        break missingId;
      }

      id = R.id.txtDlvDateHeader;
      TextView txtDlvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtDlvDateHeader == null) {
        break missingId;
      }

      id = R.id.txtInvAmountHeader;
      TextView txtInvAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtInvAmountHeader == null) {
        break missingId;
      }

      id = R.id.txtInvoiceAmount;
      TextView txtInvoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.txtInvoiceHeader;
      TextView txtInvoiceHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceHeader == null) {
        break missingId;
      }

      id = R.id.txtOrderAmount;
      TextView txtOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      TextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      TextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtOrderedBy;
      TextView txtOrderedBy = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderedBy == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStatusHeader;
      TextView txtStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusHeader == null) {
        break missingId;
      }

      // Example: a layout missing only txtStatusLayout passes the first twenty-one lookups and
      // breaks here, so the exception names txtStatusLayout and no binding is built.
      id = R.id.txtStatusLayout;
      LinearLayout txtStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it must be a ConstraintLayout or this throws
      // ClassCastException.
      return new RowSrSalesOrderBinding((ConstraintLayout) rootView, cardView, dlvDateHolder,
          holderDepoIdAndDelvDate, icStatus, txtAmountHeader, txtDate, txtDateHeader, txtDelvAmount,
          txtDepoId, txtDlvDate, txtDlvDateHeader, txtInvAmountHeader, txtInvoiceAmount,
          txtInvoiceHeader, txtOrderAmount, txtOrderId, txtOrderType, txtOrderedBy, txtSiteName,
          txtStatus, txtStatusHeader, txtStatusLayout);
    }
    // Converts the stored id into a readable resource name, such as package:id/txtStatusLayout for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
