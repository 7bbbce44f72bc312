/*
 * Binds the activity_uaeget_value_slab layout to typed fields so callers reach its views without
 * their own findViewById calls. Either inflate overload inflates the layout and hands the
 * resulting root to bind. bind looks up 35 child views by id in a fixed order and only then calls
 * the private constructor. A binding therefore exists only when every required view was found, and
 * the first missing one aborts bind with a NullPointerException naming its resource. Callers pass
 * getRoot() to the host screen and keep the binding to reach the fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Every field is a final reference fixed at construction and never looked up again, so a view that
 * is later removed or replaced in the hierarchy is still the one these fields point to.
 */
public final class ActivityUaegetValueSlabBinding implements ViewBinding {
  /**
   * The top-level view, kept private and exposed only through getRoot; it is the same view object
   * that was given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * BuyLayout and FreeLayout are bound from the ids Buy_Layout and Free_Layout, so a search of the
   * layout XML must use the id spelling rather than the field name.
   */
  @NonNull
  public final LinearLayout BuyLayout;

  @NonNull
  public final LinearLayout FreeLayout;

  @NonNull
  public final LinearLayout LinearLayout02;

  @NonNull
  public final LinearLayout LinearLayout03;

  @NonNull
  public final LinearLayout LinearLayout04;

  @NonNull
  public final LinearLayout LinearLayout3;

  @NonNull
  public final ScrollView bodyLay;

  @NonNull
  public final Button btnAddToOrderMultipleBuy;

  @NonNull
  public final Button btnAddToOrderMultipleFree;

  @NonNull
  public final Button btnAddToOrderSingle;

  @NonNull
  public final Button btnCheckBuy;

  @NonNull
  public final Button btnCheckFree;

  @NonNull
  public final TableLayout headerTableB;

  @NonNull
  public final TableLayout headerTableF;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ScrollView scrollViewB1;

  @NonNull
  public final ScrollView scrollViewB2;

  @NonNull
  public final ScrollView scrollViewF1;

  @NonNull
  public final ScrollView scrollViewF2;

  @NonNull
  public final LinearLayout secondFooterLay;

  @NonNull
  public final ExpandableListView simpleExpandableListViewMultiple;

  @NonNull
  public final ExpandableListView simpleExpandableListViewSingle;

  @NonNull
  public final TextView textView;

  /**
   * tvBuyCtn, tvBuyPcs and their Free counterparts are EditText and can take typed input, while
   * the Id and ItemQty views beside them are plain TextView.
   */
  @NonNull
  public final EditText tvBuyCtn;

  @NonNull
  public final TextView tvBuyId;

  @NonNull
  public final TextView tvBuyItemQty;

  @NonNull
  public final EditText tvBuyPcs;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final EditText tvFreeCtn;

  @NonNull
  public final TextView tvFreeId;

  @NonNull
  public final TextView tvFreeItemQty;

  @NonNull
  public final EditText tvFreePcs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TableLayout viewTableBuy;

  @NonNull
  public final TableLayout viewTableFree;

  private ActivityUaegetValueSlabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BuyLayout, @NonNull LinearLayout FreeLayout,
      @NonNull LinearLayout LinearLayout02, @NonNull LinearLayout LinearLayout03,
      @NonNull LinearLayout LinearLayout04, @NonNull LinearLayout LinearLayout3,
      @NonNull ScrollView bodyLay, @NonNull Button btnAddToOrderMultipleBuy,
      @NonNull Button btnAddToOrderMultipleFree, @NonNull Button btnAddToOrderSingle,
      @NonNull Button btnCheckBuy, @NonNull Button btnCheckFree, @NonNull TableLayout headerTableB,
      @NonNull TableLayout headerTableF, @NonNull LinearLayout linearLayout4,
      @NonNull ScrollView scrollViewB1, @NonNull ScrollView scrollViewB2,
      @NonNull ScrollView scrollViewF1, @NonNull ScrollView scrollViewF2,
      @NonNull LinearLayout secondFooterLay,
      @NonNull ExpandableListView simpleExpandableListViewMultiple,
      @NonNull ExpandableListView simpleExpandableListViewSingle, @NonNull TextView textView,
      @NonNull EditText tvBuyCtn, @NonNull TextView tvBuyId, @NonNull TextView tvBuyItemQty,
      @NonNull EditText tvBuyPcs, @NonNull TextView tvCode, @NonNull EditText tvFreeCtn,
      @NonNull TextView tvFreeId, @NonNull TextView tvFreeItemQty, @NonNull EditText tvFreePcs,
      @NonNull TextView tvTitle, @NonNull TableLayout viewTableBuy,
      @NonNull TableLayout viewTableFree) {
    // The assignments mirror the parameter list one to one, and bind passes its arguments by
    // position. Many parameters share a type, so reordering them would silently swap same-typed
    // views, such as the two Check buttons, instead of failing to compile.
    this.rootView = rootView;
    this.BuyLayout = BuyLayout;
    this.FreeLayout = FreeLayout;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout3 = LinearLayout3;
    this.bodyLay = bodyLay;
    this.btnAddToOrderMultipleBuy = btnAddToOrderMultipleBuy;
    this.btnAddToOrderMultipleFree = btnAddToOrderMultipleFree;
    this.btnAddToOrderSingle = btnAddToOrderSingle;
    this.btnCheckBuy = btnCheckBuy;
    this.btnCheckFree = btnCheckFree;
    this.headerTableB = headerTableB;
    this.headerTableF = headerTableF;
    this.linearLayout4 = linearLayout4;
    this.scrollViewB1 = scrollViewB1;
    this.scrollViewB2 = scrollViewB2;
    this.scrollViewF1 = scrollViewF1;
    this.scrollViewF2 = scrollViewF2;
    this.secondFooterLay = secondFooterLay;
    this.simpleExpandableListViewMultiple = simpleExpandableListViewMultiple;
    this.simpleExpandableListViewSingle = simpleExpandableListViewSingle;
    this.textView = textView;
    this.tvBuyCtn = tvBuyCtn;
    this.tvBuyId = tvBuyId;
    this.tvBuyItemQty = tvBuyItemQty;
    this.tvBuyPcs = tvBuyPcs;
    this.tvCode = tvCode;
    this.tvFreeCtn = tvFreeCtn;
    this.tvFreeId = tvFreeId;
    this.tvFreeItemQty = tvFreeItemQty;
    this.tvFreePcs = tvFreePcs;
    this.tvTitle = tvTitle;
    this.viewTableBuy = viewTableBuy;
    this.viewTableFree = viewTableFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root view itself, the same object passed to bind, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityUaegetValueSlabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated without a parent's layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUaegetValueSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets that parent's layout params, and
    // attachment is left to the step below. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_uaeget_value_slab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUaegetValueSlabBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block when its view is missing; the error below names that id.
    int id;
    // Lookups run top to bottom. If both tvBuyCtn and tvTitle were missing, id would hold
    // R.id.tv_buy_ctn when the break happens, so only that id is reported.
    missingId: {
      id = R.id.Buy_Layout;
      // ViewBindings.findChildViewById returns null for an absent id rather than throwing, which
      // is what lets each step test the result and break out.
      LinearLayout Buy_Layout = ViewBindings.findChildViewById(rootView, id);
      if (Buy_Layout == null) {
        break missingId;
      }

      id = R.id.Free_Layout;
      LinearLayout Free_Layout = ViewBindings.findChildViewById(rootView, id);
      if (Free_Layout == null) {
        break missingId;
      }

      id = R.id.LinearLayout02;
      LinearLayout LinearLayout02 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout02 == null) {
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

      id = R.id.body_lay;
      ScrollView body_lay = ViewBindings.findChildViewById(rootView, id);
      if (body_lay == null) {
        break missingId;
      }

      id = R.id.btn_Add_To_Order_Multiple_buy;
      Button btnAddToOrderMultipleBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToOrderMultipleBuy == null) {
        break missingId;
      }

      id = R.id.btn_Add_To_Order_Multiple_Free;
      Button btnAddToOrderMultipleFree = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToOrderMultipleFree == null) {
        break missingId;
      }

      id = R.id.btn_Add_To_Order_Single;
      Button btnAddToOrderSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToOrderSingle == null) {
        break missingId;
      }

      id = R.id.btn_Check_Buy;
      Button btnCheckBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckBuy == null) {
        break missingId;
      }

      id = R.id.btn_Check_Free;
      Button btnCheckFree = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFree == null) {
        break missingId;
      }

      id = R.id.header_table_b;
      TableLayout headerTableB = ViewBindings.findChildViewById(rootView, id);
      if (headerTableB == null) {
        break missingId;
      }

      id = R.id.header_table_F;
      TableLayout headerTableF = ViewBindings.findChildViewById(rootView, id);
      if (headerTableF == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.scrollView_b_1;
      ScrollView scrollViewB1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewB1 == null) {
        break missingId;
      }

      id = R.id.scrollView_b_2;
      ScrollView scrollViewB2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewB2 == null) {
        break missingId;
      }

      id = R.id.scrollView_f_1;
      ScrollView scrollViewF1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewF1 == null) {
        break missingId;
      }

      id = R.id.scrollView_f_2;
      ScrollView scrollViewF2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewF2 == null) {
        break missingId;
      }

      id = R.id.second_footer_lay;
      LinearLayout secondFooterLay = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterLay == null) {
        break missingId;
      }

      // The two ExpandableListView lookups only check that the views are present; no adapter or
      // listener is set on them here.
      id = R.id.simpleExpandableListView_multiple;
      ExpandableListView simpleExpandableListViewMultiple = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableListViewMultiple == null) {
        break missingId;
      }

      id = R.id.simpleExpandableListView_single;
      ExpandableListView simpleExpandableListViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (simpleExpandableListViewSingle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_buy_ctn;
      EditText tvBuyCtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCtn == null) {
        break missingId;
      }

      id = R.id.tv_buy_id;
      TextView tvBuyId = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyId == null) {
        break missingId;
      }

      id = R.id.tv_buy_Item_qty;
      TextView tvBuyItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyItemQty == null) {
        break missingId;
      }

      id = R.id.tv_buy_pcs;
      EditText tvBuyPcs = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPcs == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_free_ctn;
      EditText tvFreeCtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCtn == null) {
        break missingId;
      }

      id = R.id.tv_free_id;
      TextView tvFreeId = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeId == null) {
        break missingId;
      }

      id = R.id.tv_Free_Item_qty;
      TextView tvFreeItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemQty == null) {
        break missingId;
      }

      id = R.id.tv_free_pcs;
      EditText tvFreePcs = ViewBindings.findChildViewById(rootView, id);
      if (tvFreePcs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_table_Buy;
      TableLayout viewTableBuy = ViewBindings.findChildViewById(rootView, id);
      if (viewTableBuy == null) {
        break missingId;
      }

      id = R.id.view_table_Free;
      TableLayout viewTableFree = ViewBindings.findChildViewById(rootView, id);
      if (viewTableFree == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeed. rootView is cast to LinearLayout only here, so
      // a root of another type surfaces as a ClassCastException, and only when no child view is
      // missing.
      return new ActivityUaegetValueSlabBinding((LinearLayout) rootView, Buy_Layout, Free_Layout,
          LinearLayout02, LinearLayout03, LinearLayout04, LinearLayout3, body_lay,
          btnAddToOrderMultipleBuy, btnAddToOrderMultipleFree, btnAddToOrderSingle, btnCheckBuy,
          btnCheckFree, headerTableB, headerTableF, linearLayout4, scrollViewB1, scrollViewB2,
          scrollViewF1, scrollViewF2, secondFooterLay, simpleExpandableListViewMultiple,
          simpleExpandableListViewSingle, textView, tvBuyCtn, tvBuyId, tvBuyItemQty, tvBuyPcs,
          tvCode, tvFreeCtn, tvFreeId, tvFreeItemQty, tvFreePcs, tvTitle, viewTableBuy,
          viewTableFree);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing
    // R.id.tvTitle would be reported as "com.ralleria.wheel:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through both inflate overloads, so a layout that lacks an expected
    // view fails at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
