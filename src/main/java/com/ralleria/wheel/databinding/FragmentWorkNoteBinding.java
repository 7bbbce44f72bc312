/*
 * Binds the fragment_work_note layout, a FrameLayout root with three Buttons and a ListView, to
 * typed fields. inflate creates the tree and delegates to bind, which looks up the children in the
 * fixed order btnEndDate, btnSearch, btnStartDate, lvNoteList. It builds the instance only when
 * all four are present. A missing child ends the lookup at once and raises a NullPointerException
 * naming it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentWorkNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvNoteList;

  private FragmentWorkNoteBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvNoteList) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvNoteList = lvNoteList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_work_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that after a break it names the child that failed.
    // If btnSearch is missing, for instance, btnStartDate and lvNoteList are never looked up and
    // the message names btnSearch.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvNoteList;
      ListView lvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (lvNoteList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field of the result is
      // non-null.
      return new FragmentWorkNoteBinding((FrameLayout) rootView, btnEndDate, btnSearch, btnStartDate,
          lvNoteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
