/*
 * Binds the special discount screen's layout, a FrameLayout root with a finish button and an
 * order-line list. Either inflate overload inflates the layout and passes the root to bind, which
 * returns a binding only when both children are found and otherwise throws naming the missing ID.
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

public final class FragmentPreSpecialDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ListView lvLoadRequestOrderLine;

  private FragmentPreSpecialDiscountBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinish, @NonNull ListView lvLoadRequestOrderLine) {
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
  public static FragmentPreSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreSpecialDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand after inflation, only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_pre_special_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreSpecialDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The button is looked up before the list, so when both are absent the exception names
    // btnFinish.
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

      // The cast to FrameLayout throws ClassCastException if the supplied root is another class.
      return new FragmentPreSpecialDiscountBinding((FrameLayout) rootView, btnFinish,
          lvLoadRequestOrderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Carries the missing view's resource name rather than its numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
