/*
 * Binds the views of the activity_structure_menu layout to typed fields, so callers reach each
 * child through a field instead of a lookup by id. Either inflate method builds the view tree and
 * passes it to bind. bind finds each child by id in a fixed order and hands all of them to the
 * private constructor. The root must be a ScrollView, and it serves both as the value of getRoot
 * and as the public lyOutletInfo field. If any child id is absent, bind throws a
 * NullPointerException naming the first missing id, so callers only ever receive a binding whose
 * fields are all filled.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class ActivityStructureMenuBinding implements ViewBinding {
    /**
     * The root of the bound tree, returned by getRoot. It is the same object as lyOutletInfo,
     * because bind casts the root to ScrollView and passes it for both parameters.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public view field holds the child found in bind under the id of the same name.
     * Snake-case ids are turned into camelCase field names, and odd spellings are kept as they
     * stand. bind checks every lookup for null before constructing, so none of these fields is
     * null in a returned binding.
     */
    @NonNull
    public final LinearLayout carBottome;

    @NonNull
    public final LinearLayout cardCheckout;

    @NonNull
    public final LinearLayout cardCollection;

    @NonNull
    public final LinearLayout cardHistory;

    @NonNull
    public final LinearLayout cardMap;

    @NonNull
    public final LinearLayout cardOrderReport;

    @NonNull
    public final LinearLayout cardPOCopy;

    @NonNull
    public final LinearLayout cardPrint;

    @NonNull
    public final LinearLayout cardReturn;

    @NonNull
    public final LinearLayout cardSales;

    /**
     * The declared type of each field is enforced at assignment in bind. findChildViewById is
     * generic, so if the view with this id is not an ImageView, the failure is a
     * ClassCastException at that assignment and not a missing-id error.
     */
    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final ImageView ivLastFiveOrders;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivOrder;

    @NonNull
    public final ImageView ivPoCopy;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final ImageView ivReturnItems;

    /**
     * Typed as the AndroidX ConstraintLayout, so the layout element under this id must be that
     * class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final ConstraintLayout lay1;

    /**
     * Not found by id: bind fills it with the root itself, cast to ScrollView. Code that changes
     * this field's view therefore changes the same view that getRoot returns.
     */
    @NonNull
    public final ScrollView lyOutletInfo;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final TextView textView4;

    /**
     * Comes from the id textView_available_balance. It is a different view from
     * tvAvailableBalance, which has its own id tvAvailableBalance. The textView* and tv* fields
     * form two separate sets of views even where their names match.
     */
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

    /**
     * The tv* fields come from camelCase ids that already match the field names, for example
     * R.id.tvAvailableBalance.
     */
    @NonNull
    public final TextView tvAvailableBalance;

    @NonNull
    public final TextView tvChanel;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCreditLimit;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvHaveFridge;

    @NonNull
    public final TextView tvLastFiveOrders;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvOrder;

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
    public final TextView tvPoCopy;

    @NonNull
    public final TextView tvPrint;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvReturnItems;

    @NonNull
    public final TextView tvSubChanel;

    /**
     * Comes from the id tvVatTRN, with the capitals as written. It is distinct from
     * textViewVatTrn, which comes from textView_vat_trn.
     */
    @NonNull
    public final TextView tvVatTRN;

    /**
     * Called only from bind with views that are already checked. Many parameters share the type
     * TextView or LinearLayout, so swapping two arguments in bind would still compile but would
     * put the wrong view in a field. The argument order in bind must follow this parameter order
     * exactly.
     */
    private ActivityStructureMenuBinding(@NonNull ScrollView rootView, @NonNull LinearLayout carBottome,
            @NonNull LinearLayout cardCheckout, @NonNull LinearLayout cardCollection,
            @NonNull LinearLayout cardHistory, @NonNull LinearLayout cardMap,
            @NonNull LinearLayout cardOrderReport, @NonNull LinearLayout cardPOCopy,
            @NonNull LinearLayout cardPrint, @NonNull LinearLayout cardReturn,
            @NonNull LinearLayout cardSales, @NonNull ImageView ivCollection, @NonNull ImageView ivExit,
            @NonNull ImageView ivLastFiveOrders, @NonNull ImageView ivMap, @NonNull ImageView ivOrder,
            @NonNull ImageView ivPoCopy, @NonNull ImageView ivReport, @NonNull ImageView ivReturnItems,
            @NonNull ConstraintLayout lay1, @NonNull ScrollView lyOutletInfo, @NonNull LinearLayout rightLayout,
            @NonNull TextView textView4, @NonNull TextView textViewAvailableBalance,
            @NonNull TextView textViewChanel, @NonNull TextView textViewCreditLimit,
            @NonNull TextView textViewHaveFridge, @NonNull TextView textViewOutId,
            @NonNull TextView textViewOutName, @NonNull TextView textViewOutStanding,
            @NonNull TextView textViewOverdue, @NonNull TextView textViewOwnerMobile,
            @NonNull TextView textViewPaymentType, @NonNull TextView textViewSubChanel,
            @NonNull TextView textViewVatTrn, @NonNull TextView tvAvailableBalance, @NonNull TextView tvChanel,
            @NonNull TextView tvCollection, @NonNull TextView tvCreditLimit, @NonNull TextView tvExit,
            @NonNull TextView tvHaveFridge, @NonNull TextView tvLastFiveOrders, @NonNull TextView tvMap,
            @NonNull TextView tvOrder, @NonNull TextView tvOutletId, @NonNull TextView tvOutletName,
            @NonNull TextView tvOutstanding, @NonNull TextView tvOverDue, @NonNull TextView tvOwner,
            @NonNull TextView tvOwnerMobile, @NonNull TextView tvPaymentType,
            @NonNull TextView tvPoCopy, @NonNull TextView tvPrint, @NonNull TextView tvReport,
            @NonNull TextView tvReturnItems, @NonNull TextView tvSubChanel, @NonNull TextView tvVatTRN) {
        // Stores the root separately from lyOutletInfo, even though both receive the same object
        // from bind, because getRoot reads this private field.
        this.rootView = rootView;
        this.carBottome = carBottome;
        this.cardCheckout = cardCheckout;
        this.cardCollection = cardCollection;
        this.cardHistory = cardHistory;
        this.cardMap = cardMap;
        this.cardOrderReport = cardOrderReport;
        this.cardPOCopy = cardPOCopy;
        this.cardPrint = cardPrint;
        this.cardReturn = cardReturn;
        this.cardSales = cardSales;
        this.ivCollection = ivCollection;
        this.ivExit = ivExit;
        this.ivLastFiveOrders = ivLastFiveOrders;
        this.ivMap = ivMap;
        this.ivOrder = ivOrder;
        this.ivPoCopy = ivPoCopy;
        this.ivReport = ivReport;
        this.ivReturnItems = ivReturnItems;
        this.lay1 = lay1;
        // Receives the same object as rootView, so lyOutletInfo == getRoot() holds for every
        // binding.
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
        this.tvCollection = tvCollection;
        this.tvCreditLimit = tvCreditLimit;
        this.tvExit = tvExit;
        this.tvHaveFridge = tvHaveFridge;
        this.tvLastFiveOrders = tvLastFiveOrders;
        this.tvMap = tvMap;
        this.tvOrder = tvOrder;
        this.tvOutletId = tvOutletId;
        this.tvOutletName = tvOutletName;
        this.tvOutstanding = tvOutstanding;
        this.tvOverDue = tvOverDue;
        this.tvOwner = tvOwner;
        this.tvOwnerMobile = tvOwnerMobile;
        this.tvPaymentType = tvPaymentType;
        this.tvPoCopy = tvPoCopy;
        this.tvPrint = tvPrint;
        this.tvReport = tvReport;
        this.tvReturnItems = tvReturnItems;
        this.tvSubChanel = tvSubChanel;
        this.tvVatTRN = tvVatTRN;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without
     * a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root then gets no layout params from a
     * parent until the caller adds it to one, for example through setContentView.
     */
    @NonNull
    public static ActivityStructureMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form, so both inflate paths share the same bind step.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
     * because it receives the new root through addView.
     */
    @NonNull
    public static ActivityStructureMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here even when attachToParent is true. The LayoutInflater still uses
        // a non-null parent to create fitting layout params for the root, but it returns the
        // inflated root itself instead of the parent. bind then receives the layout root rather
        // than the parent, which it needs because it casts that view to ScrollView.
        View root = inflater.inflate(R.layout.activity_structure_menu, parent, false);
        // Attaching happens only after inflation, so the root added to the parent already carries
        // the layout params built from that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id or wrong root type surfaces here as an exception from bind. When
        // attachToParent is true, the root has already been added to the parent by the time that
        // happens.
        return bind(root);
    }

    /**
     * Accepts an already inflated view whose root is a ScrollView holding all the child ids.
     * Lookups run in declaration order, and the method either returns a complete binding or
     * throws.
     */
    @NonNull
    public static ActivityStructureMenuBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one ends the lookup with its id.
        int id;
        // A labeled block used as a forward jump. Every break leaves the block and skips the
        // return, so control reaches the error path below with id still holding the id that
        // failed.
        missingId: {
            // id is assigned before each lookup rather than after. When the lookup that follows
            // returns null, the value left in id is exactly the one to report.
            id = R.id.carBottome;
            // findChildViewById searches the views below the root, not the root itself. The root's
            // own view is therefore taken by a cast further down instead of being found here.
            LinearLayout carBottome = ViewBindings.findChildViewById(rootView, id);
            // If several ids are missing, only the earliest in this order is reported. For
            // example, with both cardMap and tvExit absent, the loop stops at cardMap and never
            // reaches tvExit.
            if (carBottome == null) {
                break missingId;
            }

            id = R.id.cardCheckout;
            LinearLayout cardCheckout = ViewBindings.findChildViewById(rootView, id);
            if (cardCheckout == null) {
                break missingId;
            }

            id = R.id.cardCollection;
            LinearLayout cardCollection = ViewBindings.findChildViewById(rootView, id);
            if (cardCollection == null) {
                break missingId;
            }

            id = R.id.cardHistory;
            LinearLayout cardHistory = ViewBindings.findChildViewById(rootView, id);
            if (cardHistory == null) {
                break missingId;
            }

            id = R.id.cardMap;
            LinearLayout cardMap = ViewBindings.findChildViewById(rootView, id);
            if (cardMap == null) {
                break missingId;
            }

            id = R.id.cardOrderReport;
            LinearLayout cardOrderReport = ViewBindings.findChildViewById(rootView, id);
            if (cardOrderReport == null) {
                break missingId;
            }

            id = R.id.cardPOCopy;
            LinearLayout cardPOCopy = ViewBindings.findChildViewById(rootView, id);
            if (cardPOCopy == null) {
                break missingId;
            }

            id = R.id.cardPrint;
            LinearLayout cardPrint = ViewBindings.findChildViewById(rootView, id);
            if (cardPrint == null) {
                break missingId;
            }

            id = R.id.cardReturn;
            LinearLayout cardReturn = ViewBindings.findChildViewById(rootView, id);
            if (cardReturn == null) {
                break missingId;
            }

            id = R.id.cardSales;
            LinearLayout cardSales = ViewBindings.findChildViewById(rootView, id);
            if (cardSales == null) {
                break missingId;
            }

            id = R.id.ivCollection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.ivLastFiveOrders;
            ImageView ivLastFiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (ivLastFiveOrders == null) {
                break missingId;
            }

            id = R.id.ivMap;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.ivOrder;
            ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivOrder == null) {
                break missingId;
            }

            id = R.id.ivPoCopy;
            ImageView ivPoCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivPoCopy == null) {
                break missingId;
            }

            id = R.id.ivReport;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.ivReturnItems;
            ImageView ivReturnItems = ViewBindings.findChildViewById(rootView, id);
            if (ivReturnItems == null) {
                break missingId;
            }

            // lay1 is the last lookup before the root cast, so a missing lay1 is reported before
            // the cast is ever attempted.
            id = R.id.lay1;
            ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
            if (lay1 == null) {
                break missingId;
            }

            // Casts the root instead of searching for it. A root that is not a ScrollView throws a
            // ClassCastException here rather than the missing-id NullPointerException, and no id
            // is reported in that case.
            ScrollView lyOutletInfo = (ScrollView) rootView;

            // Lookups continue after the cast, so a missing rightLayout or any later id is still
            // reported through the same break path.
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

            // The resource id keeps the snake-case name from the layout, while the local and the
            // field use the camelCase form textViewAvailableBalance.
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

            // From here on, the ids are camelCase and match the local names directly.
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

            id = R.id.tvCollection;
            TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tvCreditLimit;
            TextView tvCreditLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditLimit == null) {
                break missingId;
            }

            id = R.id.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tvHaveFridge;
            TextView tvHaveFridge = ViewBindings.findChildViewById(rootView, id);
            if (tvHaveFridge == null) {
                break missingId;
            }

            id = R.id.tvLastFiveOrders;
            TextView tvLastFiveOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvLastFiveOrders == null) {
                break missingId;
            }

            id = R.id.tvMap;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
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

            id = R.id.tvPoCopy;
            TextView tvPoCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvPoCopy == null) {
                break missingId;
            }

            id = R.id.tvPrint;
            TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrint == null) {
                break missingId;
            }

            id = R.id.tvReport;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tvReturnItems;
            TextView tvReturnItems = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnItems == null) {
                break missingId;
            }

            id = R.id.tvSubChanel;
            TextView tvSubChanel = ViewBindings.findChildViewById(rootView, id);
            if (tvSubChanel == null) {
                break missingId;
            }

            // This is the final check. Reaching the return below means every lookup in the block
            // found a view.
            id = R.id.tvVatTRN;
            TextView tvVatTRN = ViewBindings.findChildViewById(rootView, id);
            if (tvVatTRN == null) {
                break missingId;
            }

            // Passes the root twice, first as rootView and again as lyOutletInfo, which both refer
            // to the same object. The arguments must stay in the constructor's parameter order.
            return new ActivityStructureMenuBinding((ScrollView) rootView, carBottome, cardCheckout,
                    cardCollection, cardHistory, cardMap, cardOrderReport, cardPOCopy, cardPrint,
                    cardReturn, cardSales, ivCollection, ivExit, ivLastFiveOrders, ivMap, ivOrder,
                    ivPoCopy, ivReport, ivReturnItems, lay1, lyOutletInfo, rightLayout, textView4,
                    textViewAvailableBalance, textViewChanel, textViewCreditLimit,
                    textViewHaveFridge, textViewOutId, textViewOutName, textViewOutStanding,
                    textViewOverdue, textViewOwnerMobile, textViewPaymentType, textViewSubChanel,
                    textViewVatTrn, tvAvailableBalance, tvChanel, tvCollection, tvCreditLimit,
                    tvExit, tvHaveFridge, tvLastFiveOrders, tvMap, tvOrder, tvOutletId,
                    tvOutletName, tvOutstanding, tvOverDue, tvOwner, tvOwnerMobile, tvPaymentType,
                    tvPoCopy, tvPrint, tvReport, tvReturnItems, tvSubChanel, tvVatTRN);
        }
        // Only reached through a break. getResourceName turns the numeric id into its full name,
        // for example com.ralleria.wheel:id/cardMap when cardMap was the one missing. It throws
        // Resources.NotFoundException instead if the id has no entry in the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException with the resolved name appended, so the
        // failure names which view the layout lacks instead of failing later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
