/*
 * Binds the fragment_promotion_view layout to one typed holder. inflate builds the view tree and
 * bind finds its single ListView child by ID, so callers read the list and the FrameLayout root as
 * fields instead of calling findViewById again.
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

public final class FragmentPromotionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvPromoList;

  private FragmentPromotionViewBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvPromoList) {
    this.rootView = rootView;
    this.lvPromoList = lvPromoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps inflate returning the new root rather
    // than parent, which bind needs. Whenever attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.lvPromoList;
      ListView lvPromoList = ViewBindings.findChildViewById(rootView, id);
      if (lvPromoList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new FragmentPromotionViewBinding((FrameLayout) rootView, lvPromoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
