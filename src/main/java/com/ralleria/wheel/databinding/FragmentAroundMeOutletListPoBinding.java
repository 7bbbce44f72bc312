/*
 * Holds typed references to the thirteen required child views of the
 * fragment_around_me_outlet_list_po layout: four buttons, one RecyclerView, one Switch and seven
 * TextViews under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind finds each view by id in a fixed order and throws a NullPointerException naming the first
 * one it cannot find. Apart from toggleSwitch, the fields and ids match those used by
 * FragmentAroundMeOutletListBinding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentAroundMeOutletListPoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnChangeOutlet;

  /**
   * Bound from the id btn_outlet, so the field and the layout id are spelled differently.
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

  /**
   * Declared as android.widget.Switch, not SwitchCompat, so the layout element with this id must
   * be a Switch or one of its subclasses.
   */
  @NonNull
  public final Switch toggleSwitch;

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
   * Private; instances come only from bind, after all thirteen lookups have succeeded.
   */
  private FragmentAroundMeOutletListPoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAdd, @NonNull Button btnChangeOutlet, @NonNull Button btnOutlet,
      @NonNull Button buttonScan, @NonNull RecyclerView list, @NonNull Switch toggleSwitch,
      @NonNull TextView tvDistance, @NonNull TextView tvNoData, @NonNull TextView tvNonProductive,
      @NonNull TextView tvNonVisit, @NonNull TextView tvOutletCount, @NonNull TextView tvProductive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnChangeOutlet = btnChangeOutlet;
    this.btnOutlet = btnOutlet;
    this.buttonScan = buttonScan;
    this.list = list;
    this.toggleSwitch = toggleSwitch;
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
  public static FragmentAroundMeOutletListPoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAroundMeOutletListPoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind always gets the layout root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_around_me_outlet_list_po, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAroundMeOutletListPoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null result breaks out here with id holding that view's id. Later lookups are
    // skipped, so only one missing view is ever reported per call.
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

      // The id uses underscores while the field does not; both names must be kept in step with the
      // layout.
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

      id = R.id.toggleSwitch;
      // The assignment casts to Switch, so a view with this id of an unrelated class throws
      // ClassCastException rather than the missing-view exception.
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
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

      // Needs all thirteen views and a ConstraintLayout root; a different root class makes this
      // cast throw ClassCastException.
      return new FragmentAroundMeOutletListPoBinding((ConstraintLayout) rootView, btnAdd,
          btnChangeOutlet, btnOutlet, buttonScan, list, toggleSwitch, tvDistance, tvNoData,
          tvNonProductive, tvNonVisit, tvOutletCount, tvProductive, tvTitle);
    }
    // Resolves the numeric id of the missing view to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
