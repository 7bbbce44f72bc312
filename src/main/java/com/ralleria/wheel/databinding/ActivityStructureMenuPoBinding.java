/*
 * Holds direct, typed references to the views of the activity_structure_menu_po layout so callers
 * never search the tree themselves. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required descendant by id in a fixed order and stops at the
 * first one that is absent; if none is absent it passes them all to the private constructor. The
 * root ScrollView is not looked up but cast, and it serves both as the value of getRoot and as the
 * lyOutletInfo field. Once built, an instance never changes, since every field is final and
 * assigned exactly once.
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

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ActivityStructureMenuPoBinding implements ViewBinding {
  /**
   * The tree's root: the exact view that bind received, narrowed to ScrollView by a cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Like every public view field below, this is set once by the constructor and is non-null,
   * because bind builds an instance only after each of its lookups has returned a view.
   */
  @NonNull
  public final ConstraintLayout LinearLayout3;

  @NonNull
  public final ConstraintLayout LinearLayoutOrderStatus;

  @NonNull
  public final ConstraintLayout LinearLayoutpo;

  /**
   * The fields named button11 through buttonpo are typed TextView, so only TextView methods are
   * available on them without a further cast.
   */
  @NonNull
  public final TextView button11;

  @NonNull
  public final TextView button31;

  @NonNull
  public final TextView button41;

  @NonNull
  public final TextView button42;

  @NonNull
  public final TextView buttonOrderReport;

  @NonNull
  public final TextView buttonpo;

  @NonNull
  public final CardView carBottome;

  @NonNull
  public final CardView cardCheckout;

  @NonNull
  public final CardView cardCollection;

  /**
   * Unlike the card fields around it, this one is a ConstraintLayout, so CardView-specific methods
   * are not available on it.
   */
  @NonNull
  public final ConstraintLayout cardLast5Npro;

  @NonNull
  public final CardView cardLastFiveNproHistory;

  @NonNull
  public final CardView cardLastFiveOrder;

  @NonNull
  public final CardView cardMap;

  @NonNull
  public final CardView cardOrderReport;

  @NonNull
  public final CardView cardPOCopy;

  @NonNull
  public final CardView cardReturn;

  @NonNull
  public final CardView cardSales;

  @NonNull
  public final ConstraintLayout lay1;

  /**
   * The same object as rootView, because bind assigns it from the root itself instead of from a
   * child lookup; a change made through either reference affects the one view.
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
  public final TextView tvLastFiveNproHistory;

  @NonNull
  public final TextView tvLastFiveOrder;

  @NonNull
  public final TextView tvMap;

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

  /**
   * Private, so bind is the only way to get an instance; it performs no lookups or checks and
   * relies on bind having already confirmed that every argument was found.
   */
  private ActivityStructureMenuPoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout LinearLayout3, @NonNull ConstraintLayout LinearLayoutOrderStatus,
      @NonNull ConstraintLayout LinearLayoutpo, @NonNull TextView button11,
      @NonNull TextView button31, @NonNull TextView button41, @NonNull TextView button42,
      @NonNull TextView buttonOrderReport, @NonNull TextView buttonpo, @NonNull CardView carBottome,
      @NonNull CardView cardCheckout, @NonNull CardView cardCollection,
      @NonNull ConstraintLayout cardLast5Npro, @NonNull CardView cardLastFiveNproHistory,
      @NonNull CardView cardLastFiveOrder, @NonNull CardView cardMap,
      @NonNull CardView cardOrderReport, @NonNull CardView cardPOCopy, @NonNull CardView cardReturn,
      @NonNull CardView cardSales, @NonNull ConstraintLayout lay1, @NonNull ScrollView lyOutletInfo,
      @NonNull LinearLayout rightLayout, @NonNull TextView textView4,
      @NonNull TextView textViewAvailableBalance, @NonNull TextView textViewChanel,
      @NonNull TextView textViewCreditLimit, @NonNull TextView textViewHaveFridge,
      @NonNull TextView textViewOutId, @NonNull TextView textViewOutName,
      @NonNull TextView textViewOutStanding, @NonNull TextView textViewOverdue,
      @NonNull TextView textViewOwnerMobile, @NonNull TextView textViewPaymentType,
      @NonNull TextView textViewSubChanel, @NonNull TextView textViewVatTrn,
      @NonNull TextView tvAvailableBalance, @NonNull TextView tvChanel,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvHaveFridge,
      @NonNull TextView tvLastFiveNproHistory, @NonNull TextView tvLastFiveOrder,
      @NonNull TextView tvMap, @NonNull TextView tvOutletId, @NonNull TextView tvOutletName,
      @NonNull TextView tvOutstanding, @NonNull TextView tvOverDue, @NonNull TextView tvOwner,
      @NonNull TextView tvOwnerMobile, @NonNull TextView tvPaymentType,
      @NonNull TextView tvSubChanel, @NonNull TextView tvVatTRN) {
    // Plain assignment in parameter order. Adding a view means adding a field, a parameter here, a
    // lookup in bind and an argument in bind's constructor call, all kept in matching positions.
    this.rootView = rootView;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayoutOrderStatus = LinearLayoutOrderStatus;
    this.LinearLayoutpo = LinearLayoutpo;
    this.button11 = button11;
    this.button31 = button31;
    this.button41 = button41;
    this.button42 = button42;
    this.buttonOrderReport = buttonOrderReport;
    this.buttonpo = buttonpo;
    this.carBottome = carBottome;
    this.cardCheckout = cardCheckout;
    this.cardCollection = cardCollection;
    this.cardLast5Npro = cardLast5Npro;
    this.cardLastFiveNproHistory = cardLastFiveNproHistory;
    this.cardLastFiveOrder = cardLastFiveOrder;
    this.cardMap = cardMap;
    this.cardOrderReport = cardOrderReport;
    this.cardPOCopy = cardPOCopy;
    this.cardReturn = cardReturn;
    this.cardSales = cardSales;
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
    this.tvLastFiveNproHistory = tvLastFiveNproHistory;
    this.tvLastFiveOrder = tvLastFiveOrder;
    this.tvMap = tvMap;
    this.tvOutletId = tvOutletId;
    this.tvOutletName = tvOutletName;
    this.tvOutstanding = tvOutstanding;
    this.tvOverDue = tvOverDue;
    this.tvOwner = tvOwner;
    this.tvOwnerMobile = tvOwnerMobile;
    this.tvPaymentType = tvPaymentType;
    this.tvSubChanel = tvSubChanel;
    this.tvVatTRN = tvVatTRN;
  }

  /**
   * Returns the root typed as ScrollView rather than View, so callers need no cast to use
   * ScrollView methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form called with a null parent and false, so the root gets no
   * layout params from a parent and is left detached.
   */
  @NonNull
  public static ActivityStructureMenuPoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; the binding is created even when the view has been
   * attached to parent.
   */
  @NonNull
  public static ActivityStructureMenuPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent; when parent is non-null the root still gets layout params generated by parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_structure_menu_po, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any View. Success requires that every id below resolves to a descendant of the
   * matching class and that the root is a ScrollView. On failure it throws NullPointerException
   * naming the first absent id, or ClassCastException on a type mismatch.
   */
  @NonNull
  public static ActivityStructureMenuPoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it, while full
    // success returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.LinearLayout3;
      // findChildViewById searches only the root's descendants, never the root itself. Its generic
      // result is cast to the declared type on assignment, so a view of another class under this
      // id throws ClassCastException instead of yielding null.
      ConstraintLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.LinearLayoutOrderStatus;
      ConstraintLayout LinearLayoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutOrderStatus == null) {
        break missingId;
      }

      id = R.id.LinearLayoutpo;
      ConstraintLayout LinearLayoutpo = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutpo == null) {
        break missingId;
      }

      id = R.id.button11;
      TextView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button31;
      TextView button31 = ViewBindings.findChildViewById(rootView, id);
      if (button31 == null) {
        break missingId;
      }

      id = R.id.button41;
      TextView button41 = ViewBindings.findChildViewById(rootView, id);
      if (button41 == null) {
        break missingId;
      }

      id = R.id.button42;
      TextView button42 = ViewBindings.findChildViewById(rootView, id);
      if (button42 == null) {
        break missingId;
      }

      id = R.id.buttonOrderReport;
      TextView buttonOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrderReport == null) {
        break missingId;
      }

      id = R.id.buttonpo;
      TextView buttonpo = ViewBindings.findChildViewById(rootView, id);
      if (buttonpo == null) {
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

      id = R.id.cardCollection;
      CardView cardCollection = ViewBindings.findChildViewById(rootView, id);
      if (cardCollection == null) {
        break missingId;
      }

      // Looked up as ConstraintLayout even though its name starts with "card"; the local
      // variable's type, not the name, decides the cast.
      id = R.id.cardLast5Npro;
      ConstraintLayout cardLast5Npro = ViewBindings.findChildViewById(rootView, id);
      if (cardLast5Npro == null) {
        break missingId;
      }

      id = R.id.cardLastFiveNproHistory;
      CardView cardLastFiveNproHistory = ViewBindings.findChildViewById(rootView, id);
      if (cardLastFiveNproHistory == null) {
        break missingId;
      }

      id = R.id.cardLastFiveOrder;
      CardView cardLastFiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardLastFiveOrder == null) {
        break missingId;
      }

      id = R.id.cardMap;
      CardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.cardOrderReport;
      CardView cardOrderReport = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderReport == null) {
        break missingId;
      }

      id = R.id.cardPOCopy;
      CardView cardPOCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardPOCopy == null) {
        break missingId;
      }

      id = R.id.cardReturn;
      CardView cardReturn = ViewBindings.findChildViewById(rootView, id);
      if (cardReturn == null) {
        break missingId;
      }

      id = R.id.cardSales;
      CardView cardSales = ViewBindings.findChildViewById(rootView, id);
      if (cardSales == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      // Taken as the root itself rather than searched for, because findChildViewById never returns
      // the view it starts from. If the root is not a ScrollView, this cast throws
      // ClassCastException, and it does so only after every earlier lookup has succeeded.
      ScrollView lyOutletInfo = (ScrollView) rootView;

      // Lookups resume against the root's descendants after the direct cast above.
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

      // From here on the id constants use underscores (textView_available_balance) while the
      // fields use camel case. The error message reports the id's resource name, so it shows the
      // underscore form.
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

      // The tv-prefixed ids are checked on their own, after all the textView_ ids, so a layout
      // that has only one of the two sets still fails, either here or earlier.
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

      id = R.id.tvLastFiveNproHistory;
      TextView tvLastFiveNproHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFiveNproHistory == null) {
        break missingId;
      }

      id = R.id.tvLastFiveOrder;
      TextView tvLastFiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLastFiveOrder == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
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

      // The final check: getting past it means all lookups above succeeded in order.
      id = R.id.tvVatTRN;
      TextView tvVatTRN = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTRN == null) {
        break missingId;
      }

      // The root is cast again to match the constructor's ScrollView parameter. It is the same
      // object already held in lyOutletInfo, so both fields end up referring to one view.
      return new ActivityStructureMenuPoBinding((ScrollView) rootView, LinearLayout3,
          LinearLayoutOrderStatus, LinearLayoutpo, button11, button31, button41, button42,
          buttonOrderReport, buttonpo, carBottome, cardCheckout, cardCollection, cardLast5Npro,
          cardLastFiveNproHistory, cardLastFiveOrder, cardMap, cardOrderReport, cardPOCopy,
          cardReturn, cardSales, lay1, lyOutletInfo, rightLayout, textView4, textViewAvailableBalance,
          textViewChanel, textViewCreditLimit, textViewHaveFridge, textViewOutId, textViewOutName,
          textViewOutStanding, textViewOverdue, textViewOwnerMobile, textViewPaymentType,
          textViewSubChanel, textViewVatTrn, tvAvailableBalance, tvChanel, tvCreditLimit,
          tvHaveFridge, tvLastFiveNproHistory, tvLastFiveOrder, tvMap, tvOutletId, tvOutletName,
          tvOutstanding, tvOverDue, tvOwner, tvOwnerMobile, tvPaymentType, tvSubChanel, tvVatTRN);
    }
    // Reached only by a break, so id still holds the constant assigned just before the failed
    // lookup. getResourceName turns it into a full name of the form package:type/entry, and throws
    // Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException rather than a layout-specific type. For example, if the
    // tvMap view is absent, the lookups before it succeed and the message ends in id/tvMap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
