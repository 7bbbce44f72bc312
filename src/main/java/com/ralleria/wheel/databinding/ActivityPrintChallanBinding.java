/*
 * Wraps the activity_print_challan layout so its views are reached through typed final fields
 * instead of repeated id lookups. Both inflate overloads create the view tree and pass it to bind.
 * bind finds each required child by id, wraps the included toolbar in a ToolbarBinding, and builds
 * an instance only when every lookup succeeds. The RelativeLayout root is kept privately and
 * handed back by getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 * The fields are final and are never replaced after construction.
 */
public final class ActivityPrintChallanBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the bound view to that type; reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrintChallan;

  @NonNull
  public final ImageView img;

  /**
   * Holds the ToolbarBinding built from the included toolbar view, not the raw View that was found
   * by id.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final LinearLayout lvAll;

  @NonNull
  public final TableLayout tblProduct;

  @NonNull
  public final TextView txtDeliveryDate;

  @NonNull
  public final TextView txtDistId;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderDate;

  @NonNull
  public final TextView txtRoute;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalDisAmount;

  /**
   * Private, so an instance exists only after bind has found every view; the arguments are stored
   * as given with no further checks.
   */
  private ActivityPrintChallanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPrintChallan, @NonNull ImageView img, @NonNull ToolbarBinding layToolbar,
      @NonNull LinearLayout lvAll, @NonNull TableLayout tblProduct,
      @NonNull TextView txtDeliveryDate, @NonNull TextView txtDistId, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderDate, @NonNull TextView txtRoute, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalDisAmount) {
    this.rootView = rootView;
    this.btnPrintChallan = btnPrintChallan;
    this.img = img;
    this.layToolbar = layToolbar;
    this.lvAll = lvAll;
    this.tblProduct = tblProduct;
    this.txtDeliveryDate = txtDeliveryDate;
    this.txtDistId = txtDistId;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderDate = txtOrderDate;
    this.txtRoute = txtRoute;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalDisAmount = txtTotalDisAmount;
  }

  /**
   * Returns the same view that was passed to bind, which is the freshly inflated root when the
   * instance came from inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no layout parameters from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityPrintChallanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent therefore only supplies layout
   * parameters, and with attachToParent true the root is added by addView instead, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityPrintChallanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_challan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve child views in field order and stops at the first one missing, so later
   * ids are not checked. The cast of the root to RelativeLayout comes last and fails with
   * ClassCastException only after all lookups have succeeded.
   */
  @NonNull
  public static ActivityPrintChallanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if btnPrintChallan is found but img is not, the break leaves id equal to
      // R.id.img, and the exception names img.
      id = R.id.btnPrintChallan;
      Button btnPrintChallan = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintChallan == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check, so ToolbarBinding.bind runs before the
      // remaining ids are checked.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.lvAll;
      LinearLayout lvAll = ViewBindings.findChildViewById(rootView, id);
      if (lvAll == null) {
        break missingId;
      }

      id = R.id.tblProduct;
      TableLayout tblProduct = ViewBindings.findChildViewById(rootView, id);
      if (tblProduct == null) {
        break missingId;
      }

      id = R.id.txtDeliveryDate;
      TextView txtDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryDate == null) {
        break missingId;
      }

      id = R.id.txtDistId;
      TextView txtDistId = ViewBindings.findChildViewById(rootView, id);
      if (txtDistId == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderDate;
      TextView txtOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderDate == null) {
        break missingId;
      }

      id = R.id.txtRoute;
      TextView txtRoute = ViewBindings.findChildViewById(rootView, id);
      if (txtRoute == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalDisAmount;
      TextView txtTotalDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalDisAmount == null) {
        break missingId;
      }

      return new ActivityPrintChallanBinding((RelativeLayout) rootView, btnPrintChallan, img,
          binding_layToolbar, lvAll, tblProduct, txtDeliveryDate, txtDistId, txtNetAmount,
          txtOrderDate, txtRoute, txtTotalAmount, txtTotalDisAmount);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. The
    // failure is then raised as an unchecked NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
