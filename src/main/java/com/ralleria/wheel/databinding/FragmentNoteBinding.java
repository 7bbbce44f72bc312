/*
 * Binds the fragment_note layout, a FrameLayout root holding a ListView, two TextViews and an
 * included date-range layout, to typed fields. inflate produces the root and calls bind. bind
 * looks up each child by ID, wraps the included layout in its own LayoutFromToDateBinding, and on
 * success builds the instance through the private constructor. The first missing child stops the
 * lookup with a NullPointerException naming its ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout; its own views are reached as fields of layoutDate
   * rather than directly on this class.
   */
  @NonNull
  public final LayoutFromToDateBinding layoutDate;

  @NonNull
  public final ListView lvNoteList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  private FragmentNoteBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutFromToDateBinding layoutDate, @NonNull ListView lvNoteList,
      @NonNull TextView tvNoData, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.layoutDate = layoutDate;
    this.lvNoteList = lvNoteList;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutDate;
      View layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }
      // Binding the include here, before the later lookups, means any failure inside
      // LayoutFromToDateBinding.bind surfaces before lvNoteList, tvNoData or tvTotal are checked.
      LayoutFromToDateBinding binding_layoutDate = LayoutFromToDateBinding.bind(layoutDate);

      id = R.id.lvNoteList;
      ListView lvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (lvNoteList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; otherwise the cast fails with ClassCastException.
      return new FragmentNoteBinding((FrameLayout) rootView, binding_layoutDate, lvNoteList,
          tvNoData, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
