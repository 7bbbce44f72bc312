/*
 * Connects the dashboard layout resource fragment_global_dash_board_o to typed references. inflate
 * turns that resource into a view tree, and bind walks the tree, fetching each required child by
 * id and stopping with an exception at the first one that is absent. When every child is found,
 * bind hands the whole set to the private constructor. The constructor stores them in public final
 * fields that callers read directly to fill text, drive the four SpeedView gauges or attach
 * listeners. The only state is those references, fixed at construction; the class never changes
 * them and never writes into the bound views itself.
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
import com.ralleria.wheel.R;

/**
 * Holds one reference per required child plus the root. Because the constructor is private, the
 * static bind method is the sole way to get an instance, so every instance has passed all of
 * bind's null checks. Field declaration order matches constructor parameter order and the order of
 * lookups in bind, which keeps the three lists easy to compare when a view is added to or removed
 * from the layout.
 */
public final class FragmentGlobalDashBoardOBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. It is typed as
     * FrameLayout, so the outermost element of the layout must be a FrameLayout or a subclass;
     * bind casts to that type when building the instance.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Like every public field here, this one is final, so a caller can read it at any time after
     * bind returns but cannot point it at a different view. Using a different layout element means
     * building a new binding with bind.
     */
    @NonNull
    public final LinearLayout TodayDeliverylayout;

    @NonNull
    public final LinearLayout TodayRequestlayout;

    @NonNull
    public final LinearLayout TodayTargetlayout;

    /**
     * Typed as LinearLayout, so code that reacts to it works through the general View methods
     * available on a container. Changing its element type in the layout requires changing this
     * field type, the constructor parameter and the lookup variable in bind together.
     */
    @NonNull
    public final LinearLayout btnUserReport;

    /**
     * The SpeedView fields must match elements declared in the layout with exactly that class or a
     * subclass; a view of another class under the same id fails in bind with ClassCastException.
     */
    @NonNull
    public final SpeedView deliveryMeter;

    @NonNull
    public final LinearLayout llMSPTargetVsAchievement;

    @NonNull
    public final LinearLayout llTargetVsAchievement;

    @NonNull
    public final LinearLayout lvAvgOutletLayout;

    @NonNull
    public final LinearLayout lvDetailsLayout;

    @NonNull
    public final LinearLayout nonProductivelayout;

    /**
     * Unlike the other fields, this one is looked up under the id order_meter, not an id spelled
     * like the field. Renaming the field leaves the layout untouched, while renaming the id in the
     * layout needs the lookup in bind updated instead.
     */
    @NonNull
    public final SpeedView orderMeter;

    @NonNull
    public final LinearLayout productivelayout;

    @NonNull
    public final SpeedView shopMeter;

    @NonNull
    public final LinearLayout srinfolayout;

    @NonNull
    public final LinearLayout strikeinfolayout;

    @NonNull
    public final SpeedView targetMeter;

    /**
     * TextView fields start here. The binding never sets their text, so each keeps whatever the
     * layout declares until a caller writes to it. The names textView4 and tv33 are the ids
     * exactly as bind looks them up.
     */
    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tv33;

    @NonNull
    public final TextView tvActSr;

    @NonNull
    public final TextView tvDeOrdertPer;

    @NonNull
    public final TextView tvInActSr;

    @NonNull
    public final TextView tvLpc;

    @NonNull
    public final TextView tvMTDDelivery;

    @NonNull
    public final TextView tvMTDOrdert;

    @NonNull
    public final TextView tvMTDTarget;

    @NonNull
    public final TextView tvMemo;

    @NonNull
    public final TextView tvNveSr;

    @NonNull
    public final TextView tvOFF;

    @NonNull
    public final TextView tvOrderValue;

    @NonNull
    public final TextView tvPresent;

    @NonNull
    public final TextView tvProductiveSr;

    @NonNull
    public final TextView tvStrikeRate;

    @NonNull
    public final TextView tvTodayTarget;

    @NonNull
    public final TextView tvTotalBlockAmount;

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
    public final TextView txtAvail;

    /**
     * The txt fields follow the same rules as the tv ones; within this class a field is tied to
     * its view only by the id used in bind, so the prefix has no effect on behaviour.
     */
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
    public final TextView txtOrdertPer;

    @NonNull
    public final TextView txtOverDueBlockAmount;

    @NonNull
    public final TextView txtOverDueBlockOrder;

    @NonNull
    public final TextView txtPeDeOrdert;

    @NonNull
    public final TextView txtPreOrdert;

    @NonNull
    public final TextView txtSpecialBlockAmount;

    @NonNull
    public final TextView txtSpecialBlockOrder;

    @NonNull
    public final TextView txtUpdatedAt;

    @NonNull
    public final TextView txtUserName;

    /**
     * Last field in the shared order. A view added after it needs a field here, a constructor
     * parameter at the end of the list, an assignment, and a matching lookup placed just before
     * the constructor call in bind.
     */
    @NonNull
    public final TextView txtdate;

    /**
     * Private so that instances can come only from bind, which has already checked each argument
     * for null. Most parameters share the type TextView or LinearLayout, so arguments are matched
     * purely by position. Swapping two names in the call from bind still compiles but wires a
     * field to the wrong view; for example, tvActSr would then refer to the view the layout gave
     * the id tvDeOrdertPer.
     */
    private FragmentGlobalDashBoardOBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout TodayDeliverylayout,
            @NonNull LinearLayout TodayRequestlayout, @NonNull LinearLayout TodayTargetlayout,
            @NonNull LinearLayout btnUserReport, @NonNull SpeedView deliveryMeter,
            @NonNull LinearLayout llMSPTargetVsAchievement,
            @NonNull LinearLayout llTargetVsAchievement,
            @NonNull LinearLayout lvAvgOutletLayout, @NonNull LinearLayout lvDetailsLayout,
            @NonNull LinearLayout nonProductivelayout, @NonNull SpeedView orderMeter,
            @NonNull LinearLayout productivelayout, @NonNull SpeedView shopMeter,
            @NonNull LinearLayout srinfolayout, @NonNull LinearLayout strikeinfolayout,
            @NonNull SpeedView targetMeter, @NonNull TextView textView4, @NonNull TextView tv33,
            @NonNull TextView tvActSr, @NonNull TextView tvDeOrdertPer,
            @NonNull TextView tvInActSr, @NonNull TextView tvLpc, @NonNull TextView tvMTDDelivery,
            @NonNull TextView tvMTDOrdert, @NonNull TextView tvMTDTarget,
            @NonNull TextView tvMemo, @NonNull TextView tvNveSr, @NonNull TextView tvOFF,
            @NonNull TextView tvOrderValue, @NonNull TextView tvPresent,
            @NonNull TextView tvProductiveSr, @NonNull TextView tvStrikeRate,
            @NonNull TextView tvTodayTarget, @NonNull TextView tvTotalBlockAmount,
            @NonNull TextView tvTotalSite, @NonNull TextView tvTotalSr, @NonNull TextView tvVisited,
            @NonNull TextView tvlvSr, @NonNull TextView txtAOltSR, @NonNull TextView txtAPEOlt,
            @NonNull TextView txtAPESR, @NonNull TextView txtAVOltSR, @NonNull TextView txtAVeOltSR,
            @NonNull TextView txtAvail, @NonNull TextView txtBlockOrder, @NonNull TextView txtBudget,
            @NonNull TextView txtCreditBlockAmount, @NonNull TextView txtCreditBlockOrder,
            @NonNull TextView txtMspAchiveQty, @NonNull TextView txtMspTarget,
            @NonNull TextView txtOrdertPer, @NonNull TextView txtOverDueBlockAmount,
            @NonNull TextView txtOverDueBlockOrder, @NonNull TextView txtPeDeOrdert,
            @NonNull TextView txtPreOrdert, @NonNull TextView txtSpecialBlockAmount,
            @NonNull TextView txtSpecialBlockOrder, @NonNull TextView txtUpdatedAt,
            @NonNull TextView txtUserName, @NonNull TextView txtdate) {
        // Plain assignments with no checks of their own. The @NonNull annotations guide tools and
        // do not reject null at run time, so the non-null guarantee rests entirely on the checks
        // bind performs before calling here.
        this.rootView = rootView;
        this.TodayDeliverylayout = TodayDeliverylayout;
        this.TodayRequestlayout = TodayRequestlayout;
        this.TodayTargetlayout = TodayTargetlayout;
        this.btnUserReport = btnUserReport;
        this.deliveryMeter = deliveryMeter;
        this.llMSPTargetVsAchievement = llMSPTargetVsAchievement;
        this.llTargetVsAchievement = llTargetVsAchievement;
        this.lvAvgOutletLayout = lvAvgOutletLayout;
        this.lvDetailsLayout = lvDetailsLayout;
        this.nonProductivelayout = nonProductivelayout;
        this.orderMeter = orderMeter;
        this.productivelayout = productivelayout;
        this.shopMeter = shopMeter;
        this.srinfolayout = srinfolayout;
        this.strikeinfolayout = strikeinfolayout;
        this.targetMeter = targetMeter;
        this.textView4 = textView4;
        this.tv33 = tv33;
        this.tvActSr = tvActSr;
        this.tvDeOrdertPer = tvDeOrdertPer;
        this.tvInActSr = tvInActSr;
        this.tvLpc = tvLpc;
        this.tvMTDDelivery = tvMTDDelivery;
        this.tvMTDOrdert = tvMTDOrdert;
        this.tvMTDTarget = tvMTDTarget;
        this.tvMemo = tvMemo;
        this.tvNveSr = tvNveSr;
        this.tvOFF = tvOFF;
        this.tvOrderValue = tvOrderValue;
        this.tvPresent = tvPresent;
        this.tvProductiveSr = tvProductiveSr;
        this.tvStrikeRate = tvStrikeRate;
        this.tvTodayTarget = tvTodayTarget;
        this.tvTotalBlockAmount = tvTotalBlockAmount;
        this.tvTotalSite = tvTotalSite;
        this.tvTotalSr = tvTotalSr;
        this.tvVisited = tvVisited;
        this.tvlvSr = tvlvSr;
        this.txtAOltSR = txtAOltSR;
        this.txtAPEOlt = txtAPEOlt;
        this.txtAPESR = txtAPESR;
        this.txtAVOltSR = txtAVOltSR;
        this.txtAVeOltSR = txtAVeOltSR;
        this.txtAvail = txtAvail;
        this.txtBlockOrder = txtBlockOrder;
        this.txtBudget = txtBudget;
        this.txtCreditBlockAmount = txtCreditBlockAmount;
        this.txtCreditBlockOrder = txtCreditBlockOrder;
        this.txtMspAchiveQty = txtMspAchiveQty;
        this.txtMspTarget = txtMspTarget;
        this.txtOrdertPer = txtOrdertPer;
        this.txtOverDueBlockAmount = txtOverDueBlockAmount;
        this.txtOverDueBlockOrder = txtOverDueBlockOrder;
        this.txtPeDeOrdert = txtPeDeOrdert;
        this.txtPreOrdert = txtPreOrdert;
        this.txtSpecialBlockAmount = txtSpecialBlockAmount;
        this.txtSpecialBlockOrder = txtSpecialBlockOrder;
        this.txtUpdatedAt = txtUpdatedAt;
        this.txtUserName = txtUserName;
        this.txtdate = txtdate;
    }

    /**
     * Satisfies the ViewBinding contract, which declares a View return. The narrower FrameLayout
     * return type lets callers use FrameLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for when no parent is known yet. It forwards a null parent and false, so
     * the tree is created detached. Without a parent, LayoutInflater does not turn the root
     * element's layout_ attributes into LayoutParams.
     */
    @NonNull
    public static FragmentGlobalDashBoardOBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is honoured by this method rather than by LayoutInflater, so a true value
     * requires a non-null parent. When a parent is given, LayoutInflater uses it to build
     * LayoutParams for the root from its layout_ attributes, even though attachment happens in a
     * separate step.
     */
    @NonNull
    public static FragmentGlobalDashBoardOBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching and makes it return the inflated root
        // itself. With true it would return the parent instead, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.fragment_global_dash_board_o, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the LayoutParams built
            // during inflation.
            parent.addView(root);
        }
        // Binding happens after attachment. If a required child is missing, bind throws while the
        // root is already a child of parent, and the caller receives the exception instead of a
        // binding object.
        return bind(root);
    }

    /**
     * Takes a tree that is already inflated, for example one a caller built by other means, and
     * returns a binding over it. The lookups only read: bind neither reorders, re-parents nor
     * modifies any view. Calling it twice on the same root yields two bindings whose fields refer
     * to the same view objects.
     */
    @NonNull
    public static FragmentGlobalDashBoardOBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup.
        int id;
        // The labeled block turns every failed lookup into a jump past the constructor call
        // straight to the exception. The label shares its name with the String declared after the
        // block, which Java allows because labels and variables live in separate namespaces.
        missingId: {
            // id is overwritten before each lookup, so when a break fires it still holds the id
            // that was just searched for and not found. For example, if TodayDeliverylayout and
            // TodayRequestlayout are present but TodayTargetlayout is absent, id holds the
            // TodayTargetlayout id at the break, and no view after it is searched.
            id = R.id.TodayDeliverylayout;
            // findChildViewById searches beneath rootView and returns null when no view carries
            // the id. Its generic result is checked against the declared variable type at this
            // assignment, so a view of the wrong class throws ClassCastException here instead of
            // taking the null path.
            LinearLayout TodayDeliverylayout = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.btnUserReport;
            LinearLayout btnUserReport = ViewBindings.findChildViewById(rootView, id);
            if (btnUserReport == null) {
                break missingId;
            }

            id = R.id.deliveryMeter;
            SpeedView deliveryMeter = ViewBindings.findChildViewById(rootView, id);
            if (deliveryMeter == null) {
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

            id = R.id.lvAvgOutletLayout;
            LinearLayout lvAvgOutletLayout = ViewBindings.findChildViewById(rootView, id);
            if (lvAvgOutletLayout == null) {
                break missingId;
            }

            id = R.id.lvDetailsLayout;
            LinearLayout lvDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (lvDetailsLayout == null) {
                break missingId;
            }

            id = R.id.nonProductivelayout;
            LinearLayout nonProductivelayout = ViewBindings.findChildViewById(rootView, id);
            if (nonProductivelayout == null) {
                break missingId;
            }

            // This is the only lookup whose id is spelled differently from its variable name, so
            // the error message for this view names order_meter.
            id = R.id.order_meter;
            SpeedView orderMeter = ViewBindings.findChildViewById(rootView, id);
            if (orderMeter == null) {
                break missingId;
            }

            id = R.id.productivelayout;
            LinearLayout productivelayout = ViewBindings.findChildViewById(rootView, id);
            if (productivelayout == null) {
                break missingId;
            }

            id = R.id.shopMeter;
            SpeedView shopMeter = ViewBindings.findChildViewById(rootView, id);
            if (shopMeter == null) {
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

            id = R.id.targetMeter;
            SpeedView targetMeter = ViewBindings.findChildViewById(rootView, id);
            if (targetMeter == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv33;
            TextView tv33 = ViewBindings.findChildViewById(rootView, id);
            if (tv33 == null) {
                break missingId;
            }

            id = R.id.tvActSr;
            TextView tvActSr = ViewBindings.findChildViewById(rootView, id);
            if (tvActSr == null) {
                break missingId;
            }

            id = R.id.tvDeOrdertPer;
            TextView tvDeOrdertPer = ViewBindings.findChildViewById(rootView, id);
            if (tvDeOrdertPer == null) {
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

            id = R.id.tvMemo;
            TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
            if (tvMemo == null) {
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

            id = R.id.txtOrdertPer;
            TextView txtOrdertPer = ViewBindings.findChildViewById(rootView, id);
            if (txtOrdertPer == null) {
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

            id = R.id.txtPeDeOrdert;
            TextView txtPeDeOrdert = ViewBindings.findChildViewById(rootView, id);
            if (txtPeDeOrdert == null) {
                break missingId;
            }

            id = R.id.txtPreOrdert;
            TextView txtPreOrdert = ViewBindings.findChildViewById(rootView, id);
            if (txtPreOrdert == null) {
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

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required child was found, so the
            // constructor receives no nulls.
            id = R.id.txtdate;
            TextView txtdate = ViewBindings.findChildViewById(rootView, id);
            if (txtdate == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a FrameLayout. A root of another type passes
            // all the lookups and then fails here with ClassCastException, not with the
            // missing-view message.
            return new FragmentGlobalDashBoardOBinding((FrameLayout) rootView, TodayDeliverylayout,
                    TodayRequestlayout, TodayTargetlayout, btnUserReport, deliveryMeter,
                    llMSPTargetVsAchievement, llTargetVsAchievement, lvAvgOutletLayout,
                    lvDetailsLayout, nonProductivelayout, orderMeter, productivelayout, shopMeter,
                    srinfolayout, strikeinfolayout, targetMeter, textView4, tv33, tvActSr,
                    tvDeOrdertPer, tvInActSr, tvLpc, tvMTDDelivery, tvMTDOrdert, tvMTDTarget,
                    tvMemo, tvNveSr, tvOFF, tvOrderValue, tvPresent, tvProductiveSr, tvStrikeRate,
                    tvTodayTarget, tvTotalBlockAmount, tvTotalSite, tvTotalSr, tvVisited, tvlvSr,
                    txtAOltSR, txtAPEOlt, txtAPESR, txtAVOltSR, txtAVeOltSR, txtAvail,
                    txtBlockOrder, txtBudget, txtCreditBlockAmount, txtCreditBlockOrder,
                    txtMspAchiveQty, txtMspTarget, txtOrdertPer, txtOverDueBlockAmount,
                    txtOverDueBlockOrder, txtPeDeOrdert, txtPreOrdert, txtSpecialBlockAmount,
                    txtSpecialBlockOrder, txtUpdatedAt, txtUserName, txtdate);
        }
        // The message carries the full resource name of the missing view, in the form
        // package:id/entry, for example "com.ralleria.wheel:id/tvMemo". This is the only failure path
        // for an absent child, and it happens at bind time rather than at first use of a field.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so both inflate overloads pass it on to their callers
        // without declaring it. For example, a layout that lacks txtBudget but holds every view
        // checked before it yields the message with the resource name of txtBudget appended. All
        // lookups after txtBudget are skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
