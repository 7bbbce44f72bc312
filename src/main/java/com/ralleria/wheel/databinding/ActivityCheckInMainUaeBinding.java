/*
 * Wraps the views of the activity_check_in_main_uae layout in typed final fields: three buttons
 * and twenty-six text views under a LinearLayout root. Both inflate overloads inflate that layout
 * without letting the inflater attach it, then pass the root to bind. bind looks up all
 * twenty-nine children by id in the order the fields are declared. The private constructor runs
 * only when every lookup succeeds; the first absent id stops the sequence and becomes a
 * NullPointerException carrying that id's resource name. Adding a field therefore means adding a
 * lookup, a constructor parameter and an assignment in matching positions.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Shares its three button ids and several text view ids with ActivityCheckInMain2Binding, so both
 * expose fields such as btnCheckIn and tvOutOwnerMob, though the two classes have no common type
 * beyond ViewBinding.
 */
public final class ActivityCheckInMainUaeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The leading capitals come straight from the id R.id.TV_payment_type; dropping underscores and
   * joining the parts gives TVPaymentType rather than tvPaymentType.
   */
  @NonNull
  public final TextView TVPaymentType;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnNonProductive;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView textView001;

  @NonNull
  public final TextView textViewLimit;

  @NonNull
  public final TextView textViewOverdue;

  @NonNull
  public final TextView textViewOverdue1;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrice22;

  @NonNull
  public final TextView textViewPrice33;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvCreditLimit;

  @NonNull
  public final TextView tvFridge;

  @NonNull
  public final TextView tvOutAddress;

  @NonNull
  public final TextView tvOutChanel;

  @NonNull
  public final TextView tvOutId;

  @NonNull
  public final TextView tvOutId1;

  @NonNull
  public final TextView tvOutMobile;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvOutName1;

  @NonNull
  public final TextView tvOutOwner;

  @NonNull
  public final TextView tvOutOwner10;

  @NonNull
  public final TextView tvOutOwnerMob;

  @NonNull
  public final TextView tvSubChanel;

  @NonNull
  public final TextView tvVatTRN;

  /**
   * Takes the root plus twenty-nine views in the same order as the field declarations and the
   * lookups in bind. Swapping two TextView arguments would still compile, so the positions must be
   * kept in step by hand.
   */
  private ActivityCheckInMainUaeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TVPaymentType, @NonNull Button btnCheckIn, @NonNull Button btnNonProductive,
      @NonNull Button btnPrevious, @NonNull TextView textType, @NonNull TextView textView001,
      @NonNull TextView textViewLimit, @NonNull TextView textViewOverdue,
      @NonNull TextView textViewOverdue1, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPrice22, @NonNull TextView textViewPrice33,
      @NonNull TextView tvAvail, @NonNull TextView tvBalance, @NonNull TextView tvChanel,
      @NonNull TextView tvCreditLimit, @NonNull TextView tvFridge, @NonNull TextView tvOutAddress,
      @NonNull TextView tvOutChanel, @NonNull TextView tvOutId, @NonNull TextView tvOutId1,
      @NonNull TextView tvOutMobile, @NonNull TextView tvOutName, @NonNull TextView tvOutName1,
      @NonNull TextView tvOutOwner, @NonNull TextView tvOutOwner10,
      @NonNull TextView tvOutOwnerMob, @NonNull TextView tvSubChanel,
      @NonNull TextView tvVatTRN) {
    this.rootView = rootView;
    this.TVPaymentType = TVPaymentType;
    this.btnCheckIn = btnCheckIn;
    this.btnNonProductive = btnNonProductive;
    this.btnPrevious = btnPrevious;
    this.textType = textType;
    this.textView001 = textView001;
    this.textViewLimit = textViewLimit;
    this.textViewOverdue = textViewOverdue;
    this.textViewOverdue1 = textViewOverdue1;
    this.textViewPrice = textViewPrice;
    this.textViewPrice22 = textViewPrice22;
    this.textViewPrice33 = textViewPrice33;
    this.tvAvail = tvAvail;
    this.tvBalance = tvBalance;
    this.tvChanel = tvChanel;
    this.tvCreditLimit = tvCreditLimit;
    this.tvFridge = tvFridge;
    this.tvOutAddress = tvOutAddress;
    this.tvOutChanel = tvOutChanel;
    this.tvOutId = tvOutId;
    this.tvOutId1 = tvOutId1;
    this.tvOutMobile = tvOutMobile;
    this.tvOutName = tvOutName;
    this.tvOutName1 = tvOutName1;
    this.tvOutOwner = tvOutOwner;
    this.tvOutOwner10 = tvOutOwner10;
    this.tvOutOwnerMob = tvOutOwnerMob;
    this.tvSubChanel = tvSubChanel;
    this.tvVatTRN = tvVatTRN;
  }

  /**
   * Returns the field itself, the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInMainUaeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach; the root is added by hand afterwards, so the return
   * value is always the layout's root. parent is passed so that layout params can be generated for
   * that root.
   */
  @NonNull
  public static ActivityCheckInMainUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in_main_uae, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All lookups go through ViewBindings.findChildViewById on rootView. A found view of the wrong
   * class is not checked for explicitly and surfaces as a ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityCheckInMainUaeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Because id is overwritten just before each lookup, after a break it names the failing view:
    // if tv_Fridge is missing, the sixteen lookups before it succeed and id is left as
    // R.id.tv_Fridge.
    missingId: {
      // TV_payment_type is looked up first, so a layout missing it fails before any button is
      // checked.
      id = R.id.TV_payment_type;
      TextView TVPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (TVPaymentType == null) {
        break missingId;
      }

      id = R.id.btn_CheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnNonProductive;
      Button btnNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (btnNonProductive == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.textView001;
      TextView textView001 = ViewBindings.findChildViewById(rootView, id);
      if (textView001 == null) {
        break missingId;
      }

      id = R.id.textView_Limit;
      TextView textViewLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewLimit == null) {
        break missingId;
      }

      id = R.id.textView_Overdue;
      TextView textViewOverdue = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverdue == null) {
        break missingId;
      }

      id = R.id.textView_Overdue1;
      TextView textViewOverdue1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOverdue1 == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_price22;
      TextView textViewPrice22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice22 == null) {
        break missingId;
      }

      id = R.id.textView_price33;
      TextView textViewPrice33 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice33 == null) {
        break missingId;
      }

      id = R.id.tv_avail;
      TextView tvAvail = ViewBindings.findChildViewById(rootView, id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tv_Balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_Chanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_Credit_Limit;
      TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLimit == null) {
        break missingId;
      }

      id = R.id.tv_Fridge;
      TextView tvFridge = ViewBindings.findChildViewById(rootView, id);
      if (tvFridge == null) {
        break missingId;
      }

      id = R.id.tv_Out_address;
      TextView tvOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAddress == null) {
        break missingId;
      }

      id = R.id.tv_Out_Chanel;
      TextView tvOutChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvOutChanel == null) {
        break missingId;
      }

      id = R.id.tv_Out_Id;
      TextView tvOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutId == null) {
        break missingId;
      }

      id = R.id.tv_Out_Id_1;
      TextView tvOutId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutId1 == null) {
        break missingId;
      }

      id = R.id.tv_Out_mobile;
      TextView tvOutMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMobile == null) {
        break missingId;
      }

      id = R.id.tv_Out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tv_Out_name1;
      TextView tvOutName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName1 == null) {
        break missingId;
      }

      id = R.id.tv_Out_Owner;
      TextView tvOutOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwner == null) {
        break missingId;
      }

      // tv_Out_Owner10 is a separate id from tv_Out_Owner; both must exist, and each gets its own
      // field.
      id = R.id.tv_Out_Owner10;
      TextView tvOutOwner10 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwner10 == null) {
        break missingId;
      }

      id = R.id.tv_Out_Owner_Mob;
      TextView tvOutOwnerMob = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwnerMob == null) {
        break missingId;
      }

      id = R.id.tv_Sub_Chanel;
      TextView tvSubChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChanel == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-nine views were found.
      id = R.id.tv_Vat_TRN;
      TextView tvVatTRN = ViewBindings.findChildViewById(rootView, id);
      if (tvVatTRN == null) {
        break missingId;
      }

      // Locals found before a break are simply dropped, so no partly filled binding is ever built.
      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityCheckInMainUaeBinding((LinearLayout) rootView, TVPaymentType, btnCheckIn,
          btnNonProductive, btnPrevious, textType, textView001, textViewLimit, textViewOverdue,
          textViewOverdue1, textViewPrice, textViewPrice22, textViewPrice33, tvAvail, tvBalance,
          tvChanel, tvCreditLimit, tvFridge, tvOutAddress, tvOutChanel, tvOutId, tvOutId1,
          tvOutMobile, tvOutName, tvOutName1, tvOutOwner, tvOutOwner10, tvOutOwnerMob, tvSubChanel,
          tvVatTRN);
    }
    // Converts the stored numeric id into its full resource name so the message shows which id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it leaves inflate too and stops whatever code asked for the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
