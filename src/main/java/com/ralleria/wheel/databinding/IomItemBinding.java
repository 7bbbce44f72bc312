/*
 * Binds the IOM item row, a LinearLayout root with a CardView, an inner LinearLayout isHalf and
 * eight TextViews. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and throws on the first one missing. Unlike the other children, llbg is not looked up: it
 * is the root itself, so llbg and getRoot() refer to the same view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class IomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A LinearLayout child found by the id isHalf, not a boolean flag.
   */
  @NonNull
  public final LinearLayout isHalf;

  /**
   * Always the same object as rootView; changing llbg's background or visibility changes the whole
   * row.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDaycount;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtReasonName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSrId;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Receives the root twice, once as rootView and once as llbg, from the call at the end of bind.
   */
  private IomItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout isHalf, @NonNull LinearLayout llbg, @NonNull TextView txtDaycount,
      @NonNull TextView txtEndDate, @NonNull TextView txtEndTime, @NonNull TextView txtReasonName,
      @NonNull TextView txtSL, @NonNull TextView txtSrId, @NonNull TextView txtStartDate,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.isHalf = isHalf;
    this.llbg = llbg;
    this.txtDaycount = txtDaycount;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtReasonName = txtReasonName;
    this.txtSL = txtSL;
    this.txtSrId = txtSrId;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached from parent regardless of attachToRoot so the result is the row root;
    // attachToRoot true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.iom_item, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Uses the snake-case id card_view for the cardView field.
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

      // No lookup and no id update here: llbg is the root cast to LinearLayout, so it can never
      // trigger the missing-view path, and a root of another class throws ClassCastException at
      // this point, before the remaining TextView lookups run.
      LinearLayout llbg = (LinearLayout) rootView;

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

      return new IomItemBinding((LinearLayout) rootView, cardView, isHalf, llbg, txtDaycount,
          txtEndDate, txtEndTime, txtReasonName, txtSL, txtSrId, txtStartDate, txtStartTime);
    }
    // id still holds the last id tried, so if txtEndDate is missing after isHalf and txtDaycount
    // were found, the message names txtEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
