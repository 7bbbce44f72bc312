/*
 * Exposes the required children of the fragment_non_productive_sr_list layout, a
 * FrameLayout-rooted tree, as typed fields: one ListView, one SearchView and six TextViews.
 * inflate produces the tree and passes it to bind. bind either returns a fully populated binding
 * or throws an exception naming the first child it could not find.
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
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentNonProductiveSrListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvSrList;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtInact;

  @NonNull
  public final TextView txtNve;

  @NonNull
  public final TextView txtOff;

  /**
   * This is the androidx.appcompat SearchView, not the platform one; the view with ID txtSearch
   * must be of that type.
   */
  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtTotalUser;

  @NonNull
  public final TextView txtlev;

  private FragmentNonProductiveSrListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvSrList, @NonNull TextView txtDate, @NonNull TextView txtInact,
      @NonNull TextView txtNve, @NonNull TextView txtOff, @NonNull SearchView txtSearch,
      @NonNull TextView txtTotalUser, @NonNull TextView txtlev) {
    this.rootView = rootView;
    this.lvSrList = lvSrList;
    this.txtDate = txtDate;
    this.txtInact = txtInact;
    this.txtNve = txtNve;
    this.txtOff = txtOff;
    this.txtSearch = txtSearch;
    this.txtTotalUser = txtTotalUser;
    this.txtlev = txtlev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonProductiveSrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no container supplies layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonProductiveSrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. When attachToParent is true, the root is added to
    // parent before bind runs, so it stays added even if bind then throws.
    View root = inflater.inflate(R.layout.fragment_non_productive_sr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonProductiveSrListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order. Example: a layout lacking both txtOff and txtlev breaks out
    // at txtOff and skips the remaining checks, so the exception below names only txtOff.
    missingId: {
      id = R.id.lvSrList;
      ListView lvSrList = ViewBindings.findChildViewById(rootView, id);
      if (lvSrList == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtInact;
      TextView txtInact = ViewBindings.findChildViewById(rootView, id);
      if (txtInact == null) {
        break missingId;
      }

      id = R.id.txtNve;
      TextView txtNve = ViewBindings.findChildViewById(rootView, id);
      if (txtNve == null) {
        break missingId;
      }

      id = R.id.txtOff;
      TextView txtOff = ViewBindings.findChildViewById(rootView, id);
      if (txtOff == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // The lookup result is cast to the declared type on assignment, so a view with this ID of
      // another SearchView class throws ClassCastException rather than breaking out.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtTotalUser;
      TextView txtTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalUser == null) {
        break missingId;
      }

      id = R.id.txtlev;
      TextView txtlev = ViewBindings.findChildViewById(rootView, id);
      if (txtlev == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the FrameLayout cast is the last check.
      return new FragmentNonProductiveSrListBinding((FrameLayout) rootView, lvSrList, txtDate,
          txtInact, txtNve, txtOff, txtSearch, txtTotalUser, txtlev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
