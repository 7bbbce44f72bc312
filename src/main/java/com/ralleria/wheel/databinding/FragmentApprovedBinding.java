/*
 * Gives typed access to the views of the fragment_approved layout. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up seven required child views by id and
 * stores them, together with the root, in one object whose fields never change. Callers read the
 * public fields for the two switches, the toggle, the switch row, the list and the two balance
 * texts, and call getRoot for the view the fragment shows. If any id cannot be found, bind throws
 * a NullPointerException naming it, so the layout and this class must keep the same ids and view
 * types.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentApprovedBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat collectedSwitch;

  @NonNull
  public final ToggleButton filterToggleBtn;

  @NonNull
  public final LinearLayout laySwitches;

  @NonNull
  public final SwitchCompat nonCollectedSwitch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   * Each argument is stored as passed.
   */
  private FragmentApprovedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat collectedSwitch, @NonNull ToggleButton filterToggleBtn,
      @NonNull LinearLayout laySwitches, @NonNull SwitchCompat nonCollectedSwitch,
      @NonNull RecyclerView recycler, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle) {
    this.rootView = rootView;
    this.collectedSwitch = collectedSwitch;
    this.filterToggleBtn = filterToggleBtn;
    this.laySwitches = laySwitches;
    this.nonCollectedSwitch = nonCollectedSwitch;
    this.recycler = recycler;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, which is the view bind needs. Parent is still passed so the root's layout
    // parameters are built for it. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this block when the view is not found, so the
    // code after the block sees the id of the first missing view. Lookups run in field order: if
    // recycler and tvBalance were both absent, the message would name recycler.
    missingId: {
      id = R.id.collectedSwitch;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of breaking out.
      SwitchCompat collectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (collectedSwitch == null) {
        break missingId;
      }

      id = R.id.filterToggleBtn;
      ToggleButton filterToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterToggleBtn == null) {
        break missingId;
      }

      id = R.id.laySwitches;
      LinearLayout laySwitches = ViewBindings.findChildViewById(rootView, id);
      if (laySwitches == null) {
        break missingId;
      }

      id = R.id.nonCollectedSwitch;
      SwitchCompat nonCollectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nonCollectedSwitch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentApprovedBinding((ConstraintLayout) rootView, collectedSwitch,
          filterToggleBtn, laySwitches, nonCollectedSwitch, recycler, tvBalance, tvBalanceTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the failure readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
