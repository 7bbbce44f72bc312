/*
 * Gives typed access to the views of the row_sp_program_gift_item layout, a ConstraintLayout root
 * with one LinearLayout and two TextViews. The inflate methods create the view tree and pass it to
 * bind, which finds the three children and is the only path to the private constructor.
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
 * A view binding class for view row_sp_program_gift_item.xml.<br>
 * This class provides direct access to the view in your layout without needing {@code findViewById} methods.
 */
public final class RowSpProgramGiftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linLay;

  @NonNull
  public final TextView tvProgramCode;

  @NonNull
  public final TextView tvProgramName;

  private RowSpProgramGiftItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linLay, @NonNull TextView tvProgramCode,
      @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.linLay = linLay;
    this.tvProgramCode = tvProgramCode;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpProgramGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpProgramGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so root stays the
    // row view that is passed to bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sp_program_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpProgramGiftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order linLay, tvProgramCode, tvProgramName; the first one that returns
    // null breaks out with id still holding that child's id, and the later ones are not tried.
    missingId: {
      id = R.id.linLay;
      LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
      if (linLay == null) {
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

      return new RowSpProgramGiftItemBinding((ConstraintLayout) rootView, linLay, tvProgramCode,
          tvProgramName);
    }
    // Resource name of the missing id, used to make the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
