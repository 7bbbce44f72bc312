/*
 * Gives typed access to one trip collection row: the root LinearLayout, also exposed as llbg, and
 * five text views found by ID. inflate builds the row from its layout and delegates to bind, which
 * resolves the children and throws if any of them is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * 字段与 {@code res/layout/van_trip_collection_item.xml} 一致。
 */
public final class VanTripCollectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOutletId;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtSL;

  private VanTripCollectionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtDate, @NonNull TextView txtNetAmount, @NonNull TextView txtOutletId,
      @NonNull TextView txtOutletName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtDate = txtDate;
    this.txtNetAmount = txtNetAmount;
    this.txtOutletId = txtOutletId;
    this.txtOutletName = txtOutletName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VanTripCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is unattached and carries no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VanTripCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false and the manual addView below does
    // the attach, so bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.van_trip_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VanTripCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first makes a wrong root type fail before any lookup, and the same cast root is
      // then reused as llbg.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.txtDate;
      // findChildViewById searches beneath rootView and returns null instead of throwing when the
      // ID is absent, which is what the null checks rely on.
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOutletId;
      TextView txtOutletId = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletId == null) {
        break missingId;
      }

      id = R.id.txtOutletName;
      TextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      return new VanTripCollectionItemBinding((LinearLayout) rootView, root, txtDate, txtNetAmount,
          txtOutletId, txtOutletName, txtSL);
    }
    // Only a break reaches here, and id then holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
