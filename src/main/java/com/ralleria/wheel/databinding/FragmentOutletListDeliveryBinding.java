/*
 * Gives typed access to the views of the fragment_outlet_list_delivery layout: a LinearLayout root
 * with two SwitchCompat toggles, a RecyclerView and two Spinners. The inflate overloads build the
 * view tree and pass it to bind. bind looks up all five children by ID in a fixed order and
 * constructs the binding only when every one is found. The one-argument inflate never attaches, so
 * its result has no parent until the caller adds the root.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletListDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat collectionLeftSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spnFilter;

  @NonNull
  public final Spinner spnSr;

  @NonNull
  public final SwitchCompat undeliveredSwitch;

  private FragmentOutletListDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat collectionLeftSwitch, @NonNull RecyclerView recycler,
      @NonNull Spinner spnFilter, @NonNull Spinner spnSr,
      @NonNull SwitchCompat undeliveredSwitch) {
    this.rootView = rootView;
    this.collectionLeftSwitch = collectionLeftSwitch;
    this.recycler = recycler;
    this.spnFilter = spnFilter;
    this.spnSr = spnSr;
    this.undeliveredSwitch = undeliveredSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletListDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater cannot build layout parameters for the root, so the
    // container it is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletListDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_outlet_list_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletListDeliveryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in field order, collectionLeftSwitch first and undeliveredSwitch last. id is
    // updated before each lookup, so if spnFilter and spnSr were both absent the exception would
    // name spnFilter.
    missingId: {
      id = R.id.collectionLeftSwitch;
      SwitchCompat collectionLeftSwitch = ViewBindings.findChildViewById(rootView, id);
      if (collectionLeftSwitch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.spnFilter;
      Spinner spnFilter = ViewBindings.findChildViewById(rootView, id);
      if (spnFilter == null) {
        break missingId;
      }

      id = R.id.spnSr;
      Spinner spnSr = ViewBindings.findChildViewById(rootView, id);
      if (spnSr == null) {
        break missingId;
      }

      id = R.id.undeliveredSwitch;
      SwitchCompat undeliveredSwitch = ViewBindings.findChildViewById(rootView, id);
      if (undeliveredSwitch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentOutletListDeliveryBinding((LinearLayout) rootView, collectionLeftSwitch,
          recycler, spnFilter, spnSr, undeliveredSwitch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
