/*
 * Binds the popup_grv_line layout, a LinearLayout root with a single required ListView,
 * lvOrderLineList. bind looks for that list below the given root and either wraps both in a
 * binding or throws NullPointerException naming the missing id. inflate creates the tree first and
 * then calls bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupGrvLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvOrderLineList;

  private PopupGrvLineBinding(@NonNull LinearLayout rootView, @NonNull ListView lvOrderLineList) {
    this.rootView = rootView;
    this.lvOrderLineList = lvOrderLineList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGrvLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGrvLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the check below attaches only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.popup_grv_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGrvLineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.lvOrderLineList;
      ListView lvOrderLineList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderLineList == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind relies on its caller passing the layout's
      // top-level view.
      return new PopupGrvLineBinding((LinearLayout) rootView, lvOrderLineList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
