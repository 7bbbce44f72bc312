/*
 * Holds typed references to the views of the fragment_req_outlet_details_form layout, so callers
 * can reach each view without their own findViewById calls. Both inflate overloads build the view
 * tree and then pass its root to bind. bind looks up every required id beneath that root in a
 * fixed order. It either builds an instance or throws, naming the first id it could not find. The
 * constructor is private, so instances come only from bind, and every field is final, so the
 * references stay fixed for the object's life; two of them are nested DropdownBinding objects
 * rather than plain views.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; all the other public members are
 * extra views that callers read directly.
 */
public final class FragmentReqOutletDetailsFormBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same view object that bind received, after
   * a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from the lookups in bind, so none
   * of them is null after a successful bind. Fields, constructor parameters and lookups all follow
   * the same order, which lets a maintainer line the three lists up when adding a view.
   */
  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnContinuePhn;

  @NonNull
  public final Button btnFinalApprove;

  @NonNull
  public final Button btnFinalReject;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnRejectApplication;

  @NonNull
  public final Button btnSubmitForm;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final CardView cardVerifyOtp;

  @NonNull
  public final CardView cardVerifyPhone;

  @NonNull
  public final CheckBox cbAmount;

  @NonNull
  public final CheckBox cbBkash;

  @NonNull
  public final CheckBox cbFreeItem;

  @NonNull
  public final CheckBox cbNagad;

  @NonNull
  public final CheckBox cbRocket;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddressBn;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtDokanName;

  @NonNull
  public final EditText edtGiftQty;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOutletName;

  @NonNull
  public final EditText edtOwnerName;

  /**
   * Unlike the plain EditText fields above, this one is typed as the Material TextInputEditText.
   * The view under its id must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText edtPhoneForVerify;

  @NonNull
  public final ImageView imgOutlet;

  @NonNull
  public final ImageView ivCancelVerifyOtp;

  @NonNull
  public final ImageView ivCancelVerifyPhone;

  @NonNull
  public final ImageView ivOtpOtp;

  @NonNull
  public final ImageView ivOtpPhone;

  /**
   * The lay fields hold container views. The binding only stores them, so showing or hiding a
   * group is left to the caller through these references.
   */
  @NonNull
  public final LinearLayout layAmountField;

  @NonNull
  public final LinearLayout layApproveRejectBtn;

  /**
   * Found beneath the root by its own id, so it is a different object from the private root view
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layDetailsForm;

  @NonNull
  public final LinearLayout layDetailsWithApprovalBtn;

  @NonNull
  public final LinearLayout layGiftQty;

  @NonNull
  public final LinearLayout layOutletAddrBd;

  @NonNull
  public final LinearLayout layOutletBd;

  @NonNull
  public final LinearLayout layoutSpnFreeItems;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a DropdownBinding built over the view with id spnFreeItems, not that view itself.
   * Callers reach the inner views through that binding's members, and spnShopCategory below works
   * the same way.
   */
  @NonNull
  public final DropdownBinding spnFreeItems;

  @NonNull
  public final DropdownBinding spnShopCategory;

  /**
   * The OTP edit field and the two TextInputLayout fields are looked up by their own ids, so the
   * binding keeps each wrapper layout and each inner field as separate references.
   */
  @NonNull
  public final TextInputEditText textInputEditTextOtp;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneOtp;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textViewLocatopn;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressBn;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDokanName;

  @NonNull
  public final TextView tvFreeAmount;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvHintsOtp;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMblType;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvSelectedFreeItm;

  @NonNull
  public final TextView tvShopType;

  @NonNull
  public final TextView tvVerifyStatus;

  @NonNull
  public final TextView tvWorkingDay;

  /**
   * Only stores its arguments, and is private so bind is its sole caller. The arguments are
   * positional and many share a type, so swapping two of them, such as tvAddress and tvAddressBn,
   * would compile and silently point each field at the other's view. Keep bind's call in exactly
   * this order.
   */
  private FragmentReqOutletDetailsFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApprove, @NonNull Button btnCancel, @NonNull Button btnContinuePhn,
      @NonNull Button btnFinalApprove, @NonNull Button btnFinalReject, @NonNull Button btnReject,
      @NonNull Button btnRejectApplication, @NonNull Button btnSubmitForm,
      @NonNull Button btnSubmitOtp, @NonNull CardView cardVerifyOtp,
      @NonNull CardView cardVerifyPhone, @NonNull CheckBox cbAmount, @NonNull CheckBox cbBkash,
      @NonNull CheckBox cbFreeItem, @NonNull CheckBox cbNagad, @NonNull CheckBox cbRocket,
      @NonNull EditText edtAddress, @NonNull EditText edtAddressBn, @NonNull EditText edtAmount,
      @NonNull EditText edtDokanName, @NonNull EditText edtGiftQty, @NonNull EditText edtMobileNo,
      @NonNull EditText edtOutletName, @NonNull EditText edtOwnerName,
      @NonNull TextInputEditText edtPhoneForVerify, @NonNull ImageView imgOutlet,
      @NonNull ImageView ivCancelVerifyOtp, @NonNull ImageView ivCancelVerifyPhone,
      @NonNull ImageView ivOtpOtp, @NonNull ImageView ivOtpPhone,
      @NonNull LinearLayout layAmountField, @NonNull LinearLayout layApproveRejectBtn,
      @NonNull ConstraintLayout layDetailsForm,
      @NonNull LinearLayout layDetailsWithApprovalBtn, @NonNull LinearLayout layGiftQty,
      @NonNull LinearLayout layOutletAddrBd, @NonNull LinearLayout layOutletBd,
      @NonNull LinearLayout layoutSpnFreeItems, @NonNull ScrollView scrollView,
      @NonNull DropdownBinding spnFreeItems, @NonNull DropdownBinding spnShopCategory,
      @NonNull TextInputEditText textInputEditTextOtp,
      @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextInputLayout textInputLayoutPhoneOtp, @NonNull TextView textView0,
      @NonNull TextView textView09, @NonNull TextView textViewLocatopn,
      @NonNull TextView textViewPrice, @NonNull TextView tvAddress, @NonNull TextView tvAddressBn,
      @NonNull TextView tvCode, @NonNull TextView tvDokanName, @NonNull TextView tvFreeAmount,
      @NonNull TextView tvHints, @NonNull TextView tvHintsOtp, @NonNull TextView tvLocation,
      @NonNull TextView tvMblType, @NonNull TextView tvMobileNo, @NonNull TextView tvOutletName,
      @NonNull TextView tvOwnerName, @NonNull TextView tvSelectedFreeItm,
      @NonNull TextView tvShopType, @NonNull TextView tvVerifyStatus,
      @NonNull TextView tvWorkingDay) {
    // No argument is checked here; the non-null guarantee comes entirely from the null checks in
    // bind, which run before this constructor is reached.
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnContinuePhn = btnContinuePhn;
    this.btnFinalApprove = btnFinalApprove;
    this.btnFinalReject = btnFinalReject;
    this.btnReject = btnReject;
    this.btnRejectApplication = btnRejectApplication;
    this.btnSubmitForm = btnSubmitForm;
    this.btnSubmitOtp = btnSubmitOtp;
    this.cardVerifyOtp = cardVerifyOtp;
    this.cardVerifyPhone = cardVerifyPhone;
    this.cbAmount = cbAmount;
    this.cbBkash = cbBkash;
    this.cbFreeItem = cbFreeItem;
    this.cbNagad = cbNagad;
    this.cbRocket = cbRocket;
    this.edtAddress = edtAddress;
    this.edtAddressBn = edtAddressBn;
    this.edtAmount = edtAmount;
    this.edtDokanName = edtDokanName;
    this.edtGiftQty = edtGiftQty;
    this.edtMobileNo = edtMobileNo;
    this.edtOutletName = edtOutletName;
    this.edtOwnerName = edtOwnerName;
    this.edtPhoneForVerify = edtPhoneForVerify;
    this.imgOutlet = imgOutlet;
    this.ivCancelVerifyOtp = ivCancelVerifyOtp;
    this.ivCancelVerifyPhone = ivCancelVerifyPhone;
    this.ivOtpOtp = ivOtpOtp;
    this.ivOtpPhone = ivOtpPhone;
    this.layAmountField = layAmountField;
    this.layApproveRejectBtn = layApproveRejectBtn;
    this.layDetailsForm = layDetailsForm;
    this.layDetailsWithApprovalBtn = layDetailsWithApprovalBtn;
    this.layGiftQty = layGiftQty;
    this.layOutletAddrBd = layOutletAddrBd;
    this.layOutletBd = layOutletBd;
    this.layoutSpnFreeItems = layoutSpnFreeItems;
    this.scrollView = scrollView;
    this.spnFreeItems = spnFreeItems;
    this.spnShopCategory = spnShopCategory;
    this.textInputEditTextOtp = textInputEditTextOtp;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutPhoneOtp = textInputLayoutPhoneOtp;
    this.textView0 = textView0;
    this.textView09 = textView09;
    this.textViewLocatopn = textViewLocatopn;
    this.textViewPrice = textViewPrice;
    this.tvAddress = tvAddress;
    this.tvAddressBn = tvAddressBn;
    this.tvCode = tvCode;
    this.tvDokanName = tvDokanName;
    this.tvFreeAmount = tvFreeAmount;
    this.tvHints = tvHints;
    this.tvHintsOtp = tvHintsOtp;
    this.tvLocation = tvLocation;
    this.tvMblType = tvMblType;
    this.tvMobileNo = tvMobileNo;
    this.tvOutletName = tvOutletName;
    this.tvOwnerName = tvOwnerName;
    this.tvSelectedFreeItm = tvSelectedFreeItm;
    this.tvShopType = tvShopType;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvWorkingDay = tvWorkingDay;
  }

  /**
   * Returns the stored root without any lookup, so it yields the same object on each call; this is
   * the view to add to a hierarchy or hand back as a fragment's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes have no parent to
   * build LayoutParams from, so they take no effect until the view is added to a parent.
   */
  @NonNull
  public static FragmentReqOutletDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to turn the root's layout_ attributes into
   * LayoutParams, even though it does not attach. Passing attachToParent as true requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentReqOutletDetailsFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With true, LayoutInflater.inflate would return the parent
    // rather than the inflated view, and bind would then receive the wrong root. Attaching is done
    // by hand below, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_req_outlet_details_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the same kind of binding whether or not the view was attached; bind only searches
    // beneath root, so attachment does not change its result.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one made by inflate; a view that
   * was already inflated elsewhere can be passed in directly. Nothing is cached, so each call does
   * every lookup again and returns a new instance.
   */
  @NonNull
  public static FragmentReqOutletDetailsFormBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. The code after the block turns that id into a name.
    int id;
    // Each missing view breaks out to the throw below, and reaching the return means every lookup
    // succeeded. Lookups run in the order written and stop at the first failure, so if btnCancel
    // and tvWorkingDay were both absent, only btnCancel would be reported.
    missingId: {
      // Each step assigns id before its lookup, so the value seen at the throw is the failing id.
      // Assigning it after the null check would report the previous view instead.
      id = R.id.btnApprove;
      // findChildViewById searches rootView's descendants, not rootView itself. The result type is
      // inferred from the variable, so a view with this id but an unrelated class fails with
      // ClassCastException here rather than with the missing-id exception.
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinuePhn;
      Button btnContinuePhn = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePhn == null) {
        break missingId;
      }

      id = R.id.btnFinalApprove;
      Button btnFinalApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalApprove == null) {
        break missingId;
      }

      id = R.id.btnFinalReject;
      Button btnFinalReject = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalReject == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnRejectApplication;
      Button btnRejectApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectApplication == null) {
        break missingId;
      }

      id = R.id.btnSubmitForm;
      Button btnSubmitForm = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitForm == null) {
        break missingId;
      }

      id = R.id.btnSubmitOtp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      // The view under this id must be an androidx CardView or a subclass of it, for the same cast
      // reason as the buttons above.
      id = R.id.cardVerifyOtp;
      CardView cardVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyOtp == null) {
        break missingId;
      }

      id = R.id.cardVerifyPhone;
      CardView cardVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyPhone == null) {
        break missingId;
      }

      // The CheckBox lookups only fetch the views. Nothing here reads or sets their checked state,
      // so it stays as the layout declared it.
      id = R.id.cbAmount;
      CheckBox cbAmount = ViewBindings.findChildViewById(rootView, id);
      if (cbAmount == null) {
        break missingId;
      }

      id = R.id.cbBkash;
      CheckBox cbBkash = ViewBindings.findChildViewById(rootView, id);
      if (cbBkash == null) {
        break missingId;
      }

      id = R.id.cbFreeItem;
      CheckBox cbFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeItem == null) {
        break missingId;
      }

      id = R.id.cbNagad;
      CheckBox cbNagad = ViewBindings.findChildViewById(rootView, id);
      if (cbNagad == null) {
        break missingId;
      }

      id = R.id.cbRocket;
      CheckBox cbRocket = ViewBindings.findChildViewById(rootView, id);
      if (cbRocket == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtAddressBn;
      EditText edtAddressBn = ViewBindings.findChildViewById(rootView, id);
      if (edtAddressBn == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtDokanName;
      EditText edtDokanName = ViewBindings.findChildViewById(rootView, id);
      if (edtDokanName == null) {
        break missingId;
      }

      id = R.id.edtGiftQty;
      EditText edtGiftQty = ViewBindings.findChildViewById(rootView, id);
      if (edtGiftQty == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtOutletName;
      EditText edtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (edtOutletName == null) {
        break missingId;
      }

      id = R.id.edtOwnerName;
      EditText edtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerName == null) {
        break missingId;
      }

      id = R.id.edtPhoneForVerify;
      TextInputEditText edtPhoneForVerify = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneForVerify == null) {
        break missingId;
      }

      id = R.id.imgOutlet;
      ImageView imgOutlet = ViewBindings.findChildViewById(rootView, id);
      if (imgOutlet == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyOtp;
      ImageView ivCancelVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyOtp == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyPhone;
      ImageView ivCancelVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyPhone == null) {
        break missingId;
      }

      // The resource id here is ivOtp_otp, while the local variable and field are ivOtpOtp; the
      // next lookup pairs ivOtp_phone with ivOtpPhone the same way. Search the layout by the
      // underscored names.
      id = R.id.ivOtp_otp;
      ImageView ivOtpOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpOtp == null) {
        break missingId;
      }

      id = R.id.ivOtp_phone;
      ImageView ivOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpPhone == null) {
        break missingId;
      }

      id = R.id.layAmountField;
      LinearLayout layAmountField = ViewBindings.findChildViewById(rootView, id);
      if (layAmountField == null) {
        break missingId;
      }

      id = R.id.layApproveRejectBtn;
      LinearLayout layApproveRejectBtn = ViewBindings.findChildViewById(rootView, id);
      if (layApproveRejectBtn == null) {
        break missingId;
      }

      id = R.id.layDetailsForm;
      ConstraintLayout layDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (layDetailsForm == null) {
        break missingId;
      }

      id = R.id.layDetailsWithApprovalBtn;
      LinearLayout layDetailsWithApprovalBtn = ViewBindings.findChildViewById(rootView, id);
      if (layDetailsWithApprovalBtn == null) {
        break missingId;
      }

      id = R.id.layGiftQty;
      LinearLayout layGiftQty = ViewBindings.findChildViewById(rootView, id);
      if (layGiftQty == null) {
        break missingId;
      }

      id = R.id.layOutletAddrBd;
      LinearLayout layOutletAddrBd = ViewBindings.findChildViewById(rootView, id);
      if (layOutletAddrBd == null) {
        break missingId;
      }

      id = R.id.layOutletBd;
      LinearLayout layOutletBd = ViewBindings.findChildViewById(rootView, id);
      if (layOutletBd == null) {
        break missingId;
      }

      id = R.id.layoutSpnFreeItems;
      LinearLayout layoutSpnFreeItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpnFreeItems == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spnFreeItems;
      // Typed as plain View, unlike the other lookups, because the field keeps a DropdownBinding
      // rather than this view; here the view only needs to exist.
      View spnFreeItems = ViewBindings.findChildViewById(rootView, id);
      if (spnFreeItems == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. Whatever DropdownBinding.bind
      // does with the included views therefore happens before the lookups that follow.
      DropdownBinding binding_spnFreeItems = DropdownBinding.bind(spnFreeItems);

      id = R.id.spnShopCategory;
      View spnShopCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnShopCategory == null) {
        break missingId;
      }
      // Same pattern for spnShopCategory; the two nested bindings share one class but wrap
      // separate views and are separate objects.
      DropdownBinding binding_spnShopCategory = DropdownBinding.bind(spnShopCategory);

      // This lookup and the two TextInputLayout lookups need the Material component classes. A
      // plain EditText under textInputEditTextOtp would fail the inferred cast.
      id = R.id.textInputEditTextOtp;
      TextInputEditText textInputEditTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextOtp == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneOtp;
      TextInputLayout textInputLayoutPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneOtp == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView09;
      TextView textView09 = ViewBindings.findChildViewById(rootView, id);
      if (textView09 == null) {
        break missingId;
      }

      // The ids textView_Locatopn and textView_price map to the fields textViewLocatopn and
      // textViewPrice; the spelling of the id is kept as it stands.
      id = R.id.textView_Locatopn;
      TextView textViewLocatopn = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocatopn == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressBn;
      TextView tvAddressBn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressBn == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDokanName;
      TextView tvDokanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDokanName == null) {
        break missingId;
      }

      id = R.id.tvFreeAmount;
      TextView tvFreeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAmount == null) {
        break missingId;
      }

      id = R.id.tvHints;
      TextView tvHints = ViewBindings.findChildViewById(rootView, id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tvHintsOtp;
      TextView tvHintsOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvHintsOtp == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMblType;
      TextView tvMblType = ViewBindings.findChildViewById(rootView, id);
      if (tvMblType == null) {
        break missingId;
      }

      id = R.id.tvMobileNo;
      TextView tvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNo == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvSelectedFreeItm;
      TextView tvSelectedFreeItm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFreeItm == null) {
        break missingId;
      }

      id = R.id.tvShopType;
      TextView tvShopType = ViewBindings.findChildViewById(rootView, id);
      if (tvShopType == null) {
        break missingId;
      }

      id = R.id.tvVerifyStatus;
      TextView tvVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyStatus == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the only check on the root's own type, and it
      // runs last, after every lookup has passed; a root of another class throws
      // ClassCastException here. The arguments follow the constructor's parameter order exactly,
      // with the two DropdownBinding objects in place of their views.
      return new FragmentReqOutletDetailsFormBinding((ConstraintLayout) rootView, btnApprove,
          btnCancel, btnContinuePhn, btnFinalApprove, btnFinalReject, btnReject,
          btnRejectApplication, btnSubmitForm, btnSubmitOtp, cardVerifyOtp, cardVerifyPhone,
          cbAmount, cbBkash, cbFreeItem, cbNagad, cbRocket, edtAddress, edtAddressBn, edtAmount,
          edtDokanName, edtGiftQty, edtMobileNo, edtOutletName, edtOwnerName, edtPhoneForVerify,
          imgOutlet, ivCancelVerifyOtp, ivCancelVerifyPhone, ivOtpOtp, ivOtpPhone, layAmountField,
          layApproveRejectBtn, layDetailsForm, layDetailsWithApprovalBtn, layGiftQty,
          layOutletAddrBd, layOutletBd, layoutSpnFreeItems, scrollView, binding_spnFreeItems,
          binding_spnShopCategory, textInputEditTextOtp, textInputLayoutPhone,
          textInputLayoutPhoneOtp, textView0, textView09, textViewLocatopn, textViewPrice,
          tvAddress, tvAddressBn, tvCode, tvDokanName, tvFreeAmount, tvHints, tvHintsOtp,
          tvLocation, tvMblType, tvMobileNo, tvOutletName, tvOwnerName, tvSelectedFreeItm,
          tvShopType, tvVerifyStatus, tvWorkingDay);
    }
    // Turns the missing id into its full resource name, for example
    // "com.ralleria.wheel:id/btnCancel", so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException. Callers are not forced to
    // catch it, and a layout mismatch surfaces as soon as inflate or bind runs rather than when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
