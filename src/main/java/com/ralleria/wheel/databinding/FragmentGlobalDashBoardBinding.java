/*
 * Binds the views of the fragment_global_dash_board layout to typed final fields, so callers reach
 * each chart, card and text view without looking them up by id. Callers go through either inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a view
 * they already have. bind looks up all 40 child views in a fixed order and calls the private
 * constructor only when every one is found; otherwise it throws a NullPointerException naming the
 * first id it could not find. Apart from these view references, set once in the constructor, the
 * object holds no state, and getRoot hands the root layout back to the host.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class FragmentGlobalDashBoardBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the View passed to bind and cast there, so bind throws
   * ClassCastException if that view is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * barChart and barChart2 are horizontal charts; barchart below differs from barChart only in
   * letter case, is bound to its own id and is a vertical BarChart.
   */
  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final HorizontalBarChart barChart2;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView cardBarChart;

  /**
   * Unlike the other cards this one is a plain CardView, so MaterialCardView methods are not
   * available on it.
   */
  @NonNull
  public final CardView cardDate;

  /**
   * These four fields are ConstraintLayouts nested inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cardNonProductive;

  @NonNull
  public final ConstraintLayout cardOutletAvg;

  @NonNull
  public final ConstraintLayout cardOutletDetails;

  @NonNull
  public final ConstraintLayout cardProductive;

  @NonNull
  public final MaterialCardView cardSR;

  /**
   * Each TextView field from here down is bound to the layout id of the same name.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvActSr;

  @NonNull
  public final TextView tvInActSr;

  @NonNull
  public final TextView tvLpc;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMonthlyOrder;

  @NonNull
  public final TextView tvMonthlyTarget;

  @NonNull
  public final TextView tvNveSr;

  @NonNull
  public final TextView tvOFF;

  @NonNull
  public final TextView tvOutletTitle;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvProductiveSr;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvSrTitle;

  @NonNull
  public final TextView tvStrikeRate;

  @NonNull
  public final TextView tvTodayOrder;

  @NonNull
  public final TextView tvTodayTarget;

  @NonNull
  public final TextView tvTotalSite;

  @NonNull
  public final TextView tvTotalSr;

  @NonNull
  public final TextView tvVisited;

  @NonNull
  public final TextView tvlvSr;

  @NonNull
  public final TextView txtAOltSR;

  @NonNull
  public final TextView txtAPEOlt;

  @NonNull
  public final TextView txtAPESR;

  @NonNull
  public final TextView txtAVOltSR;

  @NonNull
  public final TextView txtAVeOltSR;

  @NonNull
  public final TextView txtAsOf;

  @NonNull
  public final TextView txtUpdatedAt;

  @NonNull
  public final TextView txtdate;

  private FragmentGlobalDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull HorizontalBarChart barChart2,
      @NonNull BarChart barchart, @NonNull MaterialCardView card4,
      @NonNull MaterialCardView cardBarChart, @NonNull CardView cardDate,
      @NonNull ConstraintLayout cardNonProductive, @NonNull ConstraintLayout cardOutletAvg,
      @NonNull ConstraintLayout cardOutletDetails, @NonNull ConstraintLayout cardProductive,
      @NonNull MaterialCardView cardSR, @NonNull TextView textView12, @NonNull TextView tvActSr,
      @NonNull TextView tvInActSr, @NonNull TextView tvLpc, @NonNull TextView tvMemo,
      @NonNull TextView tvMonthlyOrder, @NonNull TextView tvMonthlyTarget,
      @NonNull TextView tvNveSr, @NonNull TextView tvOFF, @NonNull TextView tvOutletTitle,
      @NonNull TextView tvPresent, @NonNull TextView tvProductiveSr, @NonNull TextView tvSrName,
      @NonNull TextView tvSrTitle, @NonNull TextView tvStrikeRate, @NonNull TextView tvTodayOrder,
      @NonNull TextView tvTodayTarget, @NonNull TextView tvTotalSite, @NonNull TextView tvTotalSr,
      @NonNull TextView tvVisited, @NonNull TextView tvlvSr, @NonNull TextView txtAOltSR,
      @NonNull TextView txtAPEOlt, @NonNull TextView txtAPESR, @NonNull TextView txtAVOltSR,
      @NonNull TextView txtAVeOltSR, @NonNull TextView txtAsOf, @NonNull TextView txtUpdatedAt,
      @NonNull TextView txtdate) {
    // To add a view, add its field, a parameter here, this assignment, a lookup in bind and an
    // argument to the constructor call in bind, all in the same position.
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChart2 = barChart2;
    this.barchart = barchart;
    this.card4 = card4;
    this.cardBarChart = cardBarChart;
    this.cardDate = cardDate;
    this.cardNonProductive = cardNonProductive;
    this.cardOutletAvg = cardOutletAvg;
    this.cardOutletDetails = cardOutletDetails;
    this.cardProductive = cardProductive;
    this.cardSR = cardSR;
    this.textView12 = textView12;
    this.tvActSr = tvActSr;
    this.tvInActSr = tvInActSr;
    this.tvLpc = tvLpc;
    this.tvMemo = tvMemo;
    this.tvMonthlyOrder = tvMonthlyOrder;
    this.tvMonthlyTarget = tvMonthlyTarget;
    this.tvNveSr = tvNveSr;
    this.tvOFF = tvOFF;
    this.tvOutletTitle = tvOutletTitle;
    this.tvPresent = tvPresent;
    this.tvProductiveSr = tvProductiveSr;
    this.tvSrName = tvSrName;
    this.tvSrTitle = tvSrTitle;
    this.tvStrikeRate = tvStrikeRate;
    this.tvTodayOrder = tvTodayOrder;
    this.tvTodayTarget = tvTodayTarget;
    this.tvTotalSite = tvTotalSite;
    this.tvTotalSr = tvTotalSr;
    this.tvVisited = tvVisited;
    this.tvlvSr = tvlvSr;
    this.txtAOltSR = txtAOltSR;
    this.txtAPEOlt = txtAPEOlt;
    this.txtAPESR = txtAPESR;
    this.txtAVOltSR = txtAVOltSR;
    this.txtAVeOltSR = txtAVeOltSR;
    this.txtAsOf = txtAsOf;
    this.txtUpdatedAt = txtUpdatedAt;
    this.txtdate = txtdate;
  }

  /**
   * Returns the same root instance on every call, as ViewBinding requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater drops the layout_* attributes on the layout's root and leaves
   * the view unattached; the caller must attach it, for example as an activity's content view.
   */
  @NonNull
  public static FragmentGlobalDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentGlobalDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout parameters are built for that parent, but always
    // with attachToRoot false, so inflate returns the layout's own root rather than the parent and
    // bind gets the view it expects.
    View root = inflater.inflate(R.layout.fragment_global_dash_board, parent, false);
    // Attaching here instead of through inflate keeps root pointing at the layout's root whether
    // or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs, so a lookup failure is thrown only after parent
    // already holds the new view.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, such as a fragment's view that was inflated
   * elsewhere; lookups use ViewBindings.findChildViewById, which searches below rootView.
   */
  @NonNull
  public static FragmentGlobalDashBoardBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; if tvMemo were
    // absent, id would equal R.id.tvMemo and the views already found would be dropped.
    missingId: {
      // Lookups follow field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.barChart;
      HorizontalBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.barChart2;
      HorizontalBarChart barChart2 = ViewBindings.findChildViewById(rootView, id);
      if (barChart2 == null) {
        break missingId;
      }

      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.cardBarChart;
      MaterialCardView cardBarChart = ViewBindings.findChildViewById(rootView, id);
      if (cardBarChart == null) {
        break missingId;
      }

      id = R.id.cardDate;
      // The lookup is generic, so if the view at this id has a different type the assignment
      // throws ClassCastException rather than reaching the missing-id error.
      CardView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.cardNonProductive;
      ConstraintLayout cardNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (cardNonProductive == null) {
        break missingId;
      }

      id = R.id.cardOutletAvg;
      ConstraintLayout cardOutletAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardOutletAvg == null) {
        break missingId;
      }

      id = R.id.cardOutletDetails;
      ConstraintLayout cardOutletDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardOutletDetails == null) {
        break missingId;
      }

      id = R.id.cardProductive;
      ConstraintLayout cardProductive = ViewBindings.findChildViewById(rootView, id);
      if (cardProductive == null) {
        break missingId;
      }

      id = R.id.cardSR;
      MaterialCardView cardSR = ViewBindings.findChildViewById(rootView, id);
      if (cardSR == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvActSr;
      TextView tvActSr = ViewBindings.findChildViewById(rootView, id);
      if (tvActSr == null) {
        break missingId;
      }

      id = R.id.tvInActSr;
      TextView tvInActSr = ViewBindings.findChildViewById(rootView, id);
      if (tvInActSr == null) {
        break missingId;
      }

      id = R.id.tvLpc;
      TextView tvLpc = ViewBindings.findChildViewById(rootView, id);
      if (tvLpc == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOrder;
      TextView tvMonthlyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOrder == null) {
        break missingId;
      }

      id = R.id.tvMonthlyTarget;
      TextView tvMonthlyTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyTarget == null) {
        break missingId;
      }

      id = R.id.tvNveSr;
      TextView tvNveSr = ViewBindings.findChildViewById(rootView, id);
      if (tvNveSr == null) {
        break missingId;
      }

      id = R.id.tvOFF;
      TextView tvOFF = ViewBindings.findChildViewById(rootView, id);
      if (tvOFF == null) {
        break missingId;
      }

      id = R.id.tvOutletTitle;
      TextView tvOutletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletTitle == null) {
        break missingId;
      }

      id = R.id.tvPresent;
      TextView tvPresent = ViewBindings.findChildViewById(rootView, id);
      if (tvPresent == null) {
        break missingId;
      }

      id = R.id.tvProductiveSr;
      TextView tvProductiveSr = ViewBindings.findChildViewById(rootView, id);
      if (tvProductiveSr == null) {
        break missingId;
      }

      id = R.id.tvSrName;
      TextView tvSrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSrName == null) {
        break missingId;
      }

      id = R.id.tvSrTitle;
      TextView tvSrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSrTitle == null) {
        break missingId;
      }

      id = R.id.tvStrikeRate;
      TextView tvStrikeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikeRate == null) {
        break missingId;
      }

      id = R.id.tvTodayOrder;
      TextView tvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrder == null) {
        break missingId;
      }

      id = R.id.tvTodayTarget;
      TextView tvTodayTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTarget == null) {
        break missingId;
      }

      id = R.id.tvTotalSite;
      TextView tvTotalSite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSite == null) {
        break missingId;
      }

      id = R.id.tvTotalSr;
      TextView tvTotalSr = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSr == null) {
        break missingId;
      }

      id = R.id.tvVisited;
      TextView tvVisited = ViewBindings.findChildViewById(rootView, id);
      if (tvVisited == null) {
        break missingId;
      }

      id = R.id.tvlvSr;
      TextView tvlvSr = ViewBindings.findChildViewById(rootView, id);
      if (tvlvSr == null) {
        break missingId;
      }

      id = R.id.txtAOltSR;
      TextView txtAOltSR = ViewBindings.findChildViewById(rootView, id);
      if (txtAOltSR == null) {
        break missingId;
      }

      id = R.id.txtAPEOlt;
      TextView txtAPEOlt = ViewBindings.findChildViewById(rootView, id);
      if (txtAPEOlt == null) {
        break missingId;
      }

      id = R.id.txtAPESR;
      TextView txtAPESR = ViewBindings.findChildViewById(rootView, id);
      if (txtAPESR == null) {
        break missingId;
      }

      id = R.id.txtAVOltSR;
      TextView txtAVOltSR = ViewBindings.findChildViewById(rootView, id);
      if (txtAVOltSR == null) {
        break missingId;
      }

      id = R.id.txtAVeOltSR;
      TextView txtAVeOltSR = ViewBindings.findChildViewById(rootView, id);
      if (txtAVeOltSR == null) {
        break missingId;
      }

      id = R.id.txtAsOf;
      TextView txtAsOf = ViewBindings.findChildViewById(rootView, id);
      if (txtAsOf == null) {
        break missingId;
      }

      id = R.id.txtUpdatedAt;
      TextView txtUpdatedAt = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdatedAt == null) {
        break missingId;
      }

      id = R.id.txtdate;
      // Last lookup; getting past it means all 40 child views were found.
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      // Returning inside the labeled block means the success path never reaches the throw below;
      // the cast of rootView is the only check on the root's type.
      return new FragmentGlobalDashBoardBinding((ConstraintLayout) rootView, barChart, barChart2,
          barchart, card4, cardBarChart, cardDate, cardNonProductive, cardOutletAvg,
          cardOutletDetails, cardProductive, cardSR, textView12, tvActSr, tvInActSr, tvLpc, tvMemo,
          tvMonthlyOrder, tvMonthlyTarget, tvNveSr, tvOFF, tvOutletTitle, tvPresent, tvProductiveSr,
          tvSrName, tvSrTitle, tvStrikeRate, tvTodayOrder, tvTodayTarget, tvTotalSite, tvTotalSr,
          tvVisited, tvlvSr, txtAOltSR, txtAPEOlt, txtAPESR, txtAVOltSR, txtAVeOltSR, txtAsOf,
          txtUpdatedAt, txtdate);
    }
    // getResourceName gives the full resource name, so the message shows a readable id instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate and bind declare nothing, and a layout that lacks a view fails here at
    // bind time instead of later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
