/*
 * Binds the fragment_outletwise_note layout: a FrameLayout root with a RecyclerView for the note
 * list and two text views, one for a no-data message and one for a total. Both inflate overloads
 * end in bind. bind finds the three children by id and fails fast with the name of the first one
 * missing. A binding that is returned has every field non-null and never reassigned.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletwiseNoteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so the layout root must stay a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reachable only through bind, after each child has been found.
   */
  private FragmentOutletwiseNoteBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvNoteList, @NonNull TextView tvNoData, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rvNoteList = rvNoteList;
    this.tvNoData = tvNoData;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletwiseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletwiseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the view is added below,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_outletwise_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletwiseNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run rvNoteList, tvNoData, tvTotal. For example, if both text views are missing, only
    // tvNoData is reported.
    missingId: {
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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentOutletwiseNoteBinding((FrameLayout) rootView, rvNoteList, tvNoData,
          tvTotal);
    }
    // Produces the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
