/*
 * Gives typed access to the fragment_phone_book_add_user layout's Button, ListView and SearchView
 * under a FrameLayout root. inflate creates the tree and forwards its root to bind. bind looks the
 * three children up by id in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException naming the first one not found.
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

public final class FragmentPhoneBookAddUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ListView lvPhoneBookList;

  @NonNull
  public final SearchView svSearchText;

  private FragmentPhoneBookAddUserBinding(@NonNull FrameLayout rootView, @NonNull Button btnSearch,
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
  public static FragmentPhoneBookAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBookAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of the parent;
    // addView then attaches it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_book_add_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBookAddUserBinding bind(@NonNull View rootView) {
    int id;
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

      // Reached only when all three lookups succeeded; the cast requires a FrameLayout root.
      return new FragmentPhoneBookAddUserBinding((FrameLayout) rootView, btnSearch, lvPhoneBookList,
          svSearchText);
    }
    // id still holds the failed lookup's id here, for example R.id.lvPhoneBookList when the button
    // exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
