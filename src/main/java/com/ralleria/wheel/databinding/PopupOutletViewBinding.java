/*
 * Binds the popup_outlet_view layout, a LinearLayout root with 16 TextView children for outlet
 * details. The inflate overloads build the tree and pass it to bind. bind resolves the 16 ids one
 * after another in name order and builds the binding only when all are found. Otherwise it throws
 * a NullPointerException naming the first id it could not find. No field can be null once an
 * instance exists, since the constructor is private and reached only from bind.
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

/**
 * Every child view is a TextView, and the references are fixed once the constructor has run.
 */
public final class PopupOutletViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBaseName;

  @NonNull
  public final TextView txtEmailCode;

  @NonNull
  public final TextView txtMakaniNo;

  /**
   * Name, address and owner each come as a Bangla and an English TextView, so each pair needs two
   * ids in the layout.
   */
  @NonNull
  public final TextView txtOutletAddressBangla;

  @NonNull
  public final TextView txtOutletAddressEnglish;

  /**
   * txtOutletMobile1 and txtOutletMobile2 are separate required views; a layout with just one of
   * them makes bind throw.
   */
  @NonNull
  public final TextView txtOutletMobile1;

  @NonNull
  public final TextView txtOutletMobile2;

  @NonNull
  public final TextView txtOutletNameBangla;

  @NonNull
  public final TextView txtOutletNameEnglish;

  @NonNull
  public final TextView txtOutletOwnerBangla;

  @NonNull
  public final TextView txtOutletOwnerEnglish;

  @NonNull
  public final TextView txtRegNo;

  @NonNull
  public final TextView txtRouteName;

  @NonNull
  public final TextView txtSiteCode;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtVatNo;

  /**
   * All 16 view parameters share the type TextView, so the compiler does not catch arguments
   * passed in the wrong order. The order of the call in bind must match this parameter list
   * exactly, or views end up in the wrong fields.
   */
  private PopupOutletViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBaseName,
      @NonNull TextView txtEmailCode, @NonNull TextView txtMakaniNo,
      @NonNull TextView txtOutletAddressBangla, @NonNull TextView txtOutletAddressEnglish,
      @NonNull TextView txtOutletMobile1, @NonNull TextView txtOutletMobile2,
      @NonNull TextView txtOutletNameBangla, @NonNull TextView txtOutletNameEnglish,
      @NonNull TextView txtOutletOwnerBangla, @NonNull TextView txtOutletOwnerEnglish,
      @NonNull TextView txtRegNo, @NonNull TextView txtRouteName, @NonNull TextView txtSiteCode,
      @NonNull TextView txtSiteId, @NonNull TextView txtVatNo) {
    this.rootView = rootView;
    this.txtBaseName = txtBaseName;
    this.txtEmailCode = txtEmailCode;
    this.txtMakaniNo = txtMakaniNo;
    this.txtOutletAddressBangla = txtOutletAddressBangla;
    this.txtOutletAddressEnglish = txtOutletAddressEnglish;
    this.txtOutletMobile1 = txtOutletMobile1;
    this.txtOutletMobile2 = txtOutletMobile2;
    this.txtOutletNameBangla = txtOutletNameBangla;
    this.txtOutletNameEnglish = txtOutletNameEnglish;
    this.txtOutletOwnerBangla = txtOutletOwnerBangla;
    this.txtOutletOwnerEnglish = txtOutletOwnerEnglish;
    this.txtRegNo = txtRegNo;
    this.txtRouteName = txtRouteName;
    this.txtSiteCode = txtSiteCode;
    this.txtSiteId = txtSiteId;
    this.txtVatNo = txtVatNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout rather than View, narrowing the interface's return type.
    return rootView;
  }

  @NonNull
  public static PopupOutletViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOutletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's LayoutParams but does not attach, so root is the LinearLayout
    // itself. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_outlet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOutletViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out skips the return, and id keeps the value of the failing lookup for the message
    // after the block.
    missingId: {
      // The lookup order is the ASCII order of the id names, from txtBaseName to txtVatNo.
      id = R.id.txtBaseName;
      TextView txtBaseName = ViewBindings.findChildViewById(rootView, id);
      if (txtBaseName == null) {
        break missingId;
      }

      id = R.id.txtEmailCode;
      TextView txtEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailCode == null) {
        break missingId;
      }

      id = R.id.txtMakaniNo;
      TextView txtMakaniNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMakaniNo == null) {
        break missingId;
      }

      id = R.id.txtOutletAddressBangla;
      TextView txtOutletAddressBangla = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletAddressBangla == null) {
        break missingId;
      }

      id = R.id.txtOutletAddressEnglish;
      TextView txtOutletAddressEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletAddressEnglish == null) {
        break missingId;
      }

      id = R.id.txtOutletMobile1;
      TextView txtOutletMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletMobile1 == null) {
        break missingId;
      }

      id = R.id.txtOutletMobile2;
      TextView txtOutletMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletMobile2 == null) {
        break missingId;
      }

      id = R.id.txtOutletNameBangla;
      TextView txtOutletNameBangla = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNameBangla == null) {
        break missingId;
      }

      id = R.id.txtOutletNameEnglish;
      TextView txtOutletNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNameEnglish == null) {
        break missingId;
      }

      id = R.id.txtOutletOwnerBangla;
      TextView txtOutletOwnerBangla = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletOwnerBangla == null) {
        break missingId;
      }

      id = R.id.txtOutletOwnerEnglish;
      TextView txtOutletOwnerEnglish = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletOwnerEnglish == null) {
        break missingId;
      }

      id = R.id.txtRegNo;
      TextView txtRegNo = ViewBindings.findChildViewById(rootView, id);
      if (txtRegNo == null) {
        break missingId;
      }

      id = R.id.txtRouteName;
      TextView txtRouteName = ViewBindings.findChildViewById(rootView, id);
      if (txtRouteName == null) {
        break missingId;
      }

      id = R.id.txtSiteCode;
      TextView txtSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteCode == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtVatNo;
      TextView txtVatNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVatNo == null) {
        break missingId;
      }

      // The argument order here must follow the constructor's parameter order, since all 16 are
      // TextView and a swap still compiles. The cast requires a LinearLayout root.
      return new PopupOutletViewBinding((LinearLayout) rootView, txtBaseName, txtEmailCode,
          txtMakaniNo, txtOutletAddressBangla, txtOutletAddressEnglish, txtOutletMobile1,
          txtOutletMobile2, txtOutletNameBangla, txtOutletNameEnglish, txtOutletOwnerBangla,
          txtOutletOwnerEnglish, txtRegNo, txtRouteName, txtSiteCode, txtSiteId, txtVatNo);
    }
    // For example, a layout missing txtSiteId and txtVatNo gives a message naming only txtSiteId,
    // because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
