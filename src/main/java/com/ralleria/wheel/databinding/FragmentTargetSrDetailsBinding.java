/*
 * Binds the fragment_target_sr_details layout to its lvSrTargetDetails ListView and textView6
 * TextView under a FrameLayout root. inflate builds the tree and hands its root to bind. bind
 * finds both views and returns the binding, or throws a NullPointerException naming the first one
 * absent.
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

@SuppressWarnings("ALL")
public final class FragmentTargetSrDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrTargetDetails;

  @NonNull
  public final TextView textView6;

  private FragmentTargetSrDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSrTargetDetails, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.lvSrTargetDetails = lvSrTargetDetails;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's root, then attaches by hand when asked; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_target_sr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSrDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The list is looked up first, so if both views are absent the message names
    // lvSrTargetDetails.
    missingId: {
      id = R.id.lvSrTargetDetails;
      ListView lvSrTargetDetails = ViewBindings.findChildViewById(rootView, id);
      if (lvSrTargetDetails == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Both views were found; the root must be a FrameLayout or the cast throws.
      return new FragmentTargetSrDetailsBinding((FrameLayout) rootView, lvSrTargetDetails,
          textView6);
    }
    // Resolves the id left by the failed lookup to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
