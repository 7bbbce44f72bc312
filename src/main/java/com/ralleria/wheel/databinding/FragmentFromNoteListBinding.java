/*
 * Binds fragment_from_note_list, whose root is a DrawerLayout, to a holder that exposes five
 * TextViews, a RecyclerView and the drawer itself. bind looks up the six child views in a fixed
 * order. It takes the drawer from the root by casting rather than by lookup, so drawerLayout and
 * getRoot() return the same object. Both inflate overloads end in bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentFromNoteListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This field is typed as a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final TextView btnStartDate;

  /**
   * This field holds the root view itself, not a child found by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView tvEndDateTitle;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvStartDateTitle;

  private FragmentFromNoteListBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnEndDate,
      @NonNull TextView btnStartDate, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView rvNoteList, @NonNull TextView tvEndDateTitle,
      @NonNull TextView tvNoData, @NonNull TextView tvStartDateTitle) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnStartDate = btnStartDate;
    this.drawerLayout = drawerLayout;
    this.rvNoteList = rvNoteList;
    this.tvEndDateTitle = tvEndDateTitle;
    this.tvNoData = tvNoData;
    this.tvStartDateTitle = tvStartDateTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters, and attaching is handled by the
    // check below.
    View root = inflater.inflate(R.layout.fragment_from_note_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromNoteListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnEndDate;
      TextView btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      TextView btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast. A root that is not a DrawerLayout throws
      // ClassCastException at this point, after the two date views were found and before the
      // remaining lookups.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.rvNoteList;
      RecyclerView rvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.tvEndDateTitle;
      TextView tvEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateTitle == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvStartDateTitle;
      TextView tvStartDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateTitle == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as drawerLayout, so both constructor
      // arguments refer to one view.
      return new FragmentFromNoteListBinding((DrawerLayout) rootView, btnEndDate, btnStartDate,
          drawerLayout, rvNoteList, tvEndDateTitle, tvNoData, tvStartDateTitle);
    }
    // id still holds the last id assigned, which is the one that failed, because the cast at the
    // drawer step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
