/*
 * Wraps a layout whose top-level view is a FrameLayout and keeps direct references to its three
 * buttons and its list, so callers read fields instead of searching the view tree each time.
 * Either inflate overload builds the view from the fragment_global_outlet_note layout and hands it
 * to bind. bind looks up the four children in a fixed order and throws on the first one that is
 * absent. bind can also be called on its own for a view that was inflated elsewhere.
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

public final class FragmentGlobalOutletNoteBinding implements ViewBinding {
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

  private FragmentGlobalOutletNoteBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentGlobalOutletNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalOutletNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it. Attaching is done separately so that bind always receives the
    // layout root itself; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_global_outlet_note, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly and a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalOutletNoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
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

      // Reached only after all four lookups found views. The cast requires the layout's root to be
      // a FrameLayout; any other root type throws ClassCastException here.
      return new FragmentGlobalOutletNoteBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvNoteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, for example "Missing required view with ID:
    // com.ralleria.wheel:id/btnSearch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
