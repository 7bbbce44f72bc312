package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_phone_book. An instance exists only with every view found, so no
 * field is ever null.
 */
public final class ActivityPhoneBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ListView lvPhoneBookList;

  @NonNull
  public final SearchView svSearchText;

  @NonNull
  public final TextView tvTotal;

  private ActivityPhoneBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull ToolbarBinding layToolbar, @NonNull ListView lvPhoneBookList,
      @NonNull SearchView svSearchText, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.layToolbar = layToolbar;
    this.lvPhoneBookList = lvPhoneBookList;
    this.svSearchText = svSearchText;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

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

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityPhoneBookBinding((LinearLayout) rootView, btnSearch, binding_layToolbar,
          lvPhoneBookList, svSearchText, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
