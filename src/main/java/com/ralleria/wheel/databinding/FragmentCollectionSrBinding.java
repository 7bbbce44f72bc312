/*
 * Binds the fragment_collection_sr layout, a FrameLayout root holding one required ListView, and
 * exposes that list as a public final field next to getRoot. inflate builds the tree and hands it
 * to bind, which is the only code that calls the private constructor.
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

public final class FragmentCollectionSrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  private FragmentCollectionSrBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSrList) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionSrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionSrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_collection_sr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionSrBinding bind(@NonNull View rootView) {
    // With only one view to find, bind throws straight away instead of using a labeled block to
    // carry the missing id.
    int id = R.id.lvSrList;
    ListView lvSrList = ViewBindings.findChildViewById(rootView, id);
    if (lvSrList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentCollectionSrBinding((FrameLayout) rootView, lvSrList);
  }
}
