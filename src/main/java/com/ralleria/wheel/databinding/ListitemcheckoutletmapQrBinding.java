/*
 * Binds the listitemcheckoutletmap_qr layout to typed view references. inflate builds the layout
 * and passes its root to bind, which looks up eight children by id in a fixed order. It differs
 * from the plain list item binding only in the layout it inflates and in reading its serial text
 * view from Tv_Serial_qr instead of Tv_Serial. A missing child ends the lookup at once and is
 * reported by its resource name. The finished object holds final references and never changes.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ListitemcheckoutletmapQrBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as RelativeLayout to match the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ListLayout;

  @NonNull
  public final TextView TvSerialQr;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout mobLl;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text1Owner;

  private ListitemcheckoutletmapQrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ListLayout, @NonNull TextView TvSerialQr, @NonNull ImageView icon,
      @NonNull LinearLayout mobLl, @NonNull TextView text, @NonNull TextView text1,
      @NonNull TextView text10, @NonNull TextView text1Owner) {
    this.rootView = rootView;
    this.ListLayout = ListLayout;
    this.TvSerialQr = TvSerialQr;
    this.icon = icon;
    this.mobLl = mobLl;
    this.text = text;
    this.text1 = text1;
    this.text10 = text10;
    this.text1Owner = text1Owner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemcheckoutletmapQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemcheckoutletmapQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params; attachToRoot stays false so the
    // call returns the inflated root and not parent.
    View root = inflater.inflate(R.layout.listitemcheckoutletmap_qr, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemcheckoutletmapQrBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.List_layout;
      LinearLayout ListLayout = ViewBindings.findChildViewById(rootView, id);
      if (ListLayout == null) {
        break missingId;
      }

      // This id differs from the one in the plain list item layout. A layout that only has
      // Tv_Serial fails here, after List_layout has already been found.
      id = R.id.Tv_Serial_qr;
      TextView TvSerialQr = ViewBindings.findChildViewById(rootView, id);
      if (TvSerialQr == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mob_ll;
      LinearLayout mobLl = ViewBindings.findChildViewById(rootView, id);
      if (mobLl == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text1_owner;
      TextView text1Owner = ViewBindings.findChildViewById(rootView, id);
      if (text1Owner == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root view is not a RelativeLayout.
      return new ListitemcheckoutletmapQrBinding((RelativeLayout) rootView, ListLayout, TvSerialQr,
          icon, mobLl, text, text1, text10, text1Owner);
    }
    // id still holds the lookup that failed, so the message reads, for example, "Missing required
    // view with ID: com.ralleria.wheel:id/Tv_Serial_qr".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
