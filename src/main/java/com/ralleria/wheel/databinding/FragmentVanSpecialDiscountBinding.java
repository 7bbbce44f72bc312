/*
 * Binds the fragment_van_special_discount layout, a FrameLayout root holding one Button and one
 * ListView, to typed fields. Either inflate overload creates the view tree and passes its root to
 * bind. bind can also be called on a view that is already inflated, and it looks up each required
 * child in a fixed order before building the instance through the private constructor.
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

public final class FragmentVanSpecialDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ListView lvLoadRequestOrderLine;

  private FragmentVanSpecialDiscountBinding(@NonNull FrameLayout rootView, @NonNull Button btnFinish,
      @NonNull ListView lvLoadRequestOrderLine) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.lvLoadRequestOrderLine = lvLoadRequestOrderLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is the layout's own root rather than
    // parent. Attachment happens by hand below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_van_special_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanSpecialDiscountBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed; if btnFinish is absent, the list is never searched and the
    // message names btnFinish.
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.lvLoadRequestOrderLine;
      ListView lvLoadRequestOrderLine = ViewBindings.findChildViewById(rootView, id);
      if (lvLoadRequestOrderLine == null) {
        break missingId;
      }

      return new FragmentVanSpecialDiscountBinding((FrameLayout) rootView, btnFinish,
          lvLoadRequestOrderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
