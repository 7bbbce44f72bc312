/*
 * Binds the fragment_work_report layout, whose root is a ConstraintLayout, to typed fields for a
 * FloatingActionButton, a ListView, a RecyclerView, a TextView and a nested
 * LayoutFromToDateBinding. inflate builds the tree and hands it to bind, which looks up each child
 * in order and builds the instance only when all are found. The root is exposed both through
 * getRoot and through drawerLayout, so both refer to the same view object.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class FragmentWorkReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself rather than a child; bind assigns it from the cast root with no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * A binding object for the included layout rather than a plain view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final LayoutFromToDateBinding holderFromTo;

  @NonNull
  public final ListView lvNoteList;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView tvNoData;

  private FragmentWorkReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull FloatingActionButton fabAdd,
      @NonNull LayoutFromToDateBinding holderFromTo, @NonNull ListView lvNoteList,
      @NonNull RecyclerView rvNoteList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fabAdd = fabAdd;
    this.holderFromTo = holderFromTo;
    this.lvNoteList = lvNoteList;
    this.rvNoteList = rvNoteList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.holderFromTo;
      View holderFromTo = ViewBindings.findChildViewById(rootView, id);
      if (holderFromTo == null) {
        break missingId;
      }
      // The nested bind runs only after the included layout's root was found. Any required child
      // missing inside it makes that call throw its own exception, which also ends this bind.
      LayoutFromToDateBinding binding_holderFromTo = LayoutFromToDateBinding.bind(holderFromTo);

      id = R.id.lvNoteList;
      ListView lvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (lvNoteList == null) {
        break missingId;
      }

      id = R.id.rvNoteList;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentWorkReportBinding((ConstraintLayout) rootView, drawerLayout, fabAdd,
          binding_holderFromTo, lvNoteList, rvNoteList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
