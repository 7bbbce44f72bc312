/*
 * Gives typed access to the views of the fragment_pay_slip layout so callers avoid repeated
 * lookups. The inflate overloads build the tree from that layout and pass its root to bind. bind
 * looks up each required child by id, stops at the first one it cannot find and throws
 * NullPointerException naming it, and otherwise builds the binding through the private
 * constructor. The root must be a LinearLayout, and that same root object is also exposed as
 * rightLayout. Every reference is final and set once, so a binding always reflects the tree it was
 * built from.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPaySlipBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns; in this class it is the same object as
   * rightLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Allowance;

  @NonNull
  public final TextView Deduction;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final LinearLayout LinearLayout04;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final TextView TAllowance;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ListView lvAdditions;

  @NonNull
  public final ListView lvDeductions;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tDeduction;

  @NonNull
  public final TextView tvBankPay;

  @NonNull
  public final TextView tvBankPay1;

  @NonNull
  public final TextView tvBankPay5;

  @NonNull
  public final TextView tvCash1;

  @NonNull
  public final TextView tvCashPay;

  @NonNull
  public final TextView tvGross;

  @NonNull
  public final TextView tvGross6;

  /**
   * Bound to R.id.tv_id, which is a different view from tvid below even though the two field names
   * differ only in case.
   */
  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvNetPay;

  @NonNull
  public final TextView tvNetPay1;

  @NonNull
  public final TextView tvNetPay9;

  @NonNull
  public final TextView tvPayDay;

  @NonNull
  public final TextView tvTDay;

  /**
   * Bound to R.id.tvid, not to R.id.tv_id, which backs tvId.
   */
  @NonNull
  public final TextView tvid;

  @NonNull
  public final TextView tvrr;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored as given.
   */
  private FragmentPaySlipBinding(@NonNull LinearLayout rootView, @NonNull TextView Allowance,
      @NonNull TextView Deduction, @NonNull LinearLayout LinearLayout03,
      @NonNull LinearLayout LinearLayout04, @NonNull LinearLayout LinearLayout3,
      @NonNull TextView TAllowance, @NonNull LinearLayout lay1,
      @NonNull LinearLayout linearLayout4, @NonNull ListView lvAdditions,
      @NonNull ListView lvDeductions, @NonNull LinearLayout rightLayout,
      @NonNull TextView tDeduction, @NonNull TextView tvBankPay, @NonNull TextView tvBankPay1,
      @NonNull TextView tvBankPay5, @NonNull TextView tvCash1, @NonNull TextView tvCashPay,
      @NonNull TextView tvGross, @NonNull TextView tvGross6, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvNetPay,
      @NonNull TextView tvNetPay1, @NonNull TextView tvNetPay9, @NonNull TextView tvPayDay,
      @NonNull TextView tvTDay, @NonNull TextView tvid, @NonNull TextView tvrr) {
    this.rootView = rootView;
    this.Allowance = Allowance;
    this.Deduction = Deduction;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout3 = LinearLayout3;
    this.TAllowance = TAllowance;
    this.lay1 = lay1;
    this.linearLayout4 = linearLayout4;
    this.lvAdditions = lvAdditions;
    this.lvDeductions = lvDeductions;
    this.rightLayout = rightLayout;
    this.tDeduction = tDeduction;
    this.tvBankPay = tvBankPay;
    this.tvBankPay1 = tvBankPay1;
    this.tvBankPay5 = tvBankPay5;
    this.tvCash1 = tvCash1;
    this.tvCashPay = tvCashPay;
    this.tvGross = tvGross;
    this.tvGross6 = tvGross6;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvNetPay = tvNetPay;
    this.tvNetPay1 = tvNetPay1;
    this.tvNetPay9 = tvNetPay9;
    this.tvPayDay = tvPayDay;
    this.tvTDay = tvTDay;
    this.tvid = tvid;
    this.tvrr = tvrr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySlipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaySlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, and leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.fragment_pay_slip, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPaySlipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step sets it before the lookup, so after a break it names
    // the view that was not found.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the exception
    // below; the return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.Allowance;
      // findChildViewById returns null when no child of rootView carries the id; a found view of
      // another class fails with ClassCastException when it is assigned to the typed local.
      TextView Allowance = ViewBindings.findChildViewById(rootView, id);
      if (Allowance == null) {
        break missingId;
      }

      id = R.id.Deduction;
      TextView Deduction = ViewBindings.findChildViewById(rootView, id);
      if (Deduction == null) {
        break missingId;
      }

      id = R.id.LinearLayout03;
      LinearLayout LinearLayout03 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout03 == null) {
        break missingId;
      }

      id = R.id.LinearLayout04;
      LinearLayout LinearLayout04 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout04 == null) {
        break missingId;
      }

      id = R.id.LinearLayout3;
      LinearLayout LinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout3 == null) {
        break missingId;
      }

      id = R.id.TAllowance;
      TextView TAllowance = ViewBindings.findChildViewById(rootView, id);
      if (TAllowance == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The resource id is lv_Additions while the field is lvAdditions; lv_Deductions, tv_Cash1,
      // tv_id, tv_name, tv_name1, tv_pay_Day and tv_t_Day follow the same underscore pattern.
      id = R.id.lv_Additions;
      ListView lvAdditions = ViewBindings.findChildViewById(rootView, id);
      if (lvAdditions == null) {
        break missingId;
      }

      id = R.id.lv_Deductions;
      ListView lvDeductions = ViewBindings.findChildViewById(rootView, id);
      if (lvDeductions == null) {
        break missingId;
      }

      // The root itself serves as rightLayout, so there is no lookup, no null check and no change
      // to id; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = R.id.tDeduction;
      TextView tDeduction = ViewBindings.findChildViewById(rootView, id);
      if (tDeduction == null) {
        break missingId;
      }

      id = R.id.tvBankPay;
      TextView tvBankPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay == null) {
        break missingId;
      }

      id = R.id.tvBankPay1;
      TextView tvBankPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay1 == null) {
        break missingId;
      }

      id = R.id.tvBankPay5;
      TextView tvBankPay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBankPay5 == null) {
        break missingId;
      }

      id = R.id.tv_Cash1;
      TextView tvCash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash1 == null) {
        break missingId;
      }

      id = R.id.tvCashPay;
      TextView tvCashPay = ViewBindings.findChildViewById(rootView, id);
      if (tvCashPay == null) {
        break missingId;
      }

      id = R.id.tvGross;
      TextView tvGross = ViewBindings.findChildViewById(rootView, id);
      if (tvGross == null) {
        break missingId;
      }

      id = R.id.tvGross6;
      TextView tvGross6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGross6 == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvNetPay;
      TextView tvNetPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPay == null) {
        break missingId;
      }

      id = R.id.tvNetPay1;
      TextView tvNetPay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPay1 == null) {
        break missingId;
      }

      id = R.id.tvNetPay9;
      TextView tvNetPay9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNetPay9 == null) {
        break missingId;
      }

      id = R.id.tv_pay_Day;
      TextView tvPayDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDay == null) {
        break missingId;
      }

      id = R.id.tv_t_Day;
      TextView tvTDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTDay == null) {
        break missingId;
      }

      id = R.id.tvid;
      TextView tvid = ViewBindings.findChildViewById(rootView, id);
      if (tvid == null) {
        break missingId;
      }

      id = R.id.tvrr;
      TextView tvrr = ViewBindings.findChildViewById(rootView, id);
      if (tvrr == null) {
        break missingId;
      }

      // Every view was found; the root is cast again for the rootView field, so it and rightLayout
      // hold the same reference.
      return new FragmentPaySlipBinding((LinearLayout) rootView, Allowance, Deduction,
          LinearLayout03, LinearLayout04, LinearLayout3, TAllowance, lay1, linearLayout4,
          lvAdditions, lvDeductions, rightLayout, tDeduction, tvBankPay, tvBankPay1, tvBankPay5,
          tvCash1, tvCashPay, tvGross, tvGross6, tvId, tvName, tvName1, tvNetPay, tvNetPay1,
          tvNetPay9, tvPayDay, tvTDay, tvid, tvrr);
    }
    // Turns the failing id into its full resource name of the form package:id/entry. For example,
    // if only tvBankPay1 is absent, the lookups before it succeed, id is R.id.tvBankPay1, and the
    // message ends in id/tvBankPay1.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, in the order of the lookups above, even when
    // several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
