/*
 * Holds the two EditText fields and the Spinner of the item_return_ctn_pcs_input layout under a
 * LinearLayout root. The inflate overloads create the layout and call bind. bind checks the three
 * ids in order and either builds the holder or throws for the first one missing. Fields are final
 * and set once in the private constructor, so instances come only from bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ItemReturnCtnPcsInputBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final EditText etStockCTN;

   public final EditText etStockPCS;

   public final Spinner spReturnReason;

   private ItemReturnCtnPcsInputBinding(LinearLayout rootView, EditText etStockCTN,
       EditText etStockPCS, Spinner spReturnReason) {
     this.rootView = rootView;
     this.etStockCTN = etStockCTN;
     this.etStockPCS = etStockPCS;
     this.spReturnReason = spReturnReason;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemReturnCtnPcsInputBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemReturnCtnPcsInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Attach is always false here; when attachToParent is true, the root is added afterwards with
     // addView, which needs a non-null parent.
     View root = inflater.inflate(R.layout.item_return_ctn_pcs_input, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemReturnCtnPcsInputBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     // A break leaves this labeled block with id still set to the failed lookup; only full success
     // returns from inside it.
     missingId: {
       id = R.id.etStockCTN;
       EditText etStockCTN = ViewBindings.findChildViewById(rootView, id);
       if (etStockCTN == null) {
         break missingId;
       }

       id = R.id.etStockPCS;
       EditText etStockPCS = ViewBindings.findChildViewById(rootView, id);
       if (etStockPCS == null) {
         break missingId;
       }

       id = R.id.spReturnReason;
       Spinner spReturnReason = ViewBindings.findChildViewById(rootView, id);
       if (spReturnReason == null) {
         break missingId;
       }

       // If bind is given a root that is not a LinearLayout, this cast throws even though every
       // child was found.
       return new ItemReturnCtnPcsInputBinding((LinearLayout) rootView, etStockCTN, etStockPCS,
           spReturnReason);
     }
     // getResourceName gives "package:id/name", for example "com.ralleria.wheel:id/spReturnReason".
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
