/*
 * Wraps the fragment_approved_block_order layout: a date button, a list and a date label under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind, which finds the
 * three views by id and returns them with the root in one object. If a view is missing, bind stops
 * with a NullPointerException that names its id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentApprovedBlockOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSelectDate;

  /**
   * Private; only bind creates instances, once all three views have been found.
   */
  private FragmentApprovedBlockOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDate, @NonNull RecyclerView recycler, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.recycler = recycler;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovedBlockOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedBlockOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, which
    // bind relies on. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_approved_block_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovedBlockOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order btnDate, recycler, tvSelectDate. The first one that returns null
    // breaks out here with id still set to that view, and no later lookups run.
    missingId: {
      id = R.id.btnDate;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new FragmentApprovedBlockOrderBinding((ConstraintLayout) rootView, btnDate, recycler,
          tvSelectDate);
    }
    // Builds the message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
