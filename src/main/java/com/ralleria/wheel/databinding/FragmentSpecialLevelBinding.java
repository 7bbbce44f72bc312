/*
 * Exposes the submit button and RecyclerView of fragment_special_level, which has a
 * ConstraintLayout root. inflate loads the layout and calls bind. bind finds both children,
 * throwing for the first one absent, before creating the holder.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSpecialLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView listview;

  private FragmentSpecialLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_special_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // btnSubmit is looked up before listview, so with both missing the error names btnSubmit.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      // The list is held as a RecyclerView under the field name listview.
      return new FragmentSpecialLevelBinding((ConstraintLayout) rootView, btnSubmit, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
