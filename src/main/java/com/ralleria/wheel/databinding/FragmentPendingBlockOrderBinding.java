/*
 * Gives typed access to the fragment_pending_block_order layout: a ConstraintLayout root holding
 * one RecyclerView and three TextViews. inflate builds the tree and hands the root to bind, which
 * checks the four children in turn and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentPendingBlockOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtTotalBudget;

  @NonNull
  public final TextView txtTotalSpend;

  private FragmentPendingBlockOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView txtTotalBalance,
      @NonNull TextView txtTotalBudget, @NonNull TextView txtTotalSpend) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.txtTotalBalance = txtTotalBalance;
    this.txtTotalBudget = txtTotalBudget;
    this.txtTotalSpend = txtTotalSpend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentPendingBlockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingBlockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching, if asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_pending_block_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingBlockOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the missing view
    // for the message below.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.txtTotalBalance;
      TextView txtTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBalance == null) {
        break missingId;
      }

      id = R.id.txtTotalBudget;
      TextView txtTotalBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalBudget == null) {
        break missingId;
      }

      id = R.id.txtTotalSpend;
      TextView txtTotalSpend = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalSpend == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPendingBlockOrderBinding((ConstraintLayout) rootView, recycler,
          txtTotalBalance, txtTotalBudget, txtTotalSpend);
    }
    // getResourceName yields a name such as package:id/txtTotalBudget when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
