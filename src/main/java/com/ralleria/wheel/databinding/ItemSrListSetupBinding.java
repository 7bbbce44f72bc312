/*
 * Exposes an ImageView and two TextViews from the item_sr_list_setup layout, whose root is a
 * ConstraintLayout. Callers inflate it, optionally attaching it to a parent, or bind an existing
 * view. Both routes check all three ids before the holder is built.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ItemSrListSetupBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ImageView ivStatus;

   public final TextView srName;

   public final TextView srZone;

   private ItemSrListSetupBinding(ConstraintLayout rootView, ImageView ivStatus, TextView srName,
       TextView srZone) {
     this.rootView = rootView;
     this.ivStatus = ivStatus;
     this.srName = srName;
     this.srZone = srZone;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static ItemSrListSetupBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemSrListSetupBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // Passing parent with attach set to false lets the inflater size the root for that parent;
     // the addView call below does the attaching.
     View root = inflater.inflate(R.layout.item_sr_list_setup, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemSrListSetupBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     missingId: {
       id = R.id.ivStatus;
       // Lookups run in declaration order, so if both srName and srZone are missing, the exception
       // names srName.
       ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
       if (ivStatus == null) {
         break missingId;
       }

       id = R.id.srName;
       TextView srName = ViewBindings.findChildViewById(rootView, id);
       if (srName == null) {
         break missingId;
       }

       id = R.id.srZone;
       TextView srZone = ViewBindings.findChildViewById(rootView, id);
       if (srZone == null) {
         break missingId;
       }

       return new ItemSrListSetupBinding((ConstraintLayout) rootView, ivStatus, srName, srZone);
     }
     // For example, a layout lacking srZone ends here with id equal to R.id.srZone, and the
     // message carries its full resource name.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
