package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_outlet_add. An instance exists only with every view found, so no
 * field is ever null.
 */
public final class ActivityOutletAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLoadOutlet;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final SearchView buttonSearchView;

  @NonNull
  public final Button buttonVerify;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  private ActivityOutletAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnLoadOutlet,
      @NonNull Button buttonScan, @NonNull Button buttonSearch,
      @NonNull SearchView buttonSearchView, @NonNull Button buttonVerify,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnLoadOutlet = btnLoadOutlet;
    this.buttonScan = buttonScan;
    this.buttonSearch = buttonSearch;
    this.buttonSearchView = buttonSearchView;
    this.buttonVerify = buttonVerify;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outlet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnLoadOutlet;
      Button btnLoadOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadOutlet == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonSearchView;
      SearchView buttonSearchView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearchView == null) {
        break missingId;
      }

      id = R.id.buttonVerify;
      Button buttonVerify = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerify == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityOutletAddBinding((LinearLayout) rootView, btnLoadOutlet, buttonScan,
          buttonSearch, buttonSearchView, buttonVerify, recyclerView, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
