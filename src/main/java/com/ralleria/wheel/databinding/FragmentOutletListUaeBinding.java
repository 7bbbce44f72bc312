/*
 * Gives typed access to the fifteen views of the fragment_outlet_list_uae layout, whose root is a
 * ConstraintLayout. The views are four Buttons, two SwitchCompat toggles, a LinearLayout, a
 * RecyclerView and seven TextViews. inflate creates the view tree and hands its root to bind,
 * which resolves every child by ID before calling the private constructor, so a built binding
 * never holds a null field. A layout variant that lacks any of these IDs makes bind throw at
 * runtime rather than leave a field empty.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletListUaeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChangeOutlet;

  @NonNull
  public final Button btnOutlet;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final SwitchCompat lastVisitedOutletSwitch;

  @NonNull
  public final LinearLayout laySwitches;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat tempOutletSwitch;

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
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * found as non-null children of rootView.
   */
  private FragmentOutletListUaeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnChangeOutlet, @NonNull Button btnOutlet, @NonNull Button buttonScan,
      @NonNull SwitchCompat lastVisitedOutletSwitch, @NonNull LinearLayout laySwitches,
      @NonNull RecyclerView list, @NonNull SwitchCompat tempOutletSwitch,
      @NonNull TextView tvDistance, @NonNull TextView tvNoData, @NonNull TextView tvNonProductive,
      @NonNull TextView tvNonVisit, @NonNull TextView tvOutletCount,
      @NonNull TextView tvProductive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChangeOutlet = btnChangeOutlet;
    this.btnOutlet = btnOutlet;
    this.buttonScan = buttonScan;
    this.lastVisitedOutletSwitch = lastVisitedOutletSwitch;
    this.laySwitches = laySwitches;
    this.list = list;
    this.tempOutletSwitch = tempOutletSwitch;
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
  public static FragmentOutletListUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletListUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root. Attaching is then done by hand, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_outlet_list_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletListUaeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. With fifteen checks in sequence, only the first missing view is
    // reported, so fixing one may expose the next.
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

      // The resource IDs btn_outlet and button_scan use underscores while their fields are
      // camelCase, so search the layout for those spellings when tracing these two views.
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

      id = R.id.lastVisitedOutletSwitch;
      SwitchCompat lastVisitedOutletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitedOutletSwitch == null) {
        break missingId;
      }

      id = R.id.laySwitches;
      LinearLayout laySwitches = ViewBindings.findChildViewById(rootView, id);
      if (laySwitches == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tempOutletSwitch;
      SwitchCompat tempOutletSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tempOutletSwitch == null) {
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

      // All fifteen views were found. Arguments follow the constructor's order, and the cast
      // requires the root to be a ConstraintLayout.
      return new FragmentOutletListUaeBinding((ConstraintLayout) rootView, btnAdd, btnChangeOutlet,
          btnOutlet, buttonScan, lastVisitedOutletSwitch, laySwitches, list, tempOutletSwitch,
          tvDistance, tvNoData, tvNonProductive, tvNonVisit, tvOutletCount, tvProductive, tvTitle);
    }
    // Reached only through a break, so id is one of the R.id constants checked above; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
