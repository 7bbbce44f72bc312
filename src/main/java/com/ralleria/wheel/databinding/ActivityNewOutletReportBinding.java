/*
 * Holds typed references to the views of the activity_new_outlet_report layout, so callers can
 * reach them without their own findViewById calls. inflate builds the view tree from that layout
 * and hands it to bind. bind looks up each required child by id, wraps the layToolbar child in a
 * ToolbarBinding, and passes everything to the private constructor. If the layout lacks any
 * required view, bind throws a NullPointerException naming the first absent id, so every public
 * field of a returned binding is non-null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityNewOutletReportBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; bind casts it, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final ConstraintLayout holderDate;

  @NonNull
  public final ImageView ivCalender;

  /**
   * Holds the nested ToolbarBinding rather than a View, so the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFormDate;

  @NonNull
  public final TextView tvNoData;

  private ActivityNewOutletReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDate, @NonNull ConstraintLayout holderDate,
      @NonNull ImageView ivCalender, @NonNull ToolbarBinding layToolbar,
      @NonNull RecyclerView recycler, @NonNull TextView tvCount, @NonNull TextView tvFormDate,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.holderDate = holderDate;
    this.ivCalender = ivCalender;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvFormDate = tvFormDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOutletReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * root itself when asked; attachToParent true needs a non-null parent, or addView is called on
   * null.
   */
  @NonNull
  public static ActivityNewOutletReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_outlet_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOutletReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id of the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.holderDate;
      ConstraintLayout holderDate = ViewBindings.findChildViewById(rootView, id);
      if (holderDate == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view was found, so ToolbarBinding.bind is never given null.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvFormDate;
      TextView tvFormDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFormDate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a root of
      // the wrong type fails with ClassCastException.
      return new ActivityNewOutletReportBinding((ConstraintLayout) rootView, btnDate, holderDate,
          ivCalender, binding_layToolbar, recycler, tvCount, tvFormDate, tvNoData);
    }
    // Turns the id into a resource name for the message; if only tvCount is absent, the name ends
    // in id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
