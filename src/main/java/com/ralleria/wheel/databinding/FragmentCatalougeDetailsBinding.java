/*
 * Binds the catalogue detail layout and exposes its text labels, two linear sections, one inner
 * constraint section and a ZoomClass image view. The flow matches the other bindings: inflate
 * creates the root, then bind resolves twelve child ids in a fixed order before the constructor
 * stores them. The constructor also takes rightLayout, but that is the root itself and is never
 * looked up. A missing child ends bind with an exception that carries the resource name of the
 * first id not found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.ZoomClass;

public final class FragmentCatalougeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout carBottome;

  @NonNull
  public final LinearLayout carTop;

  /**
   * A ZoomClass view, found the same way as the plain widgets; the view with this id in the layout
   * must be of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ZoomClass ivItemImage;

  @NonNull
  public final ConstraintLayout lay1;

  @NonNull
  public final TextView lvCategory;

  @NonNull
  public final TextView lvFactor;

  /**
   * Refers to the same object as rootView, because bind takes it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvItemFactor;

  @NonNull
  public final TextView tvItemFoc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRate;

  private FragmentCatalougeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout carBottome, @NonNull LinearLayout carTop,
      @NonNull ZoomClass ivItemImage, @NonNull ConstraintLayout lay1, @NonNull TextView lvCategory,
      @NonNull TextView lvFactor, @NonNull ConstraintLayout rightLayout,
      @NonNull TextView tvCategory, @NonNull TextView tvCode, @NonNull TextView tvItemFactor,
      @NonNull TextView tvItemFoc, @NonNull TextView tvItemName, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.carBottome = carBottome;
    this.carTop = carTop;
    this.ivItemImage = ivItemImage;
    this.lay1 = lay1;
    this.lvCategory = lvCategory;
    this.lvFactor = lvFactor;
    this.rightLayout = rightLayout;
    this.tvCategory = tvCategory;
    this.tvCode = tvCode;
    this.tvItemFactor = tvItemFactor;
    this.tvItemFoc = tvItemFoc;
    this.tvItemName = tvItemName;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalougeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalougeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only to shape the root's layout params; the real attaching, if asked for,
    // follows through addView so that bind gets the root and not the parent.
    View root = inflater.inflate(R.layout.fragment_catalouge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalougeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.carBottome;
      LinearLayout carBottome = ViewBindings.findChildViewById(rootView, id);
      if (carBottome == null) {
        break missingId;
      }

      id = R.id.carTop;
      LinearLayout carTop = ViewBindings.findChildViewById(rootView, id);
      if (carTop == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ZoomClass ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.lay1;
      ConstraintLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lvCategory;
      TextView lvCategory = ViewBindings.findChildViewById(rootView, id);
      if (lvCategory == null) {
        break missingId;
      }

      id = R.id.lvFactor;
      TextView lvFactor = ViewBindings.findChildViewById(rootView, id);
      if (lvFactor == null) {
        break missingId;
      }

      // No lookup or null check is made here, because this value is the root cast to
      // ConstraintLayout, so it can never be reported as missing.
      ConstraintLayout rightLayout = (ConstraintLayout) rootView;

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvItemFactor;
      TextView tvItemFactor = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFactor == null) {
        break missingId;
      }

      id = R.id.tvItemFoc;
      TextView tvItemFoc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFoc == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The arguments must stay in the constructor's parameter order, since several share the
      // TextView type and a swap would still compile.
      return new FragmentCatalougeDetailsBinding((ConstraintLayout) rootView, carBottome, carTop,
          ivItemImage, lay1, lvCategory, lvFactor, rightLayout, tvCategory, tvCode, tvItemFactor,
          tvItemFoc, tvItemName, tvRate);
    }
    // For example, if every view up to tvCategory is found but tvCode is absent, id holds
    // R.id.tvCode and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
