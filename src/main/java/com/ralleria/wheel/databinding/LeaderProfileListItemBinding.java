/*
 * Binds the leader_profile_list_item layout, a ConstraintLayout root with a CardView, an ImageView
 * and three TextViews. inflate builds the view and passes it to bind, which checks the five ids in
 * order and either returns the holder or throws for the first missing one. The holder keeps only
 * final references and does no work after construction.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class LeaderProfileListItemBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final CardView cardView;

   public final ImageView ivProfileImage;

   /**
    * Typed as a TextView, so bind requires the view with this id to be a TextView.
    */
   public final TextView ivStatus;

   public final TextView tvProfileName;

   public final TextView tvStaffId;

   private LeaderProfileListItemBinding(ConstraintLayout rootView, CardView cardView,
       ImageView ivProfileImage, TextView ivStatus, TextView tvProfileName, TextView tvStaffId) {
     this.rootView = rootView;
     this.cardView = cardView;
     this.ivProfileImage = ivProfileImage;
     this.ivStatus = ivStatus;
     this.tvProfileName = tvProfileName;
     this.tvStaffId = tvStaffId;
   }

   @Override
   public ConstraintLayout getRoot() {
     return rootView;
   }

   public static LeaderProfileListItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * With attachToParent false, the caller must add getRoot() to a parent; with true, parent must
    * not be null.
    */
   public static LeaderProfileListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     View root = inflater.inflate(R.layout.leader_profile_list_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static LeaderProfileListItemBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     // Each failed lookup breaks out with id naming the missing view; views found before it are
     // dropped and nothing is built.
     missingId: {
       id = R.id.cardView;
       CardView cardView = ViewBindings.findChildViewById(rootView, id);
       if (cardView == null) {
         break missingId;
       }

       id = R.id.ivProfileImage;
       ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
       if (ivProfileImage == null) {
         break missingId;
       }

       id = R.id.ivStatus;
       // If the layout puts a non-TextView under this id, the generic return throws a
       // ClassCastException at this assignment rather than reaching the null check.
       TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
       if (ivStatus == null) {
         break missingId;
       }

       id = R.id.tvProfileName;
       TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
       if (tvProfileName == null) {
         break missingId;
       }

       id = R.id.tvStaffId;
       TextView tvStaffId = ViewBindings.findChildViewById(rootView, id);
       if (tvStaffId == null) {
         break missingId;
       }

       return new LeaderProfileListItemBinding((ConstraintLayout) rootView, cardView, ivProfileImage,
           ivStatus, tvProfileName, tvStaffId);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
