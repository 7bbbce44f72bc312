package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_memo. An instance exists only with every view found, so no field is
 * ever null.
 */
public final class ActivityMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDate;

  @NonNull
  public final Button btnPrintChallan;

  @NonNull
  public final TextView btnPrintMemo;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNoData;

  private ActivityMemoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDate,
      @NonNull Button btnPrintChallan, @NonNull TextView btnPrintMemo,
      @NonNull ToolbarBinding layToolbar, @NonNull RecyclerView recycler,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnPrintChallan = btnPrintChallan;
    this.btnPrintMemo = btnPrintMemo;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnDate;
      TextView btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnPrintChallan;
      Button btnPrintChallan = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintChallan == null) {
        break missingId;
      }

      id = R.id.btnPrintMemo;
      TextView btnPrintMemo = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintMemo == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new ActivityMemoBinding((LinearLayout) rootView, btnDate, btnPrintChallan,
          btnPrintMemo, binding_layToolbar, recycler, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
