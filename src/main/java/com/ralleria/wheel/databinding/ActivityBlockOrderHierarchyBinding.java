package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_block_order_hierarchy. An instance exists only with every view
 * found, so no field is ever null.
 */
public final class ActivityBlockOrderHierarchyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTotalTeamBalance;

  @NonNull
  public final TextView txtTotalTeamBudget;

  @NonNull
  public final TextView txtTotalTeamSpend;

  private ActivityBlockOrderHierarchyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding layToolbar, @NonNull RecyclerView recycler,
      @NonNull TextView txtTotalTeamBalance, @NonNull TextView txtTotalTeamBudget,
      @NonNull TextView txtTotalTeamSpend) {
    this.rootView = rootView;
    this.layToolbar = layToolbar;
    this.recycler = recycler;
    this.txtTotalTeamBalance = txtTotalTeamBalance;
    this.txtTotalTeamBudget = txtTotalTeamBudget;
    this.txtTotalTeamSpend = txtTotalTeamSpend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockOrderHierarchyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockOrderHierarchyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_block_order_hierarchy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockOrderHierarchyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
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

      id = R.id.txtTotalTeamBalance;
      TextView txtTotalTeamBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTeamBalance == null) {
        break missingId;
      }

      id = R.id.txtTotalTeamBudget;
      TextView txtTotalTeamBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTeamBudget == null) {
        break missingId;
      }

      id = R.id.txtTotalTeamSpend;
      TextView txtTotalTeamSpend = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTeamSpend == null) {
        break missingId;
      }

      return new ActivityBlockOrderHierarchyBinding((LinearLayout) rootView, binding_layToolbar,
          recycler, txtTotalTeamBalance, txtTotalTeamBudget, txtTotalTeamSpend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
