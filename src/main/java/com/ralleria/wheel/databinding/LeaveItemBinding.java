/*
 * Holds fourteen child views of the leave_item layout plus its LinearLayout root, giving callers
 * typed access to the text fields, the isHalf row and the card. inflate creates the layout and
 * calls bind. bind looks up thirteen ids and takes the remaining view, llbg, straight from the
 * root, so that one is never missing. The holder is built only when every lookup succeeds and
 * keeps final references, with no other state.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class LeaveItemBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final CardView cardView;

   /**
    * A LinearLayout found by id, separate from the TextView txtIsHalf.
    */
   public final LinearLayout isHalf;

   /**
    * The same object as rootView and getRoot(), so changes made through llbg apply to the whole
    * item.
    */
   public final LinearLayout llbg;

   public final TextView txtAddressName;

   public final TextView txtDaycount;

   public final TextView txtEndDate;

   public final TextView txtEndTime;

   public final TextView txtIsHalf;

   public final TextView txtLeaveType;

   public final TextView txtReasonName;

   public final TextView txtSL;

   public final TextView txtSrId;

   public final TextView txtStartDate;

   public final TextView txtStartTime;

   private LeaveItemBinding(LinearLayout rootView, CardView cardView, LinearLayout isHalf,
       LinearLayout llbg, TextView txtAddressName, TextView txtDaycount, TextView txtEndDate,
       TextView txtEndTime, TextView txtIsHalf, TextView txtLeaveType, TextView txtReasonName,
       TextView txtSL, TextView txtSrId, TextView txtStartDate, TextView txtStartTime) {
     this.rootView = rootView;
     this.cardView = cardView;
     this.isHalf = isHalf;
     this.llbg = llbg;
     this.txtAddressName = txtAddressName;
     this.txtDaycount = txtDaycount;
     this.txtEndDate = txtEndDate;
     this.txtEndTime = txtEndTime;
     this.txtIsHalf = txtIsHalf;
     this.txtLeaveType = txtLeaveType;
     this.txtReasonName = txtReasonName;
     this.txtSL = txtSL;
     this.txtSrId = txtSrId;
     this.txtStartDate = txtStartDate;
     this.txtStartTime = txtStartTime;
   }

   @Override
   public LinearLayout getRoot() {
     return rootView;
   }

   public static LeaveItemBinding inflate(LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   public static LeaveItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
     // The root is inflated unattached; addView then attaches it only when asked, which requires a
     // non-null parent.
     View root = inflater.inflate(R.layout.leave_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   public static LeaveItemBinding bind(View rootView) {
     // Each lookup records its id so the first missing view can be reported.
     int id;
     missingId: {
       // The id is card_view while the field is cardView; if card_view is missing, the message
       // names card_view.
       id = R.id.card_view;
       CardView cardView = ViewBindings.findChildViewById(rootView, id);
       if (cardView == null) {
         break missingId;
       }

       id = R.id.isHalf;
       LinearLayout isHalf = ViewBindings.findChildViewById(rootView, id);
       if (isHalf == null) {
         break missingId;
       }

       // The root layout itself serves as llbg.
       LinearLayout llbg = (LinearLayout) rootView;

       // No lookup is done for llbg, so from this point on the reported id is always one of the
       // TextView ids.
       id = R.id.txtAddressName;
       TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
       if (txtAddressName == null) {
         break missingId;
       }

       id = R.id.txtDaycount;
       TextView txtDaycount = ViewBindings.findChildViewById(rootView, id);
       if (txtDaycount == null) {
         break missingId;
       }

       id = R.id.txtEndDate;
       TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
       if (txtEndDate == null) {
         break missingId;
       }

       id = R.id.txtEndTime;
       TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
       if (txtEndTime == null) {
         break missingId;
       }

       // txtIsHalf is checked after the isHalf layout, so a layout missing both reports isHalf.
       id = R.id.txtIsHalf;
       TextView txtIsHalf = ViewBindings.findChildViewById(rootView, id);
       if (txtIsHalf == null) {
         break missingId;
       }

       id = R.id.txtLeaveType;
       TextView txtLeaveType = ViewBindings.findChildViewById(rootView, id);
       if (txtLeaveType == null) {
         break missingId;
       }

       id = R.id.txtReasonName;
       TextView txtReasonName = ViewBindings.findChildViewById(rootView, id);
       if (txtReasonName == null) {
         break missingId;
       }

       id = R.id.txtSL;
       TextView txtSL = ViewBindings.findChildViewById(rootView, id);
       if (txtSL == null) {
         break missingId;
       }

       id = R.id.txtSrId;
       TextView txtSrId = ViewBindings.findChildViewById(rootView, id);
       if (txtSrId == null) {
         break missingId;
       }

       id = R.id.txtStartDate;
       TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
       if (txtStartDate == null) {
         break missingId;
       }

       id = R.id.txtStartTime;
       TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
       if (txtStartTime == null) {
         break missingId;
       }

       // The argument order must match the constructor's parameter list; several adjacent
       // arguments share the TextView type, so a swap would still compile.
       return new LeaveItemBinding((LinearLayout) rootView, cardView, isHalf, llbg, txtAddressName,
           txtDaycount, txtEndDate, txtEndTime, txtIsHalf, txtLeaveType, txtReasonName, txtSL,
           txtSrId, txtStartDate, txtStartTime);
     }
     // For a layout missing only txtStartTime, every earlier lookup succeeds and id here is
     // R.id.txtStartTime.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
