/*
 * Binds the slab_promotion_item layout. inflate creates its views and bind resolves txtPromoId,
 * txtSL and txtSlabName beneath the root, returning a binding whose llbg and getRoot() are the
 * same LinearLayout root. A missing id ends in a NullPointerException carrying that id's resource
 * name.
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

public final class SlabPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView; no separate child view exists for it.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtPromoId;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSlabName;

  private SlabPromotionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtPromoId, @NonNull TextView txtSL, @NonNull TextView txtSlabName) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtPromoId = txtPromoId;
    this.txtSL = txtSL;
    this.txtSlabName = txtSlabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlabPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlabPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root. addView then attaches it
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.slab_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlabPromotionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtPromoId;
      TextView txtPromoId = ViewBindings.findChildViewById(rootView, id);
      if (txtPromoId == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSlabName;
      TextView txtSlabName = ViewBindings.findChildViewById(rootView, id);
      if (txtSlabName == null) {
        break missingId;
      }

      return new SlabPromotionItemBinding((LinearLayout) rootView, llbg, txtPromoId, txtSL,
          txtSlabName);
    }
    // Reached only through a break, so id is always the lookup that returned null; the labeled
    // block lets one throw serve every check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
