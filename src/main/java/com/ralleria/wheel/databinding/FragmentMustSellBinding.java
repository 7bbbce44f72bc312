/*
 * Holds the save button and the lvMustSell list of the fragment_must_sell layout. Instances come
 * only from bind, reached directly or through inflate. bind looks up btnSaveStock first, then
 * lvMustSell, and creates the binding only when both exist.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentMustSellBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveStock;

  @NonNull
  public final ListView lvMustSell;

  private FragmentMustSellBinding(@NonNull FrameLayout rootView, @NonNull Button btnSaveStock,
      @NonNull ListView lvMustSell) {
    this.rootView = rootView;
    this.btnSaveStock = btnSaveStock;
    this.lvMustSell = lvMustSell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMustSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMustSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root. If attachToParent is true, a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_must_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMustSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing btnSaveStock breaks out before lvMustSell is searched, so only the first absent
    // view is reported.
    missingId: {
      id = R.id.btnSaveStock;
      Button btnSaveStock = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveStock == null) {
        break missingId;
      }

      id = R.id.lvMustSell;
      ListView lvMustSell = ViewBindings.findChildViewById(rootView, id);
      if (lvMustSell == null) {
        break missingId;
      }

      return new FragmentMustSellBinding((FrameLayout) rootView, btnSaveStock, lvMustSell);
    }
    // Example: with btnSaveStock present but lvMustSell missing, id holds R.id.lvMustSell and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
