/*
 * Wraps the fragment_msp_list layout, whose only required child is the lvMspList list, in a
 * binding with a FrameLayout root. Both inflate methods delegate to bind after inflating, and bind
 * throws instead of returning when lvMspList is absent.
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

public final class FragmentMspListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvMspList;

  private FragmentMspListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvMspList) {
    this.rootView = rootView;
    this.lvMspList = lvMspList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMspListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMspListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. With attachToParent true, parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_msp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMspListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a failure always reports R.id.lvMspList.
    missingId: {
      id = R.id.lvMspList;
      ListView lvMspList = ViewBindings.findChildViewById(rootView, id);
      if (lvMspList == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new FragmentMspListBinding((FrameLayout) rootView, lvMspList);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
