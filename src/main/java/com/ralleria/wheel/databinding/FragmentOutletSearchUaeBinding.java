/*
 * Binds the fragment_outlet_search_uae layout. It uses the same three view ids and types as
 * FragmentOutletSearchBinding, so code written against one binding reads the same fields on the
 * other. The inflate overloads create the tree and hand it to bind. bind checks each required
 * child in turn and either returns a fully populated, immutable binding or throws naming the first
 * missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class FragmentOutletSearchUaeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Because bind casts to ConstraintLayout, changing the layout's root
   * type breaks binding with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvOutletCount;

  private FragmentOutletSearchUaeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabRefresh, @NonNull RecyclerView list,
      @NonNull TextView tvOutletCount) {
    this.rootView = rootView;
    this.fabRefresh = fabRefresh;
    this.list = list;
    this.tvOutletCount = tvOutletCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutletSearchUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds getRoot to a container later if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletSearchUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. A parent, when given, only informs layout parameters unless
    // attachToParent asks for addView, which then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_outlet_search_uae, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletSearchUaeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A missing fabRefresh is reported before list or tvOutletCount are looked at, because checks
    // stop at the first null.
    missingId: {
      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvOutletCount;
      TextView tvOutletCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletCount == null) {
        break missingId;
      }

      return new FragmentOutletSearchUaeBinding((ConstraintLayout) rootView, fabRefresh, list,
          tvOutletCount);
    }
    // The resource entry name, not the raw integer, goes into the message so the failing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
