/*
 * Binds the fragment_msp_target_details layout, a FrameLayout root holding one required list,
 * lvMspList. inflate inflates the layout and hands the root to bind. bind finds the list, throws
 * when it is absent and otherwise builds the binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentMspTargetDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvMspList;

  private FragmentMspTargetDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvMspList) {
    this.rootView = rootView;
    this.lvMspList = lvMspList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMspTargetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMspTargetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters but returns the layout root
    // itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_msp_target_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMspTargetDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only lvMspList is required, so the exception can only ever name that id.
    missingId: {
      id = R.id.lvMspList;
      ListView lvMspList = ViewBindings.findChildViewById(rootView, id);
      if (lvMspList == null) {
        break missingId;
      }

      return new FragmentMspTargetDetailsBinding((FrameLayout) rootView, lvMspList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
