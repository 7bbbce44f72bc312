/*
 * Wraps the fragment_credit_view layout, a FrameLayout root with a ListView and a net-total
 * TextView, and exposes both through public final fields. bind checks each child and only then
 * calls the private constructor; both inflate overloads build the tree and delegate to bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentCreditViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvCollection;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentCreditViewBinding(@NonNull FrameLayout rootView, @NonNull ListView lvCollection,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.lvCollection = lvCollection;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent inflates the root with no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; addView below attaches the root, so passing
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // lvCollection is checked before txtTotalNetAmount, so a layout lacking both reports the
      // list.
      id = R.id.lvCollection;
      ListView lvCollection = ViewBindings.findChildViewById(rootView, id);
      if (lvCollection == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      return new FragmentCreditViewBinding((FrameLayout) rootView, lvCollection, txtTotalNetAmount);
    }
    // The resource name, in package:type/entry form, replaces the bare number in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
