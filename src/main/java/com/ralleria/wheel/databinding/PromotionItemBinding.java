/*
 * Binds the promotion_item layout: a LinearLayout root, also exposed as llbg, plus three text
 * views for serial, promotion id and name. inflate produces the tree and hands the root to bind.
 * bind requires all three text views and throws naming the first one it cannot find. No state is
 * shared beyond the final view references.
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

public final class PromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind assigns the cast root here rather than searching by id.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtPromotionId;

  @NonNull
  public final TextView txtPromotionName;

  @NonNull
  public final TextView txtSL;

  private PromotionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtPromotionId, @NonNull TextView txtPromotionName,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtPromotionId = txtPromotionId;
    this.txtPromotionName = txtPromotionName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own root comes back. Attachment happens via addView, which
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup; after an early break it holds the missing child's id.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before any lookup.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.txtPromotionId;
      TextView txtPromotionId = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionId == null) {
        break missingId;
      }

      id = R.id.txtPromotionName;
      TextView txtPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // Root and llbg are passed as the same view; all three text views are non-null here.
      return new PromotionItemBinding((LinearLayout) rootView, llbg, txtPromotionId,
          txtPromotionName, txtSL);
    }
    // Names one missing id only. If txtPromotionName and txtSL are both absent, txtPromotionName
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
