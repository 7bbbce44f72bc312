/*
 * Gives typed access to the views of the row_sp_program_item layout: a ConstraintLayout root
 * containing one LinearLayout and three TextViews, one of them tvItemQty. Inflation and binding
 * share one path, since each inflate method hands its view to bind, and bind builds an instance
 * only after finding every child.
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

/**
 * A view binding class for view row_sp_program_item.xml.<br>
 * This class provides direct access to the view in your layout without needing {@code findViewById} methods.
 */
public final class RowSpProgramItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the ConstraintLayout type rather than a plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLay;

  @NonNull
  public final TextView tvItemQty;

  @NonNull
  public final TextView tvProgramCode;

  @NonNull
  public final TextView tvProgramName;

  private RowSpProgramItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linLay,
      @NonNull TextView tvItemQty, @NonNull TextView tvProgramCode, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.linLay = linLay;
    this.tvItemQty = tvItemQty;
    this.tvProgramCode = tvProgramCode;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the row is added to it by addView below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_sp_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpProgramItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, tvItemQty is absent, linLay is found first, the tvItemQty lookup returns null, and
    // the break skips the remaining lookups and the constructor, leaving id at R.id.tvItemQty for
    // the message below.
    missingId: {
      id = R.id.linLay;
      LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
        break missingId;
      }

      id = R.id.tvItemQty;
      TextView tvItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQty == null) {
        break missingId;
      }

      id = R.id.tvProgramCode;
      TextView tvProgramCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramCode == null) {
        break missingId;
      }

      id = R.id.tvProgramName;
      TextView tvProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new RowSpProgramItemBinding((ConstraintLayout) rootView, linLay, tvItemQty,
          tvProgramCode, tvProgramName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
