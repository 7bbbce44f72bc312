/*
 * Wraps the dashboard layout so callers reach its charts, gauge, layouts and text views through
 * typed fields instead of repeated lookups. Callers either inflate the layout with one of the two
 * inflate methods or pass an already inflated tree to bind, and both inflate paths end in bind.
 * bind looks up each view by ID in a fixed order and stops at the first one that is absent. It
 * builds the object only when every view is present, so any instance has all its fields filled.
 * getRoot returns the outer frame, which a fragment can use as its content view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.BarChart;
import com.ralleria.wheel.R;

/**
 * Provides access to every view in the layout.
 */
public final class FragmentDashBoardBinding implements ViewBinding {
/**
 * Outer view of the inflated layout. bind casts the passed root to this type, so the layout's top
 * element must be a FrameLayout or binding fails with a ClassCastException.
 */
@NonNull
private final FrameLayout rootView;

/**
 * These view fields carry no null annotation, yet none can be null: the constructor is private and
 * its only caller, bind, passes views it has already checked against null.
 */
public final LinearLayout TodayDeliverylayout;

public final LinearLayout TodayRequestlayout;

public final LinearLayout TodayTargetlayout;

/**
 * Chart view from the charting library imported above, bound the same way as the platform widgets;
 * the element under this ID in the layout must be of this class.
 */
public final BarChart barchart;

public final LinearLayout llMSPTargetVsAchievement;

public final LinearLayout llTargetVsAchievement;

/**
 * Gauge view from the speed view library imported above; bind fails if the view under this ID is
 * not of this class.
 */
public final SpeedView speedView;

public final LinearLayout srinfolayout;

public final LinearLayout strikeinfolayout;

public final TextView textView4;

public final TextView totalSite;

public final TextView tvAbsent;

public final TextView tvAttended;

public final TextView tvLeaveIOM;

public final TextView tvLinePerCall;

public final TextView tvMTDDelivery;

public final TextView tvMTDOrdert;

public final TextView tvMTDTarget;

public final TextView tvNonProductiveSite;

public final TextView tvNonproductiveSr;

public final TextView tvNoteCount;

public final TextView tvOrderValue;

public final TextView tvPresent;

public final TextView tvProductiveSite;

public final TextView tvProductiveSr;

public final TextView tvStrikeRate;

public final TextView tvTodayTarget;

public final TextView tvTotalBlockAmount;

public final TextView tvTotalSr;

public final TextView tvTotalTimeSpent;

public final TextView tvVisitedSite;

/**
 * The field name is the camel-case form of a layout ID written with underscores, as the lookup in
 * bind shows.
 */
public final TextView tvnumberItemLine;

public final TextView txtAvail;

public final TextView txtBlockOrder;

public final TextView txtBudget;

public final TextView txtCreditBlockAmount;

public final TextView txtCreditBlockOrder;

public final TextView txtMspAchiveQty;

public final TextView txtMspTarget;

public final TextView txtOverDueBlockAmount;

public final TextView txtOverDueBlockOrder;

public final TextView txtSpecialBlockAmount;

public final TextView txtSpecialBlockOrder;

public final TextView txtUpdatedAt;

public final TextView txtdate;

/**
 * Takes views that bind has already looked up. It is private so that no instance can exist whose
 * views were not found first.
 */
private FragmentDashBoardBinding(@NonNull final FrameLayout rootView,
    final LinearLayout TodayDeliverylayout, final LinearLayout TodayRequestlayout,
    final LinearLayout TodayTargetlayout, final BarChart barchart,
    final LinearLayout llMSPTargetVsAchievement, final LinearLayout llTargetVsAchievement,
    final SpeedView speedView, final LinearLayout srinfolayout,
    final LinearLayout strikeinfolayout, final TextView textView4, final TextView totalSite,
    final TextView tvAbsent, final TextView tvAttended, final TextView tvLeaveIOM,
    final TextView tvLinePerCall, final TextView tvMTDDelivery, final TextView tvMTDOrdert,
    final TextView tvMTDTarget, final TextView tvNonProductiveSite,
    final TextView tvNonproductiveSr, final TextView tvNoteCount, final TextView tvOrderValue,
    final TextView tvPresent, final TextView tvProductiveSite, final TextView tvProductiveSr,
    final TextView tvStrikeRate, final TextView tvTodayTarget, final TextView tvTotalBlockAmount,
    final TextView tvTotalSr, final TextView tvTotalTimeSpent, final TextView tvVisitedSite,
    final TextView tvnumberItemLine, final TextView txtAvail, final TextView txtBlockOrder,
    final TextView txtBudget, final TextView txtCreditBlockAmount,
    final TextView txtCreditBlockOrder, final TextView txtMspAchiveQty,
    final TextView txtMspTarget, final TextView txtOverDueBlockAmount,
    final TextView txtOverDueBlockOrder, final TextView txtSpecialBlockAmount,
    final TextView txtSpecialBlockOrder, final TextView txtUpdatedAt, final TextView txtdate) {
  // The assignments follow the parameter order, and the argument list in bind must keep the same
  // order: many parameters share the TextView type, so a swap would still compile but bind the
  // wrong views.
  this.rootView = rootView;
  this.TodayDeliverylayout = TodayDeliverylayout;
  this.TodayRequestlayout = TodayRequestlayout;
  this.TodayTargetlayout = TodayTargetlayout;
  this.barchart = barchart;
  this.llMSPTargetVsAchievement = llMSPTargetVsAchievement;
  this.llTargetVsAchievement = llTargetVsAchievement;
  this.speedView = speedView;
  this.srinfolayout = srinfolayout;
  this.strikeinfolayout = strikeinfolayout;
  this.textView4 = textView4;
  this.totalSite = totalSite;
  this.tvAbsent = tvAbsent;
  this.tvAttended = tvAttended;
  this.tvLeaveIOM = tvLeaveIOM;
  this.tvLinePerCall = tvLinePerCall;
  this.tvMTDDelivery = tvMTDDelivery;
  this.tvMTDOrdert = tvMTDOrdert;
  this.tvMTDTarget = tvMTDTarget;
  this.tvNonProductiveSite = tvNonProductiveSite;
  this.tvNonproductiveSr = tvNonproductiveSr;
  this.tvNoteCount = tvNoteCount;
  this.tvOrderValue = tvOrderValue;
  this.tvPresent = tvPresent;
  this.tvProductiveSite = tvProductiveSite;
  this.tvProductiveSr = tvProductiveSr;
  this.tvStrikeRate = tvStrikeRate;
  this.tvTodayTarget = tvTodayTarget;
  this.tvTotalBlockAmount = tvTotalBlockAmount;
  this.tvTotalSr = tvTotalSr;
  this.tvTotalTimeSpent = tvTotalTimeSpent;
  this.tvVisitedSite = tvVisitedSite;
  this.tvnumberItemLine = tvnumberItemLine;
  this.txtAvail = txtAvail;
  this.txtBlockOrder = txtBlockOrder;
  this.txtBudget = txtBudget;
  this.txtCreditBlockAmount = txtCreditBlockAmount;
  this.txtCreditBlockOrder = txtCreditBlockOrder;
  this.txtMspAchiveQty = txtMspAchiveQty;
  this.txtMspTarget = txtMspTarget;
  this.txtOverDueBlockAmount = txtOverDueBlockAmount;
  this.txtOverDueBlockOrder = txtOverDueBlockOrder;
  this.txtSpecialBlockAmount = txtSpecialBlockAmount;
  this.txtSpecialBlockOrder = txtSpecialBlockOrder;
  this.txtUpdatedAt = txtUpdatedAt;
  this.txtdate = txtdate;
}

@Override
@NonNull
public FrameLayout getRoot() {
  // Returns the same root on every call, and the FrameLayout return type spares callers a cast.
  return rootView;
}

@NonNull
public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent the inflater has nothing to build layout parameters from, so the layout_
  // attributes on the root element are dropped until the view is added to a container.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflates with attachToParent false and attaches by hand below. bind therefore receives
  // the layout's own root rather than the parent, while the parent still lets the inflater build
  // fitting layout parameters.
  View root = inflater.inflate(R.layout.fragment_dash_board, parent, false);
  // Precondition: when attachToParent is true, parent must not be null, or addView is called on
  // null and throws a NullPointerException.
  if (attachToParent) {
    // Attaching happens before bind runs, so if a view is missing the exception is thrown after
    // the root has already been added to the parent.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentDashBoardBinding bind(@NonNull View rootView) {
  // Declared outside the labeled block so that its last value survives the break and names the
  // view that was not found.
  int id;
  // The labeled block serves as an early exit: each failed lookup breaks out to the exception
  // below, and full success returns from inside the block.
  missingId: {
    // Each ID is written to id before its lookup, which lets the throw below report exactly the
    // view that was missing.
    id = R.id.TodayDeliverylayout;
    // findChildViewById searches the views below rootView and returns null when none has this ID;
    // the check below turns that null into a break.
    LinearLayout TodayDeliverylayout = ViewBindings.findChildViewById(rootView, id);
    // Checks run from top to bottom. If barchart and txtdate are both missing, only barchart is
    // reported; once it is added, the next run reports txtdate.
    if (TodayDeliverylayout == null) {
      break missingId;
    }

    id = R.id.TodayRequestlayout;
    LinearLayout TodayRequestlayout = ViewBindings.findChildViewById(rootView, id);
    if (TodayRequestlayout == null) {
      break missingId;
    }

    id = R.id.TodayTargetlayout;
    LinearLayout TodayTargetlayout = ViewBindings.findChildViewById(rootView, id);
    if (TodayTargetlayout == null) {
      break missingId;
    }

    id = R.id.barchart;
    // The generic lookup's result is cast to the declared type, so a view of another class under
    // this ID throws a ClassCastException here instead of reaching the null-check break.
    BarChart barchart = ViewBindings.findChildViewById(rootView, id);
    if (barchart == null) {
      break missingId;
    }

    id = R.id.llMSPTargetVsAchievement;
    LinearLayout llMSPTargetVsAchievement = ViewBindings.findChildViewById(rootView, id);
    if (llMSPTargetVsAchievement == null) {
      break missingId;
    }

    id = R.id.llTargetVsAchievement;
    LinearLayout llTargetVsAchievement = ViewBindings.findChildViewById(rootView, id);
    if (llTargetVsAchievement == null) {
      break missingId;
    }

    id = R.id.speedView;
    SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
    if (speedView == null) {
      break missingId;
    }

    id = R.id.srinfolayout;
    LinearLayout srinfolayout = ViewBindings.findChildViewById(rootView, id);
    if (srinfolayout == null) {
      break missingId;
    }

    id = R.id.strikeinfolayout;
    LinearLayout strikeinfolayout = ViewBindings.findChildViewById(rootView, id);
    if (strikeinfolayout == null) {
      break missingId;
    }

    id = R.id.textView4;
    TextView textView4 = ViewBindings.findChildViewById(rootView, id);
    if (textView4 == null) {
      break missingId;
    }

    id = R.id.totalSite;
    TextView totalSite = ViewBindings.findChildViewById(rootView, id);
    if (totalSite == null) {
      break missingId;
    }

    id = R.id.tvAbsent;
    TextView tvAbsent = ViewBindings.findChildViewById(rootView, id);
    if (tvAbsent == null) {
      break missingId;
    }

    id = R.id.tvAttended;
    TextView tvAttended = ViewBindings.findChildViewById(rootView, id);
    if (tvAttended == null) {
      break missingId;
    }

    id = R.id.tvLeaveIOM;
    TextView tvLeaveIOM = ViewBindings.findChildViewById(rootView, id);
    if (tvLeaveIOM == null) {
      break missingId;
    }

    id = R.id.tvLinePerCall;
    TextView tvLinePerCall = ViewBindings.findChildViewById(rootView, id);
    if (tvLinePerCall == null) {
      break missingId;
    }

    id = R.id.tvMTDDelivery;
    TextView tvMTDDelivery = ViewBindings.findChildViewById(rootView, id);
    if (tvMTDDelivery == null) {
      break missingId;
    }

    id = R.id.tvMTDOrdert;
    TextView tvMTDOrdert = ViewBindings.findChildViewById(rootView, id);
    if (tvMTDOrdert == null) {
      break missingId;
    }

    id = R.id.tvMTDTarget;
    TextView tvMTDTarget = ViewBindings.findChildViewById(rootView, id);
    if (tvMTDTarget == null) {
      break missingId;
    }

    id = R.id.tvNonProductiveSite;
    TextView tvNonProductiveSite = ViewBindings.findChildViewById(rootView, id);
    if (tvNonProductiveSite == null) {
      break missingId;
    }

    id = R.id.tvNonproductiveSr;
    TextView tvNonproductiveSr = ViewBindings.findChildViewById(rootView, id);
    if (tvNonproductiveSr == null) {
      break missingId;
    }

    id = R.id.tvNoteCount;
    TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
    if (tvNoteCount == null) {
      break missingId;
    }

    id = R.id.tvOrderValue;
    TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
    if (tvOrderValue == null) {
      break missingId;
    }

    id = R.id.tvPresent;
    TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
    if (tvPresent == null) {
      break missingId;
    }

    id = R.id.tvProductiveSite;
    TextView tvProductiveSite = ViewBindings.findChildViewById(rootView, id);
    if (tvProductiveSite == null) {
      break missingId;
    }

    id = R.id.tvProductiveSr;
    TextView tvProductiveSr = ViewBindings.findChildViewById(rootView, id);
    if (tvProductiveSr == null) {
      break missingId;
    }

    id = R.id.tvStrikeRate;
    TextView tvStrikeRate = ViewBindings.findChildViewById(rootView, id);
    if (tvStrikeRate == null) {
      break missingId;
    }

    id = R.id.tvTodayTarget;
    TextView tvTodayTarget = ViewBindings.findChildViewById(rootView, id);
    if (tvTodayTarget == null) {
      break missingId;
    }

    id = R.id.tvTotalBlockAmount;
    TextView tvTotalBlockAmount = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalBlockAmount == null) {
      break missingId;
    }

    id = R.id.tvTotalSr;
    TextView tvTotalSr = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalSr == null) {
      break missingId;
    }

    id = R.id.tvTotalTimeSpent;
    TextView tvTotalTimeSpent = ViewBindings.findChildViewById(rootView, id);
    if (tvTotalTimeSpent == null) {
      break missingId;
    }

    id = R.id.tvVisitedSite;
    TextView tvVisitedSite = ViewBindings.findChildViewById(rootView, id);
    if (tvVisitedSite == null) {
      break missingId;
    }

    // The layout ID keeps its underscores while the field drops them. Renaming the ID in the
    // layout makes this constant fail to compile until it is updated too.
    id = R.id.tvnumber_item_line;
    TextView tvnumberItemLine = ViewBindings.findChildViewById(rootView, id);
    if (tvnumberItemLine == null) {
      break missingId;
    }

    id = R.id.txtAvail;
    TextView txtAvail = ViewBindings.findChildViewById(rootView, id);
    if (txtAvail == null) {
      break missingId;
    }

    id = R.id.txtBlockOrder;
    TextView txtBlockOrder = ViewBindings.findChildViewById(rootView, id);
    if (txtBlockOrder == null) {
      break missingId;
    }

    id = R.id.txtBudget;
    TextView txtBudget = ViewBindings.findChildViewById(rootView, id);
    if (txtBudget == null) {
      break missingId;
    }

    id = R.id.txtCreditBlockAmount;
    TextView txtCreditBlockAmount = ViewBindings.findChildViewById(rootView, id);
    if (txtCreditBlockAmount == null) {
      break missingId;
    }

    id = R.id.txtCreditBlockOrder;
    TextView txtCreditBlockOrder = ViewBindings.findChildViewById(rootView, id);
    if (txtCreditBlockOrder == null) {
      break missingId;
    }

    id = R.id.txtMspAchiveQty;
    TextView txtMspAchiveQty = ViewBindings.findChildViewById(rootView, id);
    if (txtMspAchiveQty == null) {
      break missingId;
    }

    id = R.id.txtMspTarget;
    TextView txtMspTarget = ViewBindings.findChildViewById(rootView, id);
    if (txtMspTarget == null) {
      break missingId;
    }

    id = R.id.txtOverDueBlockAmount;
    TextView txtOverDueBlockAmount = ViewBindings.findChildViewById(rootView, id);
    if (txtOverDueBlockAmount == null) {
      break missingId;
    }

    id = R.id.txtOverDueBlockOrder;
    TextView txtOverDueBlockOrder = ViewBindings.findChildViewById(rootView, id);
    if (txtOverDueBlockOrder == null) {
      break missingId;
    }

    id = R.id.txtSpecialBlockAmount;
    TextView txtSpecialBlockAmount = ViewBindings.findChildViewById(rootView, id);
    if (txtSpecialBlockAmount == null) {
      break missingId;
    }

    id = R.id.txtSpecialBlockOrder;
    TextView txtSpecialBlockOrder = ViewBindings.findChildViewById(rootView, id);
    if (txtSpecialBlockOrder == null) {
      break missingId;
    }

    id = R.id.txtUpdatedAt;
    TextView txtUpdatedAt = ViewBindings.findChildViewById(rootView, id);
    if (txtUpdatedAt == null) {
      break missingId;
    }

    // Last lookup. Passing it means every view exists, so the constructor below receives no null.
    id = R.id.txtdate;
    TextView txtdate = ViewBindings.findChildViewById(rootView, id);
    if (txtdate == null) {
      break missingId;
    }

    // The root is cast only after all lookups succeed, so a root of the wrong type is detected
    // after the ID checks, not before them.
    return new FragmentDashBoardBinding((FrameLayout) rootView, TodayDeliverylayout,
        TodayRequestlayout, TodayTargetlayout, barchart, llMSPTargetVsAchievement,
        llTargetVsAchievement, speedView, srinfolayout, strikeinfolayout, textView4, totalSite,
        tvAbsent, tvAttended, tvLeaveIOM, tvLinePerCall, tvMTDDelivery, tvMTDOrdert, tvMTDTarget,
        tvNonProductiveSite, tvNonproductiveSr, tvNoteCount, tvOrderValue, tvPresent,
        tvProductiveSite, tvProductiveSr, tvStrikeRate, tvTodayTarget, tvTotalBlockAmount,
        tvTotalSr, tvTotalTimeSpent, tvVisitedSite, tvnumberItemLine, txtAvail, txtBlockOrder,
        txtBudget, txtCreditBlockAmount, txtCreditBlockOrder, txtMspAchiveQty, txtMspTarget,
        txtOverDueBlockAmount, txtOverDueBlockOrder, txtSpecialBlockAmount, txtSpecialBlockOrder,
        txtUpdatedAt, txtdate);
  }
  // Turns the numeric ID into its full resource name, such as com.ralleria.wheel:id/txtdate, so the
  // message is readable.
  String missingId = rootView.getResources().getResourceName(id);
  // Reached only through a break. The message ends with the resource name of the first missing
  // view; with barchart absent, it ends in id/barchart.
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
