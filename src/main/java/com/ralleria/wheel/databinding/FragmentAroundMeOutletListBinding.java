/*
 * Holds typed references to the twelve required child views of the fragment_around_me_outlet_list
 * layout: four buttons, one RecyclerView and seven TextViews under a ConstraintLayout root.
 * inflate creates the tree, and bind resolves each view by id in a fixed order. bind builds the
 * object only when all twelve are present; otherwise it throws a NullPointerException naming the
 * first id that failed. Field names match the ids except for btnOutlet and buttonScan, which are
 * bound from btn_outlet and button_scan.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentAroundMeOutletListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChangeOutlet;

  /**
   * Bound from the id btn_outlet, so renaming either the field or the id needs the other side
   * checked.
   */
  @NonNull
  public final Button btnOutlet;

  /**
   * Bound from the id button_scan.
   */
  @NonNull
  public final Button buttonScan;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNonProductive;

  @NonNull
  public final TextView tvNonVisit;

  @NonNull
  public final TextView tvOutletCount;

  @NonNull
  public final TextView tvProductive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes every view only after all lookups succeed.
   */
  private FragmentAroundMeOutletListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnChangeOutlet, @NonNull Button btnOutlet,
      @NonNull Button buttonScan, @NonNull RecyclerView list, @NonNull TextView tvDistance,
      @NonNull TextView tvNoData, @NonNull TextView tvNonProductive, @NonNull TextView tvNonVisit,
      @NonNull TextView tvOutletCount, @NonNull TextView tvProductive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChangeOutlet = btnChangeOutlet;
    this.btnOutlet = btnOutlet;
    this.buttonScan = buttonScan;
    this.list = list;
    this.tvDistance = tvDistance;
    this.tvNoData = tvNoData;
    this.tvNonProductive = tvNonProductive;
    this.tvNonVisit = tvNonVisit;
    this.tvOutletCount = tvOutletCount;
    this.tvProductive = tvProductive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAroundMeOutletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAroundMeOutletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than a container. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_around_me_outlet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAroundMeOutletListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step records its id before searching and breaks out of this block on null, so the
    // message below names the first missing view in this order. For example, if tvDistance and
    // tvTitle were both missing, only tvDistance would be reported.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnChangeOutlet;
      Button btnChangeOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeOutlet == null) {
        break missingId;
      }

      // The resource id uses underscores, unlike the field, so a layout rename has to be matched
      // on this line.
      id = R.id.btn_outlet;
      Button btnOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlet == null) {
        break missingId;
      }

      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNonProductive;
      TextView tvNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvNonProductive == null) {
        break missingId;
      }

      id = R.id.tvNonVisit;
      TextView tvNonVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvNonVisit == null) {
        break missingId;
      }

      id = R.id.tvOutletCount;
      TextView tvOutletCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletCount == null) {
        break missingId;
      }

      id = R.id.tvProductive;
      TextView tvProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvProductive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentAroundMeOutletListBinding((ConstraintLayout) rootView, btnAdd,
          btnChangeOutlet, btnOutlet, buttonScan, list, tvDistance, tvNoData, tvNonProductive,
          tvNonVisit, tvOutletCount, tvProductive, tvTitle);
    }
    // getResourceName gives the package, type and entry of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
