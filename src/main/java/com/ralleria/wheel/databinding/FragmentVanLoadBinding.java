/*
 * Gives typed access to the single load-request list in the fragment_van_load layout under a
 * FrameLayout root. inflate builds the views and hands them to bind, which throws if the list is
 * absent.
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

/**
 * The private constructor leaves bind as the only factory, so lvLoadRequestList is never null.
 */
public final class FragmentVanLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvLoadRequestList;

  private FragmentVanLoadBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvLoadRequestList) {
    this.rootView = rootView;
    this.lvLoadRequestList = lvLoadRequestList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself since false is passed; when attaching is asked for,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_van_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanLoadBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, report its resource name.
    int id;
    // A failed lookup breaks out with id still R.id.lvLoadRequestList, the only ID tried.
    missingId: {
      id = R.id.lvLoadRequestList;
      ListView lvLoadRequestList = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadRequestList == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new FragmentVanLoadBinding((FrameLayout) rootView, lvLoadRequestList);
    }
    // Converts the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
