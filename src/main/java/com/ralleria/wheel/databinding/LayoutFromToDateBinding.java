/*
 * Holds typed references to the ten views of the layout_from_to_date layout under a
 * ConstraintLayout root. The views come in pairs: TextViews, holder ConstraintLayouts, ImageViews,
 * more TextViews and plain Views. inflate creates the layout and calls bind, which looks up every
 * id in a fixed order and builds the holder only when all ten exist. Nothing is stored but the
 * final view references, so one instance matches one inflated view tree.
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

public final class LayoutFromToDateBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final TextView btnEndDate;

   public final TextView btnStartDate;

   /**
    * A nested ConstraintLayout child found by its own id, distinct from the root returned by
    * getRoot().
    */
   public final ConstraintLayout holderFormDate;

   public final ConstraintLayout holderToDate;

   public final ImageView ivCalender;

   public final ImageView ivCalender2;

   public final TextView tvFormDate;

   public final TextView tvToDate;

   /**
    * Declared as a plain View, so bind accepts a view of any type with this id.
    */
   public final View view1;

   public final View view2;

   private LayoutFromToDateBinding(ConstraintLayout rootView, TextView btnEndDate,
       TextView btnStartDate, ConstraintLayout holderFormDate, ConstraintLayout holderToDate,
       ImageView ivCalender, ImageView ivCalender2, TextView tvFormDate, TextView tvToDate,
       View view1, View view2) {
     this.rootView = rootView;
     this.btnEndDate = btnEndDate;
     this.btnStartDate = btnStartDate;
     this.holderFormDate = holderFormDate;
     this.holderToDate = holderToDate;
     this.ivCalender = ivCalender;
     this.ivCalender2 = ivCalender2;
     this.tvFormDate = tvFormDate;
     this.tvToDate = tvToDate;
     this.view1 = view1;
     this.view2 = view2;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static LayoutFromToDateBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static LayoutFromToDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // When attachToParent is true, parent must be non-null, since addView below is called on it.
     View root = inflater.inflate(R.layout.layout_from_to_date, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static LayoutFromToDateBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     // Lookups go in field order. The first null breaks out with id set to that view, for example
     // R.id.holderFormDate when only that holder is missing, so later ids are not checked.
     missingId: {
       id = R.id.btnEndDate;
       TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
       if (btnEndDate == null) {
         break missingId;
       }

       id = R.id.btnStartDate;
       TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
       if (btnStartDate == null) {
         break missingId;
       }

       id = R.id.holderFormDate;
       // The variable's type fixes the result type, so a view with this id that is not a
       // ConstraintLayout throws a ClassCastException instead of breaking.
       ConstraintLayout holderFormDate = ViewBindings.findChildViewById(rootView, id);
       if (holderFormDate == null) {
         break missingId;
       }

       id = R.id.holderToDate;
       ConstraintLayout holderToDate = ViewBindings.findChildViewById(rootView, id);
       if (holderToDate == null) {
         break missingId;
       }

       id = R.id.ivCalender;
       ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
       if (ivCalender == null) {
         break missingId;
       }

       id = R.id.ivCalender2;
       ImageView ivCalender2 = ViewBindings.findChildViewById(rootView, id);
       if (ivCalender2 == null) {
         break missingId;
       }

       id = R.id.tvFormDate;
       TextView tvFormDate = ViewBindings.findChildViewById(rootView, id);
       if (tvFormDate == null) {
         break missingId;
       }

       id = R.id.tvToDate;
       TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
       if (tvToDate == null) {
         break missingId;
       }

       id = R.id.view1;
       View view1 = ViewBindings.findChildViewById(rootView, id);
       if (view1 == null) {
         break missingId;
       }

       id = R.id.view2;
       View view2 = ViewBindings.findChildViewById(rootView, id);
       if (view2 == null) {
         break missingId;
       }

       // The root cast assumes the layout's top view is a ConstraintLayout; calling bind on any
       // other root throws here after all ten lookups.
       return new LayoutFromToDateBinding((ConstraintLayout) rootView, btnEndDate, btnStartDate,
           holderFormDate, holderToDate, ivCalender, ivCalender2, tvFormDate, tvToDate, view1,
           view2);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
