/*
 * Binds the damage details layout, a ConstraintLayout holding buttons, edit texts, text views, two
 * SmartMaterialSpinner views, a RadioGroup with two RadioButton fields and an embedded dropdown,
 * and exposes each as a typed field. inflate creates the view and passes it to bind. bind looks up
 * every required view by id in a fixed order, stops at the first one absent and throws naming it,
 * and otherwise calls the private constructor. One child, spnInvoiceList, is not kept as a plain
 * view: bind wraps it in a DropdownBinding, so its own children are reached through that nested
 * binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class DamageDetailsUaeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final Button btnItemAdd;

  public final Button btnLoadHistory;

  public final FrameLayout cardBottom;

  public final FrameLayout cardTop;

  public final NestedScrollView damageDetails;

  public final EditText edtExpireDate;

  public final EditText edtItemCartonQuantity;

  public final EditText edtItemPcsQuantity;

  public final EditText edtItemUnitPrice;

  public final EditText edtNote;

  public final LinearLayout holderSpinner;

  public final ConstraintLayout lay1;

  public final ConstraintLayout lay2;

  public final ConstraintLayout layInvoiceSpinner;

  public final TextView lvExpireDate;

  public final TextView lvItemCategory;

  public final TextView lvItemCode;

  public final TextView lvItemCompany;

  public final TextView lvItemFactor;

  public final TextView lvItemName;

  /**
   * Found by its own id, like the with and without fields; bind does not check whether those two
   * buttons sit inside this group.
   */
  public final RadioGroup radioVat;

  public final SmartMaterialSpinner spnDamageReason;

  public final SmartMaterialSpinner spnDamageType;

  /**
   * Holds the nested binding built from the dropdown view, not the view itself; reach that view's
   * children through this object's own fields.
   */
  public final DropdownBinding spnInvoiceList;

  public final ConstraintLayout top;

  public final TextView txtItemCategory;

  public final TextView txtItemCode;

  public final TextView txtItemCompany;

  public final TextView txtItemFactor;

  public final TextView txtItemName;

  public final TextView txtRemaining;

  public final RadioButton with;

  public final RadioButton without;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for each argument
   * because any null lookup throws first.
   */
  private DamageDetailsUaeBinding(ConstraintLayout rootView, Button btnItemAdd,
      Button btnLoadHistory, FrameLayout cardBottom, FrameLayout cardTop,
      NestedScrollView damageDetails, EditText edtExpireDate, EditText edtItemCartonQuantity,
      EditText edtItemPcsQuantity, EditText edtItemUnitPrice, EditText edtNote,
      LinearLayout holderSpinner, ConstraintLayout lay1, ConstraintLayout lay2,
      ConstraintLayout layInvoiceSpinner, TextView lvExpireDate, TextView lvItemCategory,
      TextView lvItemCode, TextView lvItemCompany, TextView lvItemFactor, TextView lvItemName,
      RadioGroup radioVat, SmartMaterialSpinner spnDamageReason,
      SmartMaterialSpinner spnDamageType, DropdownBinding spnInvoiceList, ConstraintLayout top,
      TextView txtItemCategory, TextView txtItemCode, TextView txtItemCompany,
      TextView txtItemFactor, TextView txtItemName, TextView txtRemaining, RadioButton with,
      RadioButton without) {
    this.rootView = rootView;
    this.btnItemAdd = btnItemAdd;
    this.btnLoadHistory = btnLoadHistory;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.damageDetails = damageDetails;
    this.edtExpireDate = edtExpireDate;
    this.edtItemCartonQuantity = edtItemCartonQuantity;
    this.edtItemPcsQuantity = edtItemPcsQuantity;
    this.edtItemUnitPrice = edtItemUnitPrice;
    this.edtNote = edtNote;
    this.holderSpinner = holderSpinner;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.layInvoiceSpinner = layInvoiceSpinner;
    this.lvExpireDate = lvExpireDate;
    this.lvItemCategory = lvItemCategory;
    this.lvItemCode = lvItemCode;
    this.lvItemCompany = lvItemCompany;
    this.lvItemFactor = lvItemFactor;
    this.lvItemName = lvItemName;
    this.radioVat = radioVat;
    this.spnDamageReason = spnDamageReason;
    this.spnDamageType = spnDamageType;
    this.spnInvoiceList = spnInvoiceList;
    this.top = top;
    this.txtItemCategory = txtItemCategory;
    this.txtItemCode = txtItemCode;
    this.txtItemCompany = txtItemCompany;
    this.txtItemFactor = txtItemFactor;
    this.txtItemName = txtItemName;
    this.txtRemaining = txtRemaining;
    this.with = with;
    this.without = without;
  }

  /**
   * Returns the same ConstraintLayout on every call; this is the view to place on screen or add to
   * a container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets default layout params and stays detached until the caller
   * adds it.
   */
  public static DamageDetailsUaeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DamageDetailsUaeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only shapes the layout params, and attaching
    // is done by the addView below.
    View root = inflater.inflate(R.layout.damage_details_uae, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null then, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: every required id must exist somewhere beneath rootView, and rootView itself
   * must be a ConstraintLayout.
   */
  public static DamageDetailsUaeBinding bind(View rootView) {
    // Set just before each lookup, so when a lookup returns null this holds that view's id for the
    // message at the end.
    int id;
    // A break leaves this block without reaching the return and goes straight to the throw;
    // lookups run top to bottom, so if btnItemAdd and edtNote are both absent only btnItemAdd is
    // reported.
    missingId: {
      id = R.id.btnItemAdd;
      Button btnItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnItemAdd == null) {
        break missingId;
      }

      id = R.id.btnLoadHistory;
      Button btnLoadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadHistory == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      FrameLayout cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardTop;
      FrameLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.damageDetails;
      NestedScrollView damageDetails = ViewBindings.findChildViewById(rootView, id);
      if (damageDetails == null) {
        break missingId;
      }

      id = R.id.edtExpireDate;
      EditText edtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpireDate == null) {
        break missingId;
      }

      id = R.id.edtItemCartonQuantity;
      EditText edtItemCartonQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtItemCartonQuantity == null) {
        break missingId;
      }

      id = R.id.edtItemPcsQuantity;
      EditText edtItemPcsQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtItemPcsQuantity == null) {
        break missingId;
      }

      id = R.id.edtItemUnitPrice;
      EditText edtItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtItemUnitPrice == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.holderSpinner;
      LinearLayout holderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (holderSpinner == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      ConstraintLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.layInvoiceSpinner;
      ConstraintLayout layInvoiceSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layInvoiceSpinner == null) {
        break missingId;
      }

      id = R.id.lvExpireDate;
      TextView lvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (lvExpireDate == null) {
        break missingId;
      }

      id = R.id.lvItemCategory;
      TextView lvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvItemCategory == null) {
        break missingId;
      }

      id = R.id.lvItemCode;
      TextView lvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (lvItemCode == null) {
        break missingId;
      }

      id = R.id.lvItemCompany;
      TextView lvItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (lvItemCompany == null) {
        break missingId;
      }

      id = R.id.lvItemFactor;
      TextView lvItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (lvItemFactor == null) {
        break missingId;
      }

      id = R.id.lvItemName;
      TextView lvItemName = ViewBindings.findChildViewById(rootView, id);
      if (lvItemName == null) {
        break missingId;
      }

      id = R.id.radioVat;
      RadioGroup radioVat = ViewBindings.findChildViewById(rootView, id);
      if (radioVat == null) {
        break missingId;
      }

      // bind only looks these two spinners up; filling their items and listeners is left to
      // whoever holds the binding.
      id = R.id.spnDamageReason;
      SmartMaterialSpinner spnDamageReason = ViewBindings.findChildViewById(rootView, id);
      if (spnDamageReason == null) {
        break missingId;
      }

      id = R.id.spnDamageType;
      SmartMaterialSpinner spnDamageType = ViewBindings.findChildViewById(rootView, id);
      if (spnDamageType == null) {
        break missingId;
      }

      // Fetched as a plain View because it is only passed on to DropdownBinding.bind below, not
      // stored directly.
      id = R.id.spnInvoiceList;
      View spnInvoiceList = ViewBindings.findChildViewById(rootView, id);
      if (spnInvoiceList == null) {
        break missingId;
      }
      // No try surrounds this call, so anything DropdownBinding.bind throws passes out of this
      // method unchanged, and the remaining lookups are skipped.
      DropdownBinding binding_spnInvoiceList = DropdownBinding.bind(spnInvoiceList);

      // id moves on here, so a later failure reports its own id rather than spnInvoiceList.
      id = R.id.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.txtItemCategory;
      TextView txtItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCategory == null) {
        break missingId;
      }

      id = R.id.txtItemCode;
      TextView txtItemCode = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCode == null) {
        break missingId;
      }

      id = R.id.txtItemCompany;
      TextView txtItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCompany == null) {
        break missingId;
      }

      id = R.id.txtItemFactor;
      TextView txtItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFactor == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRemaining;
      TextView txtRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtRemaining == null) {
        break missingId;
      }

      // with and without are looked up last, so a layout missing only these still fails, after all
      // earlier views were found.
      id = R.id.with;
      RadioButton with = ViewBindings.findChildViewById(rootView, id);
      if (with == null) {
        break missingId;
      }

      id = R.id.without;
      RadioButton without = ViewBindings.findChildViewById(rootView, id);
      if (without == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new DamageDetailsUaeBinding((ConstraintLayout) rootView, btnItemAdd, btnLoadHistory,
          cardBottom, cardTop, damageDetails, edtExpireDate, edtItemCartonQuantity,
          edtItemPcsQuantity, edtItemUnitPrice, edtNote, holderSpinner, lay1, lay2,
          layInvoiceSpinner, lvExpireDate, lvItemCategory, lvItemCode, lvItemCompany, lvItemFactor,
          lvItemName, radioVat, spnDamageReason, spnDamageType, binding_spnInvoiceList, top,
          txtItemCategory, txtItemCode, txtItemCompany, txtItemFactor, txtItemName, txtRemaining,
          with, without);
    }
    // getResourceName maps the numeric id back to its full package:type/entry name, naming the
    // missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching a different exception type will not
    // intercept a missing-view failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
