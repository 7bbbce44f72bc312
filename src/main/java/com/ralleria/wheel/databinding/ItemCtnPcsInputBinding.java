/*
 * Holds typed references to two EditText fields and a ListView from the item_ctn_pcs_input layout,
 * whose root is a LinearLayout. Either inflate overload creates the layout and hands the root to
 * bind, which looks up every child by id and builds the holder. bind can also be called directly
 * on a view inflated elsewhere. The instance keeps only final fields, so it carries no state
 * beyond the views found at bind time.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ItemCtnPcsInputBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final EditText etStockCTN;

   public final EditText etStockPCS;

   public final ListView lvSlabPromoText;

   private ItemCtnPcsInputBinding(LinearLayout rootView, EditText etStockCTN, EditText etStockPCS,
       ListView lvSlabPromoText) {
     this.rootView = rootView;
     this.etStockCTN = etStockCTN;
     this.etStockPCS = etStockPCS;
     this.lvSlabPromoText = lvSlabPromoText;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemCtnPcsInputBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemCtnPcsInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The parent is passed only so the inflater can build layout params for the root; attaching
     // is done by hand below, so a null parent is fine unless attachToParent is true.
     View root = inflater.inflate(R.layout.item_ctn_pcs_input, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemCtnPcsInputBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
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

       id = R.id.lvSlabPromoText;
       ListView lvSlabPromoText = ViewBindings.findChildViewById(rootView, id);
       if (lvSlabPromoText == null) {
         break missingId;
       }

       return new ItemCtnPcsInputBinding((LinearLayout) rootView, etStockCTN, etStockPCS,
           lvSlabPromoText);
     }
     // Reached only through a break; id then holds the last id tried, which is the one that was
     // not found.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
