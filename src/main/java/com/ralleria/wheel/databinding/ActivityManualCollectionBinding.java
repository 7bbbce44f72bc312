/*
 * Wraps the activity_manual_collection layout in a holder with one final field for each required
 * child view. Callers either use an inflate overload, which inflates the layout and hands its root
 * to bind, or call bind directly on an existing root. bind looks up 35 child ids in a fixed order
 * and builds the binding only when all of them are found. The ids layToolbar and spPaymentType
 * become ToolbarBinding and DropdownBinding objects rather than plain views, and every lookup
 * after each of them sits inside its if block.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralleria.wheel.R;

public final class ActivityManualCollectionBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot. bind casts its argument to
   * RelativeLayout, so a root of any other class throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final LinearLayout allBtnHolder;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout in the layout, whatever
   * its name suggests.
   */
  public final FrameLayout btnAddCollection;

  public final MaterialButton btnRefresh;

  public final Button btnSubmit;

  public final CardView cardBottom;

  public final LinearLayout cashHolder;

  public final LinearLayout checqueHolder;

  public final LinearLayout collectionHolder;

  public final EditText edtCashAmount;

  public final EditText edtChequeAmount;

  public final LinearLayout lay1;

  /**
   * Nested binding that ToolbarBinding.bind made from the included view with id layToolbar. The
   * field holds that binding, not the view.
   */
  public final ToolbarBinding layToolbar;

  public final RecyclerView recycler;

  public final RecyclerView rvCollection;

  /**
   * Made the same way as layToolbar: DropdownBinding.bind is applied to the view with id
   * spPaymentType, and the field keeps the resulting binding.
   */
  public final DropdownBinding spPaymentType;

  public final LinearLayout statusHolder;

  public final TextView tvCashAmount;

  public final TextView tvCashAmount2;

  public final TextView tvChequeAmount;

  public final TextView tvChequeAmount2;

  public final TextView tvCollectionAmount;

  public final TextView tvCreditAmount;

  public final TextView tvGrv;

  public final TextView tvGrvAmount;

  public final TextView tvLabelBankName;

  public final TextView tvLabelCheque;

  public final TextView tvNonProductive;

  public final TextView tvNonVisit;

  public final TextView tvNotFound;

  public final TextView tvOnlineAmount2;

  public final TextView tvPayableAmount;

  public final TextView tvProductive;

  public final TextView tvWarning;

  public final TextView txtBankName;

  public final TextView txtCheque;

  /**
   * The single call at the end of bind fixes the order of these parameters. Adding a view means
   * adding a field, a parameter here and an argument in the same position there, or the views get
   * assigned to the wrong fields.
   */
  private ActivityManualCollectionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allBtnHolder, @NonNull FrameLayout btnAddCollection, @NonNull MaterialButton btnRefresh, @NonNull Button btnSubmit, @NonNull CardView cardBottom, @NonNull LinearLayout cashHolder, @NonNull LinearLayout checqueHolder, @NonNull LinearLayout collectionHolder, @NonNull EditText edtCashAmount, @NonNull EditText edtChequeAmount, @NonNull LinearLayout lay1, @NonNull ToolbarBinding layToolbar, @NonNull RecyclerView recycler, @NonNull RecyclerView rvCollection, @NonNull DropdownBinding spPaymentType, @NonNull LinearLayout statusHolder, @NonNull TextView tvCashAmount, @NonNull TextView tvCashAmount2, @NonNull TextView tvChequeAmount, @NonNull TextView tvChequeAmount2, @NonNull TextView tvCollectionAmount, @NonNull TextView tvCreditAmount, @NonNull TextView tvGrv, @NonNull TextView tvGrvAmount, @NonNull TextView tvLabelBankName, @NonNull TextView tvLabelCheque, @NonNull TextView tvNonProductive, @NonNull TextView tvNonVisit, @NonNull TextView tvNotFound, @NonNull TextView tvOnlineAmount2, @NonNull TextView tvPayableAmount, @NonNull TextView tvProductive, @NonNull TextView tvWarning, @NonNull TextView txtBankName, @NonNull TextView txtCheque) {
    this.rootView = rootView;
    this.allBtnHolder = allBtnHolder;
    this.btnAddCollection = btnAddCollection;
    this.btnRefresh = btnRefresh;
    this.btnSubmit = btnSubmit;
    this.cardBottom = cardBottom;
    this.cashHolder = cashHolder;
    this.checqueHolder = checqueHolder;
    this.collectionHolder = collectionHolder;
    this.edtCashAmount = edtCashAmount;
    this.edtChequeAmount = edtChequeAmount;
    this.lay1 = lay1;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.rvCollection = rvCollection;
    this.spPaymentType = spPaymentType;
    this.statusHolder = statusHolder;
    this.tvCashAmount = tvCashAmount;
    this.tvCashAmount2 = tvCashAmount2;
    this.tvChequeAmount = tvChequeAmount;
    this.tvChequeAmount2 = tvChequeAmount2;
    this.tvCollectionAmount = tvCollectionAmount;
    this.tvCreditAmount = tvCreditAmount;
    this.tvGrv = tvGrv;
    this.tvGrvAmount = tvGrvAmount;
    this.tvLabelBankName = tvLabelBankName;
    this.tvLabelCheque = tvLabelCheque;
    this.tvNonProductive = tvNonProductive;
    this.tvNonVisit = tvNonVisit;
    this.tvNotFound = tvNotFound;
    this.tvOnlineAmount2 = tvOnlineAmount2;
    this.tvPayableAmount = tvPayableAmount;
    this.tvProductive = tvProductive;
    this.tvWarning = tvWarning;
    this.txtBankName = txtBankName;
    this.txtCheque = txtCheque;
    
  }
  
  /**
   * Returns the exact view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
    }
  
  @NonNull
  public static ActivityManualCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
    }
  
  @NonNull
  public static ActivityManualCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, with parent used only for layout params. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_manual_collection, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException after
      // the layout has already been inflated.
      parent.addView(root);
      }
    // The lookups start from root, so adding root to parent first does not change which views bind
    // finds.
    return bind(root);
    }
  
  @NonNull
  public static ActivityManualCollectionBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookup order matters for reporting. If btnSubmit and tvWarning were both missing, the
      // block is left at btnSubmit with id equal to R.id.btnSubmit, so only btnSubmit is named.
      id = R.id.allBtnHolder;
      // findChildViewById has a generic return type. A view that has this id but a different class
      // therefore throws ClassCastException at this assignment instead of being reported as
      // missing.
      LinearLayout allBtnHolder = ViewBindings.findChildViewById(rootView, id);
      if (allBtnHolder == null) {
        break missingId;
      }

      id = R.id.btnAddCollection;
      FrameLayout btnAddCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCollection == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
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
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      // Included layouts are checked with a positive if instead of a break. An absent layToolbar
      // skips every remaining lookup, and the block ends with id still equal to R.id.layToolbar.
      if (layToolbar != null) {
        // The nested binding is created before the remaining lookups, so ToolbarBinding.bind runs
        // even when a required view further down turns out to be missing.
        ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

        id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
          break missingId;
        }

        id = R.id.rvCollection;
        RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
        if (rvCollection == null) {
          break missingId;
        }

        id = R.id.spPaymentType;
        View spPaymentType = ViewBindings.findChildViewById(rootView, id);
        // Second nesting level, closed by the extra brace after the return. A missing
        // spPaymentType leaves the block with id equal to R.id.spPaymentType.
        if (spPaymentType != null) {
          // Like the toolbar binding, this is built before the twenty remaining lookups are
          // checked.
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

          id = R.id.tvCashAmount2;
          TextView tvCashAmount2 = ViewBindings.findChildViewById(rootView, id);
          if (tvCashAmount2 == null) {
            break missingId;
          }

          id = R.id.tvChequeAmount;
          TextView tvChequeAmount = ViewBindings.findChildViewById(rootView, id);
          if (tvChequeAmount == null) {
            break missingId;
          }

          id = R.id.tvChequeAmount2;
          TextView tvChequeAmount2 = ViewBindings.findChildViewById(rootView, id);
          if (tvChequeAmount2 == null) {
            break missingId;
          }

          id = R.id.tvCollectionAmount;
          TextView tvCollectionAmount = ViewBindings.findChildViewById(rootView, id);
          if (tvCollectionAmount == null) {
            break missingId;
          }

          id = R.id.tvCreditAmount;
          TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
          if (tvCreditAmount == null) {
            break missingId;
          }

          id = R.id.tvGrv;
          TextView tvGrv = ViewBindings.findChildViewById(rootView, id);
          if (tvGrv == null) {
            break missingId;
          }

          id = R.id.tvGrvAmount;
          TextView tvGrvAmount = ViewBindings.findChildViewById(rootView, id);
          if (tvGrvAmount == null) {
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

          id = R.id.tvOnlineAmount2;
          TextView tvOnlineAmount2 = ViewBindings.findChildViewById(rootView, id);
          if (tvOnlineAmount2 == null) {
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

          id = R.id.txtCheque;
          TextView txtCheque = ViewBindings.findChildViewById(rootView, id);
          if (txtCheque == null) {
            break missingId;
          }

          // Reached only when all 35 lookups succeeded. The arguments follow the constructor's
          // parameter order, with the two nested bindings taking the place of their raw views.
          return new ActivityManualCollectionBinding((RelativeLayout) rootView, allBtnHolder, btnAddCollection, btnRefresh, btnSubmit, cardBottom, cashHolder, checqueHolder, collectionHolder, edtCashAmount, edtChequeAmount, lay1, binding_layToolbar, recycler, rvCollection, binding_spPaymentType, statusHolder, tvCashAmount, tvCashAmount2, tvChequeAmount, tvChequeAmount2, tvCollectionAmount, tvCreditAmount, tvGrv, tvGrvAmount, tvLabelBankName, tvLabelCheque, tvNonProductive, tvNonVisit, tvNotFound, tvOnlineAmount2, tvPayableAmount, tvProductive, tvWarning, txtBankName, txtCheque);
        }
      }
    }
    // Example: if every view except txtCheque is present, id equals R.id.txtCheque here and
    // getResourceName returns a name of the form package:id/txtCheque.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. Using the unchecked
    // NullPointerException means no caller has to declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
