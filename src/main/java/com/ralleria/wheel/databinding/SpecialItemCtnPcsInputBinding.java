/*
 * Binds the special_item_ctn_pcs_input layout, exposing three EditText inputs and three TextViews.
 * inflate creates the views and passes the root to bind, which finds each view by id under the
 * root in field order and builds the binding. If an id is not found, bind throws
 * NullPointerException with the resource name of the first such id. The root must be a
 * LinearLayout, which is checked by a cast only at construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SpecialItemCtnPcsInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the constructor and never change, so a binding stays tied to the
   * view tree it was built from.
   */
  @NonNull
  public final EditText etCTN;

  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etPCS;

  @NonNull
  public final TextView txtCtn;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtPcs;

  private SpecialItemCtnPcsInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etCTN,
      @NonNull EditText etDiscount, @NonNull EditText etPCS, @NonNull TextView txtCtn,
      @NonNull TextView txtDiscount, @NonNull TextView txtPcs) {
    this.rootView = rootView;
    this.etCTN = etCTN;
    this.etDiscount = etDiscount;
    this.etPCS = etPCS;
    this.txtCtn = txtCtn;
    this.txtDiscount = txtDiscount;
    this.txtPcs = txtPcs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialItemCtnPcsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialItemCtnPcsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.special_item_ctn_pcs_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialItemCtnPcsInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etCTN;
      // If the view under this id is not an EditText, the assignment throws ClassCastException
      // instead of the missing-view error.
      EditText etCTN = ViewBindings.findChildViewById(rootView, id);
      if (etCTN == null) {
        break missingId;
      }

      id = R.id.etDiscount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.etPCS;
      EditText etPCS = ViewBindings.findChildViewById(rootView, id);
      if (etPCS == null) {
        break missingId;
      }

      id = R.id.txtCtn;
      // The label TextViews are checked after all three inputs, so an absent input is reported
      // before any absent label.
      TextView txtCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtCtn == null) {
        break missingId;
      }

      id = R.id.txtDiscount;
      TextView txtDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscount == null) {
        break missingId;
      }

      id = R.id.txtPcs;
      TextView txtPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtPcs == null) {
        break missingId;
      }

      return new SpecialItemCtnPcsInputBinding((LinearLayout) rootView, etCTN, etDiscount, etPCS,
          txtCtn, txtDiscount, txtPcs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
