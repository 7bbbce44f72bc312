/*
 * Wraps the inflated activity_uaeget_focslab layout so callers reach its child views through typed
 * final fields instead of repeated id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds every child by id and stops at the first one that is absent.
 * Only when all of them are present does it build the instance through the private constructor.
 * Fields are set once and never reassigned, so one binding stays tied to the single view tree it
 * was built from.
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
 * Holds references to views that already live in the inflated tree. Changing a view through a
 * field changes what is on screen, and a second bind of the same tree yields a binding pointing at
 * the same view objects.
 */
public final class ActivityUaegetFocslabBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * view it receives before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id Buy_Layout. The field names drop underscores and change case from their
   * ids, so search the layout by id rather than by field name.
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
  public final LinearLayout LinearLayout88;

  @NonNull
  public final ScrollView bodyLay;

  /**
   * The three add-to-order buttons and the two check buttons are looked up separately. Each must
   * exist in the layout for bind to succeed, even if a screen never shows one of them.
   */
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

  /**
   * Filled from header_table_b, while headerTableF comes from header_table_F. The id case differs
   * between the two, and a layout edit must keep each spelling exactly.
   */
  @NonNull
  public final TableLayout headerTableB;

  @NonNull
  public final TableLayout headerTableF;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout secondFooterLay;

  /**
   * Two distinct expandable lists, one from simpleExpandableListView_multiple and one from
   * simpleExpandableListView_single. Both are required, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final ExpandableListView simpleExpandableListViewMultiple;

  @NonNull
  public final ExpandableListView simpleExpandableListViewSingle;

  @NonNull
  public final TextView textView;

  /**
   * The carton and piece fields for buy and free are EditText, while the id and item quantity
   * fields are plain TextView. The declared type must match the widget in the layout or bind
   * fails.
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
   * Reached only from bind, after every lookup has returned non-null, so each argument honours its
   * NonNull mark. Many parameters share a type, so swapping two LinearLayout or TextView arguments
   * would still compile but wire fields to the wrong views; the order must match the call in bind.
   */
  private ActivityUaegetFocslabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout BuyLayout, @NonNull LinearLayout FreeLayout,
      @NonNull LinearLayout LinearLayout02, @NonNull LinearLayout LinearLayout03,
      @NonNull LinearLayout LinearLayout04, @NonNull LinearLayout LinearLayout3,
      @NonNull LinearLayout LinearLayout88, @NonNull ScrollView bodyLay,
      @NonNull Button btnAddToOrderMultipleBuy, @NonNull Button btnAddToOrderMultipleFree,
      @NonNull Button btnAddToOrderSingle, @NonNull Button btnCheckBuy,
      @NonNull Button btnCheckFree, @NonNull TableLayout headerTableB,
      @NonNull TableLayout headerTableF, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout secondFooterLay,
      @NonNull ExpandableListView simpleExpandableListViewMultiple,
      @NonNull ExpandableListView simpleExpandableListViewSingle, @NonNull TextView textView,
      @NonNull EditText tvBuyCtn, @NonNull TextView tvBuyId, @NonNull TextView tvBuyItemQty,
      @NonNull EditText tvBuyPcs, @NonNull TextView tvCode, @NonNull EditText tvFreeCtn,
      @NonNull TextView tvFreeId, @NonNull TextView tvFreeItemQty, @NonNull EditText tvFreePcs,
      @NonNull TextView tvTitle, @NonNull TableLayout viewTableBuy,
      @NonNull TableLayout viewTableFree) {
    this.rootView = rootView;
    this.BuyLayout = BuyLayout;
    this.FreeLayout = FreeLayout;
    this.LinearLayout02 = LinearLayout02;
    this.LinearLayout03 = LinearLayout03;
    this.LinearLayout04 = LinearLayout04;
    this.LinearLayout3 = LinearLayout3;
    this.LinearLayout88 = LinearLayout88;
    this.bodyLay = bodyLay;
    this.btnAddToOrderMultipleBuy = btnAddToOrderMultipleBuy;
    this.btnAddToOrderMultipleFree = btnAddToOrderMultipleFree;
    this.btnAddToOrderSingle = btnAddToOrderSingle;
    this.btnCheckBuy = btnCheckBuy;
    this.btnCheckFree = btnCheckFree;
    this.headerTableB = headerTableB;
    this.headerTableF = headerTableF;
    this.linearLayout4 = linearLayout4;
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
   * Returns the exact view bind received. The covariant LinearLayout return type spares callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to resolve the root's layout_ attributes
   * against and the root's layout parameters from XML are not applied.
   */
  @NonNull
  public static ActivityUaegetFocslabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUaegetFocslabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With a parent
    // given it still builds matching layout params, and it returns the inflated root rather than
    // the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_uaeget_focslab, parent, false);
    // A caller asking to attach must also pass a non-null parent. With null, addView is called on
    // null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids. ViewBindings.findChildViewById searches
   * beneath rootView, so the root's own id is not consulted. Each found view is cast to the
   * declared type at assignment, so a widget of another class under the same id throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityUaegetFocslabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // The labelled block lets each failed lookup break straight past the return to the error path.
    // When the break runs, id still holds the view that was not found. For example, if Buy_Layout
    // is found but Free_Layout is not, id equals R.id.Free_Layout, and none of the later ids are
    // looked up.
    missingId: {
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

      id = R.id.LinearLayout88;
      LinearLayout LinearLayout88 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout88 == null) {
        break missingId;
      }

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

      id = R.id.second_footer_lay;
      LinearLayout secondFooterLay = ViewBindings.findChildViewById(rootView, id);
      if (secondFooterLay == null) {
        break missingId;
      }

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

      // tv_buy_ctn must be an EditText in the layout. The lookup's generic result is assigned to
      // an EditText variable, so a TextView under this id fails here with a cast error rather than
      // a missing-view error.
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

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, so a root
      // of another class passes every lookup and then throws ClassCastException at this point.
      return new ActivityUaegetFocslabBinding((LinearLayout) rootView, BuyLayout, FreeLayout,
          LinearLayout02, LinearLayout03, LinearLayout04, LinearLayout3, LinearLayout88,
          bodyLay, btnAddToOrderMultipleBuy, btnAddToOrderMultipleFree, btnAddToOrderSingle,
          btnCheckBuy, btnCheckFree, headerTableB, headerTableF, linearLayout4, secondFooterLay,
          simpleExpandableListViewMultiple, simpleExpandableListViewSingle, textView, tvBuyCtn,
          tvBuyId, tvBuyItemQty, tvBuyPcs, tvCode, tvFreeCtn, tvFreeId, tvFreeItemQty, tvFreePcs,
          tvTitle, viewTableBuy, viewTableFree);
    }
    // The id is turned into its full resource name so the message says which view is missing. For
    // example, a missing tv_buy_ctn yields "com.ralleria.wheel:id/tv_buy_ctn".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset. The exception type is NullPointerException even though the cause is a layout that
    // lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
