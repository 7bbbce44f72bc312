/*
 * Wraps the fragment_target_sub_category_sr layout, a FrameLayout root with one ListView and four
 * TextViews, in an object with a typed field for each. inflate builds the view tree and hands its
 * root to bind, which can also be called on a root inflated elsewhere. bind checks the five
 * children in a fixed order. It either returns a binding with all fields set or throws on the
 * first one it cannot find.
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

public final class FragmentTargetSubCategorySrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrTarget;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtAchiveAmount;

  @NonNull
  public final TextView txtShortfall;

  @NonNull
  public final TextView txtTargetAmount;

  private FragmentTargetSubCategorySrBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSrTarget, @NonNull TextView textView6, @NonNull TextView txtAchiveAmount,
      @NonNull TextView txtShortfall, @NonNull TextView txtTargetAmount) {
    this.rootView = rootView;
    this.lvSrTarget = lvSrTarget;
    this.textView6 = textView6;
    this.txtAchiveAmount = txtAchiveAmount;
    this.txtShortfall = txtShortfall;
    this.txtTargetAmount = txtTargetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSubCategorySrBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSubCategorySrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_target_sub_category_sr, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSubCategorySrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lvSrTarget;
      // findChildViewById returns null when no view under the root carries the id, which triggers
      // the break.
      ListView lvSrTarget = ViewBindings.findChildViewById(rootView, id);
      if (lvSrTarget == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtAchiveAmount;
      TextView txtAchiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveAmount == null) {
        break missingId;
      }

      id = R.id.txtShortfall;
      TextView txtShortfall = ViewBindings.findChildViewById(rootView, id);
      if (txtShortfall == null) {
        break missingId;
      }

      // Example: if the first four views are present but txtTargetAmount is absent, id is
      // R.id.txtTargetAmount when the break runs, so that name ends up in the exception message.
      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      return new FragmentTargetSubCategorySrBinding((FrameLayout) rootView, lvSrTarget, textView6,
          txtAchiveAmount, txtShortfall, txtTargetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
