/*
 * Collects the views of the work note info layout into public final fields: a BarChart, seven
 * CardViews, three ImageViews and nine TextViews under a ConstraintLayout root. inflate loads the
 * layout and passes the tree to bind. bind resolves all twenty children in one sequence and
 * constructs the holder only after every lookup succeeds. Callers either get a fully populated
 * object or an exception naming the first absent id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.ralleria.wheel.R;

public final class FragWorkNoteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The chart is located like the platform views. findChildViewById matches only the id, and the
   * result is cast to BarChart on assignment, so a differently typed view with this id fails with
   * a ClassCastException.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cardAddNew;

  @NonNull
  public final CardView cardBarChart;

  @NonNull
  public final CardView cardFrom;

  @NonNull
  public final CardView cardReport;

  @NonNull
  public final CardView cardTo;

  @NonNull
  public final CardView cardToday;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOutletWiseReport;

  @NonNull
  public final ImageView ivReport;

  /**
   * Despite its prefix differing from the other card fields, this is a CardView. It is looked up
   * in the same alphabetical sequence as the rest, right after ivReport and before tvAddNew.
   */
  @NonNull
  public final CardView outletWiseCardReport;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvOutletWiseReport;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private FragWorkNoteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull CardView cardAddNew, @NonNull CardView cardBarChart, @NonNull CardView cardFrom,
      @NonNull CardView cardReport, @NonNull CardView cardTo, @NonNull CardView cardToday,
      @NonNull ImageView ivAdd, @NonNull ImageView ivOutletWiseReport, @NonNull ImageView ivReport,
      @NonNull CardView outletWiseCardReport, @NonNull TextView tvAddNew, @NonNull TextView tvFrom,
      @NonNull TextView tvFromTitle, @NonNull TextView tvOutletWiseReport,
      @NonNull TextView tvReport, @NonNull TextView tvTo, @NonNull TextView tvToTitle,
      @NonNull TextView tvToday, @NonNull TextView tvTodayTitle) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cardAddNew = cardAddNew;
    this.cardBarChart = cardBarChart;
    this.cardFrom = cardFrom;
    this.cardReport = cardReport;
    this.cardTo = cardTo;
    this.cardToday = cardToday;
    this.ivAdd = ivAdd;
    this.ivOutletWiseReport = ivOutletWiseReport;
    this.ivReport = ivReport;
    this.outletWiseCardReport = outletWiseCardReport;
    this.tvAddNew = tvAddNew;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvOutletWiseReport = tvOutletWiseReport;
    this.tvReport = tvReport;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
    this.tvToday = tvToday;
    this.tvTodayTitle = tvTodayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below when
    // requested, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.frag_work_note_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkNoteInfoBinding bind(@NonNull View rootView) {
    // Trace for a missing card: if cardTo were absent, id would hold R.id.cardTo at the break. The
    // message would carry its resource name, and cardToday and every later lookup would never run.
    int id;
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cardAddNew;
      CardView cardAddNew = ViewBindings.findChildViewById(rootView, id);
      if (cardAddNew == null) {
        break missingId;
      }

      id = R.id.cardBarChart;
      CardView cardBarChart = ViewBindings.findChildViewById(rootView, id);
      if (cardBarChart == null) {
        break missingId;
      }

      id = R.id.cardFrom;
      CardView cardFrom = ViewBindings.findChildViewById(rootView, id);
      if (cardFrom == null) {
        break missingId;
      }

      id = R.id.cardReport;
      CardView cardReport = ViewBindings.findChildViewById(rootView, id);
      if (cardReport == null) {
        break missingId;
      }

      id = R.id.cardTo;
      CardView cardTo = ViewBindings.findChildViewById(rootView, id);
      if (cardTo == null) {
        break missingId;
      }

      id = R.id.cardToday;
      CardView cardToday = ViewBindings.findChildViewById(rootView, id);
      if (cardToday == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivOutletWiseReport;
      ImageView ivOutletWiseReport = ViewBindings.findChildViewById(rootView, id);
      if (ivOutletWiseReport == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.outletWiseCardReport;
      CardView outletWiseCardReport = ViewBindings.findChildViewById(rootView, id);
      if (outletWiseCardReport == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      TextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tvOutletWiseReport;
      TextView tvOutletWiseReport = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletWiseReport == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTo;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTitle;
      TextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tvToday;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvTodayTitle;
      TextView tvTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTitle == null) {
        break missingId;
      }

      // Arguments are positional and many share a type (seven CardViews, nine TextViews). Swapping
      // two of the same type would still compile but would bind fields to the wrong views, so this
      // order must match the constructor's parameter list.
      return new FragWorkNoteInfoBinding((ConstraintLayout) rootView, barChart, cardAddNew,
          cardBarChart, cardFrom, cardReport, cardTo, cardToday, ivAdd, ivOutletWiseReport,
          ivReport, outletWiseCardReport, tvAddNew, tvFrom, tvFromTitle, tvOutletWiseReport,
          tvReport, tvTo, tvToTitle, tvToday, tvTodayTitle);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
