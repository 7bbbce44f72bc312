/*
 * Binds the lay_marker layout, a LinearLayout with an ImageView and a TextView, and keeps both for
 * the caller. bind looks them up by id and throws for the first missing one; inflate is a wrapper
 * that creates the view first.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class LayMarkerBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final ImageView imgMarker;

   public final TextView tvLabel;

   private LayMarkerBinding(LinearLayout rootView, ImageView imgMarker, TextView tvLabel) {
     this.rootView = rootView;
     this.imgMarker = imgMarker;
     this.tvLabel = tvLabel;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static LayMarkerBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static LayMarkerBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The inflater itself never attaches the root. With attachToParent true it is added to parent
     // below; with false, the caller must add getRoot() where needed.
     View root = inflater.inflate(R.layout.lay_marker, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static LayMarkerBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     missingId: {
       id = R.id.img_marker;
       ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
       if (imgMarker == null) {
         break missingId;
       }

       id = R.id.tv_label;
       TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
       if (tvLabel == null) {
         break missingId;
       }

       // Both children were found, so the root is cast and the holder built; a root that is not a
       // LinearLayout throws a ClassCastException here.
       return new LayMarkerBinding((LinearLayout) rootView, imgMarker, tvLabel);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
