/*
 * Gives typed access to every child view of the discount-slab screen, so callers read fields
 * instead of repeating id lookups. A caller gets an instance from either inflate method, which
 * inflates R.layout.activity_uaeget_discount_slab and passes the root to bind, or calls bind
 * directly on a root it already has. bind resolves the 35 child views in a fixed order and builds
 * the object only when all of them are found. Otherwise it throws an exception naming the first id
 * it could not find. All fields are final and set once, so an instance reflects the view hierarchy
 * as it was when bind ran.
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
 * Implements ViewBinding so generic code can reach the screen's top view through getRoot, while
 * screen code uses the public fields directly.
 */
public final class ActivityUaegetDiscountSlabBinding implements ViewBinding {
  /**
   * The view that was passed to bind. It is cast to LinearLayout only after every child lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are the layout ids in camel case without underscores. For example, Buy_Layout
   * becomes BuyLayout and btn_Add_To_Order_Multiple_buy becomes btnAddToOrderMultipleBuy. Search
   * the layout for the underscored form when tracing a field.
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
   * Typed EditText despite the tv prefix. The lookup at the matching line in bind assigns to this
   * type, so a plain TextView under tv_buy_ctn in the layout would fail with ClassCastException
   * during bind.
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

  /**
   * Private, and called only from bind after every lookup has returned non-null. This is what
   * makes the NonNull annotations on the fields hold for every instance.
   */
  private ActivityUaegetDiscountSlabBinding(@NonNull LinearLayout rootView,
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
    // The fields store the same view objects that sit in the hierarchy. Changes made through a
    // field, such as setting text or adding table rows, show on screen directly.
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

  /**
   * Returns the same root LinearLayout on every call. An activity would normally pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. Because no parent is given, the inflater cannot
   * create LayoutParams for the root from its layout attributes, which suits a view that becomes
   * an activity's content.
   */
  @NonNull
  public static ActivityUaegetDiscountSlabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static ActivityUaegetDiscountSlabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach.
    // LayoutInflater returns the parent, not the new layout root, when it attaches, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.activity_uaeget_discount_slab, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the parent's last child, using the LayoutParams the inflater
      // built from the parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as bind's exception, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Expects rootView to be the top of this layout, or at least an ancestor of every id below.
   * findChildViewById searches only rootView's descendants, so passing a child of the layout fails
   * for any sibling id.
   */
  @NonNull
  public static ActivityUaegetDiscountSlabBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one breaks out
    // with its id so the error can name it.
    int id;
    // A labeled block: each break jumps past the return straight to the error lines after the
    // block, with id still holding the id that failed.
    missingId: {
      // Lookups run in the order of the field declarations. If Buy_Layout and Free_Layout were
      // both absent, the message would name only Buy_Layout, because the first break ends the
      // search.
      id = R.id.Buy_Layout;
      LinearLayout BuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (BuyLayout == null) {
        break missingId;
      }

      id = R.id.Free_Layout;
      LinearLayout FreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (FreeLayout == null) {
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

      // bodyLay is a ScrollView, unlike the LinearLayout entries before it. A layout change that
      // wraps the body in another container type needs this declared type and the field updated
      // together.
      id = R.id.body_lay;
      ScrollView bodyLay = ViewBindings.findChildViewById(rootView, id);
      if (bodyLay == null) {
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

      // Two ExpandableListView lookups follow, for the multiple and single lists. Both are
      // required even if a screen shows only one of them.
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

      // tvCode and tvTitle use camel-case ids in the layout, so their field names match the ids
      // exactly.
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

      // The last two lookups are the buy and free tables. Reaching the return below means all 35
      // views were found.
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

      // Reached only when no break ran, so every argument is non-null. The cast is the only check
      // that the root itself is a LinearLayout.
      return new ActivityUaegetDiscountSlabBinding((LinearLayout) rootView, BuyLayout, FreeLayout,
          LinearLayout02, LinearLayout03, LinearLayout04, LinearLayout3, bodyLay,
          btnAddToOrderMultipleBuy, btnAddToOrderMultipleFree, btnAddToOrderSingle, btnCheckBuy,
          btnCheckFree, headerTableB, headerTableF, linearLayout4, scrollViewB1, scrollViewB2,
          scrollViewF1, scrollViewF2, secondFooterLay, simpleExpandableListViewMultiple,
          simpleExpandableListViewSingle, textView, tvBuyCtn, tvBuyId, tvBuyItemQty, tvBuyPcs,
          tvCode, tvFreeCtn, tvFreeId, tvFreeItemQty, tvFreePcs, tvTitle, viewTableBuy,
          viewTableFree);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name of the
    // failing id, so the message identifies the exact layout id. The local variable can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so the failure matches the NonNull contract the fields
    // promise. Callers that catch a broader exception to tolerate a partial layout still get no
    // binding object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
