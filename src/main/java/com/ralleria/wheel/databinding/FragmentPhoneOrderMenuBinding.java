/*
 * Gives typed access to the views of the fragment_phone_order_menu layout, whose root is a
 * ScrollView holding two ConstraintLayouts, four CardViews, a LinearLayout and 29 TextViews. An
 * inflate overload creates the tree and passes its root to bind. bind resolves 36 children by id
 * in a fixed order and reuses the root for lyOutletInfo. It then either returns a fully populated
 * instance or throws a NullPointerException naming the first absent id. Every field is final and
 * set once, so an instance stays tied to the one tree it was bound to.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPhoneOrderMenuBinding implements ViewBinding {
  /**
   * The same object as lyOutletInfo, because bind passes the root view for both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as ConstraintLayout despite its name; the type follows the view declared under this id
   * in the layout, and bind assigns the lookup result to this type.
   */
  @NonNull
  public final ConstraintLayout LinearLayout3;

  @NonNull
  public final CardView carBottome;

  @NonNull
  public final CardView cardCheckout;

  @NonNull
  public final CardView cardPhnOrder;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final ConstraintLayout lay1;

  /**
   * Not found by a lookup but taken from the root itself, so it is always the ScrollView returned
   * by getRoot.
   */
  @NonNull
  public final ScrollView lyOutletInfo;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewAvailableBalance;

  @NonNull
  public final TextView textViewChanel;

  @NonNull
  public final TextView textViewCreditLimit;

  @NonNull
  public final TextView textViewHaveFridge;

  @NonNull
  public final TextView textViewOutId;

  @NonNull
  public final TextView textViewOutName;

  @NonNull
  public final TextView textViewOutStanding;

  @NonNull
  public final TextView textViewOverdue;

  @NonNull
  public final TextView textViewOwnerMobile;

  @NonNull
  public final TextView textViewPaymentType;

  @NonNull
  public final TextView textViewSubChanel;

  @NonNull
  public final TextView textViewVatTrn;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvHaveFridge;

  @NonNull
  public final TextView tvOutletId;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOutstanding;

  @NonNull
  public final TextView tvOverDue;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerMobile;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvSubChanel;

  @NonNull
  public final TextView tvVatTRN;

  @NonNull
  public final TextView txtCheckout;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtReturn;

  /**
   * Private, and bind is its only caller, passing arguments in exactly this order; adding a view
   * means changing the fields, this signature, the assignments and the call in bind together.
   */
  private FragmentPhoneOrderMenuBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout LinearLayout3, @NonNull CardView carBottome,
      @NonNull CardView cardCheckout, @NonNull CardView cardPhnOrder, @NonNull CardView cardReturn,
      @NonNull ConstraintLayout lay1, @NonNull ScrollView lyOutletInfo,
      @NonNull LinearLayout rightLayout, @NonNull TextView textView4,
      @NonNull TextView textViewAvailableBalance, @NonNull TextView textViewChanel,
      @NonNull TextView textViewCreditLimit, @NonNull TextView textViewHaveFridge,
      @NonNull TextView textViewOutId, @NonNull TextView textViewOutName,
      @NonNull TextView textViewOutStanding, @NonNull TextView textViewOverdue,
      @NonNull TextView textViewOwnerMobile, @NonNull TextView textViewPaymentType,
      @NonNull TextView textViewSubChanel, @NonNull TextView textViewVatTrn,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvChanel,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvHaveFridge, @NonNull TextView tvOutletId,
      @NonNull TextView tvOutletName, @NonNull TextView tvOutstanding, @NonNull TextView tvOverDue,
      @NonNull TextView tvOwner, @NonNull TextView tvOwnerMobile, @NonNull TextView tvPaymentType,
      @NonNull TextView tvSubChanel, @NonNull TextView tvVatTRN, @NonNull TextView txtCheckout,
      @NonNull TextView txtOrder, @NonNull TextView txtReturn) {
    this.rootView = rootView;
    this.LinearLayout3 = LinearLayout3;
    this.carBottome = carBottome;
    this.cardCheckout = cardCheckout;
    this.cardPhnOrder = cardPhnOrder;
    this.cardReturn = cardReturn;
    this.lay1 = lay1;
    this.lyOutletInfo = lyOutletInfo;
    this.rightLayout = rightLayout;
    this.textView4 = textView4;
    this.textViewAvailableBalance = textViewAvailableBalance;
    this.textViewChanel = textViewChanel;
    this.textViewCreditLimit = textViewCreditLimit;
    this.textViewHaveFridge = textViewHaveFridge;
    this.textViewOutId = textViewOutId;
    this.textViewOutName = textViewOutName;
    this.textViewOutStanding = textViewOutStanding;
    this.textViewOverdue = textViewOverdue;
    this.textViewOwnerMobile = textViewOwnerMobile;
    this.textViewPaymentType = textViewPaymentType;
    this.textViewSubChanel = textViewSubChanel;
    this.textViewVatTrn = textViewVatTrn;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvChanel = tvChanel;
    this.tvCreditLimit = tvCreditLimit;
    this.tvHaveFridge = tvHaveFridge;
    this.tvOutletId = tvOutletId;
    this.tvOutletName = tvOutletName;
    this.tvOutstanding = tvOutstanding;
    this.tvOverDue = tvOverDue;
    this.tvOwner = tvOwner;
    this.tvOwnerMobile = tvOwnerMobile;
    this.tvPaymentType = tvPaymentType;
    this.tvSubChanel = tvSubChanel;
    this.tvVatTRN = tvVatTRN;
    this.txtCheckout = txtCheckout;
    this.txtOrder = txtOrder;
    this.txtReturn = txtReturn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the layout's root, the same object as lyOutletInfo; after the one-argument inflate
    // it is not yet in any parent.
    return rootView;
  }

  @NonNull
  public static FragmentPhoneOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a container and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the ScrollView itself rather than
    // the parent; attaching, when asked for, is done by addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_phone_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout lacking one of the ids fails here at
    // inflation rather than later on first use of a field.
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneOrderMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code below the block turns into the message.
    int id;
    // Leaving this labeled block by break is the only way to reach the throw; a full pass returns
    // from inside it.
    missingId: {
      id = R.id.LinearLayout3;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than being reported
      // as missing.
      ConstraintLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.carBottome;
      CardView carBottome = ViewBindings.findChildViewById(rootView, id);
      if (carBottome == null) {
        break missingId;
      }

      id = R.id.cardCheckout;
      CardView cardCheckout = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckout == null) {
        break missingId;
      }

      id = R.id.cardPhnOrder;
      CardView cardPhnOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardPhnOrder == null) {
        break missingId;
      }

      id = R.id.cardReturn;
      CardView cardReturn = ViewBindings.findChildViewById(rootView, id);
      if (cardReturn == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is done; the cast matches the one
      // in the return below and fails the same way if the root is not a ScrollView.
      ScrollView lyOutletInfo = (ScrollView) rootView;

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Resource ids with underscores, such as textView_available_balance, map to camel-case field
      // names like textViewAvailableBalance, so the field name alone does not give the id to
      // search for in the layout.
      id = R.id.textView_available_balance;
      TextView textViewAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailableBalance == null) {
        break missingId;
      }

      id = R.id.textView_chanel;
      TextView textViewChanel = ViewBindings.findChildViewById(rootView, id);
      if (textViewChanel == null) {
        break missingId;
      }

      id = R.id.textView_credit_limit;
      TextView textViewCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditLimit == null) {
        break missingId;
      }

      id = R.id.textView_have_fridge;
      TextView textViewHaveFridge = ViewBindings.findChildViewById(rootView, id);
      if (textViewHaveFridge == null) {
        break missingId;
      }

      id = R.id.textView_out_id;
      TextView textViewOutId = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutId == null) {
        break missingId;
      }

      id = R.id.textView_out_name;
      TextView textViewOutName = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutName == null) {
        break missingId;
      }

      id = R.id.textView_outStanding;
      TextView textViewOutStanding = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutStanding == null) {
        break missingId;
      }

      id = R.id.textView_overdue;
      TextView textViewOverdue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverdue == null) {
        break missingId;
      }

      id = R.id.textView_owner_mobile;
      TextView textViewOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (textViewOwnerMobile == null) {
        break missingId;
      }

      id = R.id.textView_payment_type;
      TextView textViewPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentType == null) {
        break missingId;
      }

      id = R.id.textView_sub_chanel;
      TextView textViewSubChanel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubChanel == null) {
        break missingId;
      }

      id = R.id.textView_vat_trn;
      TextView textViewVatTrn = ViewBindings.findChildViewById(rootView, id);
      if (textViewVatTrn == null) {
        break missingId;
      }

      // From here the tv-prefixed ids are checked; they are separate views from the textView_ ones
      // above, and each needs its own entry in the layout.
      id = R.id.tvAvailableBalance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tvChanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tvCreditLimit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tvHaveFridge;
      TextView tvHaveFridge = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveFridge == null) {
        break missingId;
      }

      id = R.id.tvOutletId;
      TextView tvOutletId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletId == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOutstanding;
      TextView tvOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstanding == null) {
        break missingId;
      }

      id = R.id.tvOverDue;
      TextView tvOverDue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverDue == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      TextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tvOwnerMobile;
      TextView tvOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerMobile == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvSubChanel;
      TextView tvSubChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChanel == null) {
        break missingId;
      }

      id = R.id.tvVatTRN;
      TextView tvVatTRN = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTRN == null) {
        break missingId;
      }

      id = R.id.txtCheckout;
      TextView txtCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckout == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      // Last lookup; if every earlier one succeeded and this one fails, the message names
      // txtReturn.
      id = R.id.txtReturn;
      TextView txtReturn = ViewBindings.findChildViewById(rootView, id);
      if (txtReturn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since most parameters
      // share the TextView type and a swap would still compile but bind the wrong views.
      return new FragmentPhoneOrderMenuBinding((ScrollView) rootView, LinearLayout3, carBottome,
          cardCheckout, cardPhnOrder, cardReturn, lay1, lyOutletInfo, rightLayout, textView4,
          textViewAvailableBalance, textViewChanel, textViewCreditLimit, textViewHaveFridge,
          textViewOutId, textViewOutName, textViewOutStanding, textViewOverdue, textViewOwnerMobile,
          textViewPaymentType, textViewSubChanel, textViewVatTrn, tvAvailableBalance, tvChanel,
          tvCreditLimit, tvHaveFridge, tvOutletId, tvOutletName, tvOutstanding, tvOverDue, tvOwner,
          tvOwnerMobile, tvPaymentType, tvSubChanel, tvVatTRN, txtCheckout, txtOrder, txtReturn);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so a layout
    // without txtOrder produces a message ending in id/txtOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
