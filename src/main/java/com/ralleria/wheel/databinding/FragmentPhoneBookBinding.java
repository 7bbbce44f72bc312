/*
 * Gives typed access to the fragment_phone_book layout: a Button, a ListView and a SearchView
 * under a FrameLayout root. Both inflate overloads end in bind, which resolves the three children
 * by id and returns a binding only if every one exists. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPhoneBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ListView lvPhoneBookList;

  @NonNull
  public final SearchView svSearchText;

  /**
   * Private, so the only instances are those bind builds after every lookup returned non-null.
   */
  private FragmentPhoneBookBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
      @NonNull ListView lvPhoneBookList, @NonNull SearchView svSearchText) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.lvPhoneBookList = lvPhoneBookList;
    this.svSearchText = svSearchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout from the layout, not the
    // parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBookBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return; id keeps the id that failed, so the
    // message below names exactly that view.
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.lvPhoneBookList;
      ListView lvPhoneBookList = ViewBindings.findChildViewById(rootView, id);
      if (lvPhoneBookList == null) {
        break missingId;
      }

      id = R.id.svSearchText;
      SearchView svSearchText = ViewBindings.findChildViewById(rootView, id);
      if (svSearchText == null) {
        break missingId;
      }

      return new FragmentPhoneBookBinding((FrameLayout) rootView, btnSearch, lvPhoneBookList,
          svSearchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
