/*
 * Gives typed access to the children of the fragment_van_collection_list layout: start-date,
 * end-date and search buttons, a collection list and a net total text view under a FrameLayout
 * root. inflate builds the view tree and passes it to bind, while bind alone can wrap an existing
 * tree. All five children are found once in bind, so callers read the public fields directly
 * afterwards.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Every instance comes from bind via the private constructor, so each field refers to a view found
 * under the root and never changes.
 */
public final class FragmentVanCollectionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvCollection;

  @NonNull
  public final TextView txtTotalNetAmount;

  private FragmentVanCollectionListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnEndDate, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull ListView lvCollection, @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvCollection = lvCollection;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was given, typed more narrowly than ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static FragmentVanCollectionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free for the caller
    // to add anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanCollectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_van_collection_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanCollectionListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null; if btnEndDate and btnSearch are
    // both absent, only btnEndDate is reported because id still holds R.id.btnEndDate when the
    // block is left.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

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

      // The FrameLayout cast throws ClassCastException for any other root type, and is reached
      // only when no lookup failed.
      return new FragmentVanCollectionListBinding((FrameLayout) rootView, btnEndDate, btnSearch,
          btnStartDate, lvCollection, txtTotalNetAmount);
    }
    // Reached only by a break, so id is the one lookup that returned null; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
