/*
 * Binds the activity_personal_collection layout, rooted in a RelativeLayout, to twenty-nine child
 * references: buttons, holders, amount fields, labels, a RecyclerView and two nested bindings.
 * inflate builds the view tree detached, optionally adds it to a parent, and hands the root to
 * bind. bind resolves the children by ID in a fixed order. It finds the layToolbar and
 * spPaymentType views as plain Views and wraps them in ToolbarBinding and DropdownBinding, whose
 * objects become the fields. Either every child is found and the binding is built, or a
 * NullPointerException names the first ID that was missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityPersonalCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allBtnHolder;

  @NonNull
  public final AppCompatButton btnPrint2;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final LinearLayout cashHolder;

  @NonNull
  public final LinearLayout checqueHolder;

  @NonNull
  public final LinearLayout collectionHolder;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final EditText edtCashAmount;

  @NonNull
  public final EditText edtChequeAmount;

  @NonNull
  public final LinearLayout lay1;

  /**
   * Holds the ToolbarBinding built over the layToolbar view rather than the view itself, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds a DropdownBinding over the spPaymentType view; that view itself is not stored as a field
   * here.
   */
  @NonNull
  public final DropdownBinding spPaymentType;

  @NonNull
  public final LinearLayout statusHolder;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final TextView tvChequeAmount;

  @NonNull
  public final TextView tvGrv;

  @NonNull
  public final TextView tvLabelBankName;

  @NonNull
  public final TextView tvLabelCheque;

  @NonNull
  public final TextView tvNonProductive;

  @NonNull
  public final TextView tvNonVisit;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvProductive;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCheque;

  /**
   * Private, so instances come only from bind after all twenty-nine lookups succeeded. The
   * argument order must match the call at the end of bind.
   */
  private ActivityPersonalCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allBtnHolder, @NonNull AppCompatButton btnPrint2,
      @NonNull AppCompatButton btnRefresh, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cardBottom, @NonNull LinearLayout cashHolder,
      @NonNull LinearLayout checqueHolder, @NonNull LinearLayout collectionHolder,
      @NonNull EditText edtAmount, @NonNull EditText edtCashAmount,
      @NonNull EditText edtChequeAmount, @NonNull LinearLayout lay1,
      @NonNull ToolbarBinding layToolbar, @NonNull RecyclerView recycler,
      @NonNull DropdownBinding spPaymentType, @NonNull LinearLayout statusHolder,
      @NonNull TextView tvCashAmount, @NonNull TextView tvChequeAmount, @NonNull TextView tvGrv,
      @NonNull TextView tvLabelBankName, @NonNull TextView tvLabelCheque,
      @NonNull TextView tvNonProductive, @NonNull TextView tvNonVisit, @NonNull TextView tvNotFound,
      @NonNull TextView tvPayableAmount, @NonNull TextView tvProductive,
      @NonNull TextView tvWarning, @NonNull TextView txtBankName, @NonNull TextView txtCheque) {
    this.rootView = rootView;
    this.allBtnHolder = allBtnHolder;
    this.btnPrint2 = btnPrint2;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.cardBottom = cardBottom;
    this.cashHolder = cashHolder;
    this.checqueHolder = checqueHolder;
    this.collectionHolder = collectionHolder;
    this.edtAmount = edtAmount;
    this.edtCashAmount = edtCashAmount;
    this.edtChequeAmount = edtChequeAmount;
    this.lay1 = lay1;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.spPaymentType = spPaymentType;
    this.statusHolder = statusHolder;
    this.tvCashAmount = tvCashAmount;
    this.tvChequeAmount = tvChequeAmount;
    this.tvGrv = tvGrv;
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelCheque = tvLabelCheque;
    this.tvNonProductive = tvNonProductive;
    this.tvNonVisit = tvNonVisit;
    this.tvNotFound = tvNotFound;
    this.tvPayableAmount = tvPayableAmount;
    this.tvProductive = tvProductive;
    this.tvWarning = tvWarning;
    this.txtBankName = txtBankName;
    this.txtCheque = txtCheque;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root even when parent is given, and parent still
    // supplies layout params. Attaching happens below, so bind always receives the layout's own
    // root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break skips the constructor and
    // leaves id naming the child that failed. For example, if allBtnHolder through cardBottom are
    // found but cashHolder is not, id is R.id.cashHolder at the break, and the lookups after it
    // never run.
    missingId: {
      id = R.id.allBtnHolder;
      // findChildViewById returns null when no descendant of rootView has this ID. The generic
      // result is cast to the declared class on assignment, so a different view class under this
      // ID throws a ClassCastException instead.
      LinearLayout allBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (allBtnHolder == null) {
        break missingId;
      }

      id = R.id.btnPrint2;
      AppCompatButton btnPrint2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint2 == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cashHolder;
      LinearLayout cashHolder = ViewBindings.findChildViewById(rootView, id);
      if (cashHolder == null) {
        break missingId;
      }

      id = R.id.checqueHolder;
      LinearLayout checqueHolder = ViewBindings.findChildViewById(rootView, id);
      if (checqueHolder == null) {
        break missingId;
      }

      id = R.id.collectionHolder;
      LinearLayout collectionHolder = ViewBindings.findChildViewById(rootView, id);
      if (collectionHolder == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edtCashAmount;
      EditText edtCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtCashAmount == null) {
        break missingId;
      }

      id = R.id.edtChequeAmount;
      EditText edtChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtChequeAmount == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      // Looked up as a plain View and only checked for presence, then handed to
      // ToolbarBinding.bind. Any exception thrown by that nested bind propagates as is, not
      // through this block's missing-ID message.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.recycler;
      // recycler is looked up after the nested toolbar binding is built, so a missing recycler is
      // reported only after ToolbarBinding.bind has run.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spPaymentType;
      // Same pattern as layToolbar: the view is only checked for presence here, and
      // DropdownBinding.bind on the next step resolves what lies inside it.
      View spPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (spPaymentType == null) {
        break missingId;
      }
      DropdownBinding binding_spPaymentType = DropdownBinding.bind(spPaymentType);

      id = R.id.statusHolder;
      LinearLayout statusHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusHolder == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.tvChequeAmount;
      TextView tvChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeAmount == null) {
        break missingId;
      }

      id = R.id.tvGrv;
      TextView tvGrv = ViewBindings.findChildViewById(rootView, id);
      if (tvGrv == null) {
        break missingId;
      }

      id = R.id.tvLabelBankName;
      TextView tvLabelBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBankName == null) {
        break missingId;
      }

      id = R.id.tvLabelCheque;
      TextView tvLabelCheque = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCheque == null) {
        break missingId;
      }

      id = R.id.tvNonProductive;
      TextView tvNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvNonProductive == null) {
        break missingId;
      }

      id = R.id.tvNonVisit;
      TextView tvNonVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVisit == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tvProductive;
      TextView tvProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvProductive == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      // txtCheque is the last lookup; when it succeeds, control falls through to the constructor
      // call.
      id = R.id.txtCheque;
      TextView txtCheque = ViewBindings.findChildViewById(rootView, id);
      if (txtCheque == null) {
        break missingId;
      }

      // The wrapped ToolbarBinding and DropdownBinding are passed, not the raw views found for
      // those IDs. All twenty-nine references are non-null at this point.
      return new ActivityPersonalCollectionBinding((RelativeLayout) rootView, allBtnHolder,
          btnPrint2, btnRefresh, btnSubmit, cardBottom, cashHolder, checqueHolder, collectionHolder,
          edtAmount, edtCashAmount, edtChequeAmount, lay1, binding_layToolbar, recycler,
          binding_spPaymentType, statusHolder, tvCashAmount, tvChequeAmount, tvGrv, tvLabelBankName,
          tvLabelCheque, tvNonProductive, tvNonVisit, tvNotFound, tvPayableAmount, tvProductive,
          tvWarning, txtBankName, txtCheque);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the failing
    // ID, such as package:id/cashHolder in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
