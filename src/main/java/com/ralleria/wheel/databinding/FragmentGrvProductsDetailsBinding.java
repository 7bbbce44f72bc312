/*
 * Binds the fragment_grv_products_details layout, whose ConstraintLayout root holds a Button, an
 * EditText, two SmartMaterialSpinners, seven TextViews and several container views, to typed
 * fields. inflate builds the tree and passes it to bind. bind checks seventeen required ids in a
 * fixed order and calls the private constructor only when every one is present; otherwise it
 * throws, naming the first missing id. The container views are required just like the input views,
 * so a layout that changes its nesting can fail bind even if every input field is still there.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class FragmentGrvProductsDetailsBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the root it receives to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  /**
   * cardBottom, cardTop, holder, holderSpinner, lay1 and lay2 are containers, yet they are fields
   * like the others and must each exist for bind to succeed.
   */
  @NonNull
  public final FrameLayout cardBottom;

  @NonNull
  public final FrameLayout cardTop;

  /**
   * The only editable view in this binding; the other text fields are TextViews.
   */
  @NonNull
  public final EditText edtItemQuantity;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final LinearLayout holderSpinner;

  /**
   * lay1 and lay2 have the same type as the root but are separate views found by id below the
   * root.
   */
  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final ConstraintLayout lay2;

  /**
   * The lvItem and txtItem fields share the TextView type and differ only by id; the lv prefix
   * here does not mean a list.
   */
  @NonNull
  public final TextView lvItemCategory;

  @NonNull
  public final TextView lvItemFactor;

  @NonNull
  public final TextView lvItemUnitPrice;

  /**
   * spnDamageReason and spnDamageType have the same type, so the constructor separates them only
   * by argument position.
   */
  @NonNull
  public final SmartMaterialSpinner spnDamageReason;

  @NonNull
  public final SmartMaterialSpinner spnDamageType;

  @NonNull
  public final TextView txtItemCategory;

  @NonNull
  public final TextView txtItemCodeName;

  @NonNull
  public final TextView txtItemFactor;

  @NonNull
  public final TextView txtItemUnitPrice;

  /**
   * Private, so instances come only from bind. Many of the eighteen parameters share a type, so an
   * argument order in bind that did not match this list would compile and silently put views in
   * the wrong fields.
   */
  private FragmentGrvProductsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull FrameLayout cardBottom, @NonNull FrameLayout cardTop,
      @NonNull EditText edtItemQuantity, @NonNull LinearLayout holder,
      @NonNull LinearLayout holderSpinner, @NonNull ConstraintLayout lay1,
      @NonNull ConstraintLayout lay2, @NonNull TextView lvItemCategory,
      @NonNull TextView lvItemFactor, @NonNull TextView lvItemUnitPrice,
      @NonNull SmartMaterialSpinner spnDamageReason, @NonNull SmartMaterialSpinner spnDamageType,
      @NonNull TextView txtItemCategory, @NonNull TextView txtItemCodeName,
      @NonNull TextView txtItemFactor, @NonNull TextView txtItemUnitPrice) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cardBottom = cardBottom;
    this.cardTop = cardTop;
    this.edtItemQuantity = edtItemQuantity;
    this.holder = holder;
    this.holderSpinner = holderSpinner;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lvItemCategory = lvItemCategory;
    this.lvItemFactor = lvItemFactor;
    this.lvItemUnitPrice = lvItemUnitPrice;
    this.spnDamageReason = spnDamageReason;
    this.spnDamageType = spnDamageType;
    this.txtItemCategory = txtItemCategory;
    this.txtItemCodeName = txtItemCodeName;
    this.txtItemFactor = txtItemFactor;
    this.txtItemUnitPrice = txtItemUnitPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvProductsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached, and its layout_ attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvProductsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false, so parent only shapes the root's LayoutParams here; adding
    // the root to parent happens below, if at all.
    View root = inflater.inflate(R.layout.fragment_grv_products_details, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvProductsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still set to the id it was searching for. Containers
    // come early in this order, so for example, if holder is missing, the break happens at
    // R.id.holder after four successful lookups, and none of the eleven lookups after it runs.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      id = R.id.edtItemQuantity;
      EditText edtItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtItemQuantity == null) {
        break missingId;
      }

      // holder and holderSpinner are looked up by id like any other view, so renaming either one
      // in the layout makes bind throw at this step.
      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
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

      id = R.id.lvItemCategory;
      TextView lvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvItemCategory == null) {
        break missingId;
      }

      id = R.id.lvItemFactor;
      TextView lvItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (lvItemFactor == null) {
        break missingId;
      }

      id = R.id.lvItemUnitPrice;
      TextView lvItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (lvItemUnitPrice == null) {
        break missingId;
      }

      // Both spinners are required; a layout that hides one through visibility still passes, but
      // one that removes it does not.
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

      id = R.id.txtItemCategory;
      TextView txtItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCategory == null) {
        break missingId;
      }

      id = R.id.txtItemCodeName;
      TextView txtItemCodeName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCodeName == null) {
        break missingId;
      }

      id = R.id.txtItemFactor;
      TextView txtItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (txtItemFactor == null) {
        break missingId;
      }

      id = R.id.txtItemUnitPrice;
      TextView txtItemUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUnitPrice == null) {
        break missingId;
      }

      // All seventeen views have been found once this line runs; the cast then requires the root
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentGrvProductsDetailsBinding((ConstraintLayout) rootView, btnAdd, cardBottom,
          cardTop, edtItemQuantity, holder, holderSpinner, lay1, lay2, lvItemCategory, lvItemFactor,
          lvItemUnitPrice, spnDamageReason, spnDamageType, txtItemCategory, txtItemCodeName,
          txtItemFactor, txtItemUnitPrice);
    }
    // Only a break reaches here, so id is exactly the lookup that returned null, and its resource
    // name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
