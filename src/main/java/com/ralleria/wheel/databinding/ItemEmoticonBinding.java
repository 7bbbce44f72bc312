/*
 * Wraps the item_emoticon layout, a LinearLayout root holding one ImageView. inflate creates the
 * layout and defers to bind, which finds the image by id and fails with a NullPointerException
 * naming the id if it is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ItemEmoticonBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView item;

   private ItemEmoticonBinding(LinearLayout rootView, ImageView item) {
     this.rootView = rootView;
     this.item = item;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static ItemEmoticonBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static ItemEmoticonBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // attachToParent is not passed to the inflater; when it is true, the root is added to parent
     // afterwards, so parent must then be non-null.
     View root = inflater.inflate(R.layout.item_emoticon, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static ItemEmoticonBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     missingId: {
       id = R.id.item;
       ImageView item = ViewBindings.findChildViewById(rootView, id);
       if (item == null) {
         break missingId;
       }

       // The cast fails with a ClassCastException if the bound view's root is not a LinearLayout.
       return new ItemEmoticonBinding((LinearLayout) rootView, item);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
