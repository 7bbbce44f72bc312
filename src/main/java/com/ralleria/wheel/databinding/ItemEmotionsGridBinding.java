/*
 * Binds the item_emotions_grid layout, a LinearLayout root around a GridView, and exposes the grid
 * for callers to fill. Both inflate overloads end in bind, which is also the entry point for an
 * already inflated view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ItemEmotionsGridBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final GridView emoticonsGrid;

   private ItemEmotionsGridBinding(LinearLayout rootView, GridView emoticonsGrid) {
     this.rootView = rootView;
     this.emoticonsGrid = emoticonsGrid;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemEmotionsGridBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemEmotionsGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Inflating against parent without attaching gives the root layout params suited to that
     // parent; the one-argument overload passes null, so no such params are derived.
     View root = inflater.inflate(R.layout.item_emotions_grid, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemEmotionsGridBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     missingId: {
       id = R.id.emoticons_grid;
       // The generic lookup takes its type from the variable, so a view with this id that is not a
       // GridView throws a ClassCastException here rather than returning null.
       GridView emoticonsGrid = ViewBindings.findChildViewById(rootView, id);
       if (emoticonsGrid == null) {
         break missingId;
       }

       return new ItemEmotionsGridBinding((LinearLayout) rootView, emoticonsGrid);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
