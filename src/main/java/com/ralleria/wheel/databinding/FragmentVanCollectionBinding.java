/*
 * Gives typed access to the children of the fragment_van_collection layout: one save button, one
 * invoice list and three amount text views under a FrameLayout root. An instance comes from
 * inflate, which builds the view tree and hands it to bind, or from bind called on a tree that
 * already exists. bind resolves every child once, in a fixed order, so afterwards each public
 * field can be read directly with no further lookup or null check.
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
 * Only bind can create instances because the constructor is private, so every instance has passed
 * the lookup checks and its final fields never change.
 */
public final class FragmentVanCollectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSaveCollection;

  @NonNull
  public final ListView lvInvoice;

  @NonNull
  public final TextView txtNegativeAmount;

  @NonNull
  public final TextView txtPositiveAmount;

  @NonNull
  public final TextView txtTotalNetAmount;

  /**
   * Stores the references as given; all validation happens in bind before this is called.
   */
  private FragmentVanCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSaveCollection, @NonNull ListView lvInvoice,
      @NonNull TextView txtNegativeAmount, @NonNull TextView txtPositiveAmount,
      @NonNull TextView txtTotalNetAmount) {
    this.rootView = rootView;
    this.btnSaveCollection = btnSaveCollection;
    this.lvInvoice = lvInvoice;
    this.txtNegativeAmount = txtNegativeAmount;
    this.txtPositiveAmount = txtPositiveAmount;
    this.txtTotalNetAmount = txtTotalNetAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVanCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVanCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is asked for, so the inflated root itself
    // is returned while the parent still supplies layout params; attaching is then done explicitly
    // below.
    View root = inflater.inflate(R.layout.fragment_van_collection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVanCollectionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried;
    // for example, if the lvInvoice lookup returns null, id is R.id.lvInvoice and the thrown
    // message names that resource.
    missingId: {
      id = R.id.btnSaveCollection;
      Button btnSaveCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCollection == null) {
        break missingId;
      }

      id = R.id.lvInvoice;
      ListView lvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lvInvoice == null) {
        break missingId;
      }

      id = R.id.txtNegativeAmount;
      TextView txtNegativeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNegativeAmount == null) {
        break missingId;
      }

      id = R.id.txtPositiveAmount;
      TextView txtPositiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPositiveAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalNetAmount;
      TextView txtTotalNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalNetAmount == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentVanCollectionBinding((FrameLayout) rootView, btnSaveCollection, lvInvoice,
          txtNegativeAmount, txtPositiveAmount, txtTotalNetAmount);
    }
    // getResourceName turns the numeric ID into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
