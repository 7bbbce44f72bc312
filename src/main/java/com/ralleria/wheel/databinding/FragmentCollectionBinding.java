/*
 * Binds a layout with a FrameLayout root holding a button and a ListView. inflate creates the view
 * tree and passes its root to bind, which looks up the button first and then the list. Both must
 * be present before the private constructor stores them, or bind throws, naming the first id it
 * could not find.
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

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id and null-checked in bind, so a binding that exists always holds a real button.
   */
  @NonNull
  public final Button btnCollectionStatus;

  @NonNull
  public final ListView lvCollectionList;

  private FragmentCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCollectionStatus, @NonNull ListView lvCollectionList) {
    this.rootView = rootView;
    this.btnCollectionStatus = btnCollectionStatus;
    this.lvCollectionList = lvCollectionList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attach stays false so that the inflated root, not
    // the parent, is returned for bind.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the list, so when both views are absent the exception names
      // btnCollectionStatus.
      id = R.id.btnCollectionStatus;
      Button btnCollectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectionStatus == null) {
        break missingId;
      }

      id = R.id.lvCollectionList;
      ListView lvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (lvCollectionList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException even after both
      // children are found.
      return new FragmentCollectionBinding((FrameLayout) rootView, btnCollectionStatus,
          lvCollectionList);
    }
    // For example, with the button present but the list absent, id holds R.id.lvCollectionList,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
