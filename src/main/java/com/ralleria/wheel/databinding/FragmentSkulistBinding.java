/*
 * Binds fragment_skulist, a FrameLayout root that must contain one ListView with id gvSkuList. The
 * inflate methods inflate the layout and pass the root to bind. bind returns a binding holding the
 * root and the list, or throws a NullPointerException naming the missing id.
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

public final class FragmentSkulistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a ListView. bind assigns it only after a successful lookup, so it is
   * never null here.
   */
  @NonNull
  public final ListView gvSkuList;

  private FragmentSkulistBinding(@NonNull FrameLayout rootView, @NonNull ListView gvSkuList) {
    this.rootView = rootView;
    this.gvSkuList = gvSkuList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the layout params without attaching; attaching happens next,
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skulist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkulistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      ListView gvSkuList = ViewBindings.findChildViewById(rootView, R.id.gvSkuList);
      if (gvSkuList == null) {
        id = R.id.gvSkuList;
        break missingId;
      }

      return new FragmentSkulistBinding((FrameLayout) rootView, gvSkuList);
    }
    // The only way here is the break above, so the message always ends in the resource name of
    // gvSkuList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
