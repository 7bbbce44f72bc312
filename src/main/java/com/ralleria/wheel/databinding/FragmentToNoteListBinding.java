/*
 * Wraps the fragment_to_note_list layout, whose root is a DrawerLayout, in an object with typed
 * fields for the child views. These are two date TextViews, their two title TextViews, a
 * RecyclerView and a no-data TextView. inflate creates the view tree and passes its root to bind,
 * which can also take a root inflated elsewhere. bind resolves each child by id in a fixed order
 * and either returns a binding with every field set or throws. The root is exposed twice, through
 * getRoot and through the drawerLayout field, and both refer to the same object.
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

public final class FragmentToNoteListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView btnEndDate;

  @NonNull
  public final TextView btnStartDate;

  /**
   * Same object as rootView; it is taken from the root itself, not looked up among the children.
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

  private FragmentToNoteListBinding(@NonNull DrawerLayout rootView, @NonNull TextView btnEndDate,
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
  public static FragmentToNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_to_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToNoteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      // The root is cast here, in the middle of the lookups. A root that is not a DrawerLayout
      // therefore throws ClassCastException before rvNoteList and the later ids are searched. No
      // null check is needed because the root itself is the value.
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

      // If tvNoData is missing, id holds R.id.tvNoData at the break and the thrown message names
      // it; tvStartDateTitle is then not checked.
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

      return new FragmentToNoteListBinding((DrawerLayout) rootView, btnEndDate, btnStartDate,
          drawerLayout, rvNoteList, tvEndDateTitle, tvNoData, tvStartDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
