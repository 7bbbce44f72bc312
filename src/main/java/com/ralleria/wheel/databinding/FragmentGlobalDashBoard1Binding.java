/*
 * Looks up the views of one dashboard layout and holds each as a typed, non-null final field, so
 * callers reach its charts, gauge and text views without repeated id searches. Both inflate
 * methods inflate the layout and hand its root to bind, which runs 43 child lookups in a fixed
 * order. When every lookup succeeds, bind passes the views to the private constructor. Otherwise
 * it throws a NullPointerException naming the first id it did not find. The root must be a
 * FrameLayout, because bind casts it before building the binding.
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

public final class FragmentGlobalDashBoard1Binding implements ViewBinding {
  /**
   * The view bind received, kept as a FrameLayout so getRoot can return it without a cast; it is
   * not looked up by id like the fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null, because bind
   * gives up before construction if any lookup returns null.
   */
  @NonNull
  public final LinearLayout TodayDeliverylayout;

  @NonNull
  public final LinearLayout TodayRequestlayout;

  @NonNull
  public final LinearLayout TodayTargetlayout;

  /**
   * Chart view from the imported charting library; its data is not set here, so it shows nothing
   * until a caller fills it.
   */
  @NonNull
  public final BarChart barchart;

  @NonNull
  public final LinearLayout llMSPTargetVsAchievement;

  @NonNull
  public final LinearLayout llTargetVsAchievement;

  @NonNull
  public final LinearLayout nonProductivelayout;

  /**
   * Gauge view from the imported speedviewlib; like the other fields it is only located here,
   * never configured.
   */
  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final LinearLayout srinfolayout;

  @NonNull
  public final LinearLayout strikeinfolayout;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView totalSite;

  @NonNull
  public final TextView tvAbsent;

  @NonNull
  public final TextView tvLinePerCall;

  @NonNull
  public final TextView tvMTDDelivery;

  @NonNull
  public final TextView tvMTDOrdert;

  @NonNull
  public final TextView tvMTDTarget;

  @NonNull
  public final TextView tvNonProductiveSite;

  @NonNull
  public final TextView tvNonproductiveSr;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvPresent;

  @NonNull
  public final TextView tvProductiveSite;

  @NonNull
  public final TextView tvProductiveSr;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvStrikeRate;

  @NonNull
  public final TextView tvTodayTarget;

  @NonNull
  public final TextView tvTotalBlockAmount;

  @NonNull
  public final TextView tvTotalSr;

  @NonNull
  public final TextView tvVisitedSite;

  /**
   * The field name has no underscores, but bind finds this view under the id tvnumber_item_line,
   * so renaming the id in the layout means changing that lookup too.
   */
  @NonNull
  public final TextView tvnumberItemLine;

  @NonNull
  public final TextView txtAvail;

  @NonNull
  public final TextView txtBlockOrder;

  @NonNull
  public final TextView txtBudget;

  @NonNull
  public final TextView txtCreditBlockAmount;

  @NonNull
  public final TextView txtCreditBlockOrder;

  @NonNull
  public final TextView txtMspAchiveQty;

  @NonNull
  public final TextView txtMspTarget;

  @NonNull
  public final TextView txtOverDueBlockAmount;

  @NonNull
  public final TextView txtOverDueBlockOrder;

  @NonNull
  public final TextView txtSpecialBlockAmount;

  @NonNull
  public final TextView txtSpecialBlockOrder;

  @NonNull
  public final TextView txtUpdatedAt;

  @NonNull
  public final TextView txtdate;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the parameter order must match the argument order of the call at the end of bind, or views of
   * the same type would be swapped silently.
   */
  private FragmentGlobalDashBoard1Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout TodayDeliverylayout, @NonNull LinearLayout TodayRequestlayout,
      @NonNull LinearLayout TodayTargetlayout, @NonNull BarChart barchart,
      @NonNull LinearLayout llMSPTargetVsAchievement, @NonNull LinearLayout llTargetVsAchievement,
      @NonNull LinearLayout nonProductivelayout, @NonNull SpeedView speedView,
      @NonNull LinearLayout srinfolayout, @NonNull LinearLayout strikeinfolayout,
      @NonNull TextView textView4, @NonNull TextView totalSite, @NonNull TextView tvAbsent,
      @NonNull TextView tvLinePerCall, @NonNull TextView tvMTDDelivery,
      @NonNull TextView tvMTDOrdert, @NonNull TextView tvMTDTarget,
      @NonNull TextView tvNonProductiveSite, @NonNull TextView tvNonproductiveSr,
      @NonNull TextView tvOrderValue, @NonNull TextView tvPresent,
      @NonNull TextView tvProductiveSite, @NonNull TextView tvProductiveSr,
      @NonNull TextView tvSalesAmount, @NonNull TextView tvStrikeRate,
      @NonNull TextView tvTodayTarget, @NonNull TextView tvTotalBlockAmount,
      @NonNull TextView tvTotalSr, @NonNull TextView tvVisitedSite,
      @NonNull TextView tvnumberItemLine, @NonNull TextView txtAvail,
      @NonNull TextView txtBlockOrder, @NonNull TextView txtBudget,
      @NonNull TextView txtCreditBlockAmount, @NonNull TextView txtCreditBlockOrder,
      @NonNull TextView txtMspAchiveQty, @NonNull TextView txtMspTarget,
      @NonNull TextView txtOverDueBlockAmount, @NonNull TextView txtOverDueBlockOrder,
      @NonNull TextView txtSpecialBlockAmount, @NonNull TextView txtSpecialBlockOrder,
      @NonNull TextView txtUpdatedAt, @NonNull TextView txtdate) {
    this.rootView = rootView;
    this.TodayDeliverylayout = TodayDeliverylayout;
    this.TodayRequestlayout = TodayRequestlayout;
    this.TodayTargetlayout = TodayTargetlayout;
    this.barchart = barchart;
    this.llMSPTargetVsAchievement = llMSPTargetVsAchievement;
    this.llTargetVsAchievement = llTargetVsAchievement;
    this.nonProductivelayout = nonProductivelayout;
    this.speedView = speedView;
    this.srinfolayout = srinfolayout;
    this.strikeinfolayout = strikeinfolayout;
    this.textView4 = textView4;
    this.totalSite = totalSite;
    this.tvAbsent = tvAbsent;
    this.tvLinePerCall = tvLinePerCall;
    this.tvMTDDelivery = tvMTDDelivery;
    this.tvMTDOrdert = tvMTDOrdert;
    this.tvMTDTarget = tvMTDTarget;
    this.tvNonProductiveSite = tvNonProductiveSite;
    this.tvNonproductiveSr = tvNonproductiveSr;
    this.tvOrderValue = tvOrderValue;
    this.tvPresent = tvPresent;
    this.tvProductiveSite = tvProductiveSite;
    this.tvProductiveSr = tvProductiveSr;
    this.tvSalesAmount = tvSalesAmount;
    this.tvStrikeRate = tvStrikeRate;
    this.tvTodayTarget = tvTodayTarget;
    this.tvTotalBlockAmount = tvTotalBlockAmount;
    this.tvTotalSr = tvTotalSr;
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

  /**
   * Fulfils the ViewBinding contract with the narrower FrameLayout return type, so callers can use
   * FrameLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same object that was inflated or passed to bind, not a copy.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the result is attached nowhere.
   */
  @NonNull
  public static FragmentGlobalDashBoard1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the parent.addView branch in the three-argument
    // overload cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalDashBoard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true: with true,
    // LayoutInflater.inflate returns the parent instead of the layout's own root, and bind needs
    // the root. The parent is still passed so the root's layout attributes are resolved against
    // it.
    View root = inflater.inflate(R.layout.fragment_global_dash_board1, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent this call throws
    // NullPointerException before any view lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view has been added to the parent, so if bind throws, the parent
    // keeps the partly unusable view.
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalDashBoard1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block works as a jump target: any failed lookup breaks out to the code after the
    // block with id still holding the failing id. The only normal exit from inside the block is
    // the return, so the code after it runs only on failure.
    missingId: {
      id = R.id.TodayDeliverylayout;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the declared type by the assignment. A view with this id but of another class therefore
      // fails with ClassCastException here, not with the missing-view message.
      LinearLayout TodayDeliverylayout = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null. For example, if both txtBudget and txtdate are absent,
      // only the txtBudget id reaches the error message, because txtBudget is looked up earlier.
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

      // The declared type must match the class used in the layout for this id; changing the widget
      // in the layout means changing this local, the field and the constructor parameter together.
      id = R.id.barchart;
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

      id = R.id.nonProductivelayout;
      LinearLayout nonProductivelayout = ViewBindings.findChildViewById(rootView, id);
      if (nonProductivelayout == null) {
        break missingId;
      }

      // Same rule as the chart: the layout must use this library's SpeedView class for this id, or
      // the assignment throws ClassCastException.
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

      id = R.id.tvSalesAmount;
      TextView tvSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmount == null) {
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

      id = R.id.tvVisitedSite;
      TextView tvVisitedSite = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitedSite == null) {
        break missingId;
      }

      // This is the only lookup whose id differs from its field name (tvnumber_item_line against
      // tvnumberItemLine); searching for the field name instead would fail to compile, since no
      // such id is used here.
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

      // Last lookup, so a missing txtdate is reported only when all 42 earlier views were found.
      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after all 43 lookups succeed. A root of another class
      // therefore passes every lookup and then throws ClassCastException here, not the
      // missing-view exception.
      return new FragmentGlobalDashBoard1Binding((FrameLayout) rootView, TodayDeliverylayout,
          TodayRequestlayout, TodayTargetlayout, barchart, llMSPTargetVsAchievement,
          llTargetVsAchievement, nonProductivelayout, speedView, srinfolayout, strikeinfolayout,
          textView4, totalSite, tvAbsent, tvLinePerCall, tvMTDDelivery, tvMTDOrdert, tvMTDTarget,
          tvNonProductiveSite, tvNonproductiveSr, tvOrderValue, tvPresent, tvProductiveSite,
          tvProductiveSr, tvSalesAmount, tvStrikeRate, tvTodayTarget, tvTotalBlockAmount,
          tvTotalSr, tvVisitedSite, tvnumberItemLine, txtAvail, txtBlockOrder, txtBudget,
          txtCreditBlockAmount, txtCreditBlockOrder, txtMspAchiveQty, txtMspTarget,
          txtOverDueBlockAmount, txtOverDueBlockOrder, txtSpecialBlockAmount, txtSpecialBlockOrder,
          txtUpdatedAt, txtdate);
    }
    // Reached only through a break, so id holds the first failing lookup. getResourceName turns
    // the integer into its full package:type/entry name, which makes the message readable, for
    // example ending in id/txtUpdatedAt rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so code that catches this failure
    // must catch that type, not a resource or inflation exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
