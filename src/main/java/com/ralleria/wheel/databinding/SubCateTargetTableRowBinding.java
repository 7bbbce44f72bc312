/*
 * Gives typed access to four text cells in a sub-category target row whose root is a TableRow.
 * inflate builds the row from its layout and passes it to bind. bind finds the achieved amount,
 * serial, name and target amount cells in that order and throws on the first one that is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SubCateTargetTableRowBinding implements ViewBinding {
  /**
   * The root is typed as a TableRow, so bind only succeeds when the layout's root element is a
   * TableRow.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView txtAchiveAmount;

  @NonNull
  public final TextView txtSL;

  /**
   * Bound from R.id.txtSubCategory_name, not an id matching this field's name, so a missing-view
   * error for this cell shows the underscored name.
   */
  @NonNull
  public final TextView txtSubCategoryName;

  @NonNull
  public final TextView txtTargetAmount;

  private SubCateTargetTableRowBinding(@NonNull TableRow rootView,
      @NonNull TextView txtAchiveAmount, @NonNull TextView txtSL,
      @NonNull TextView txtSubCategoryName, @NonNull TextView txtTargetAmount) {
    this.rootView = rootView;
    this.txtAchiveAmount = txtAchiveAmount;
    this.txtSL = txtSL;
    this.txtSubCategoryName = txtSubCategoryName;
    this.txtTargetAmount = txtTargetAmount;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCateTargetTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCateTargetTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent such as a table only supplies layout params at this point. Attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_cate_target_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCateTargetTableRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.txtAchiveAmount;
      TextView txtAchiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveAmount == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // The resource id has an underscore that the field name lacks; renaming the id in the layout
      // requires changing this line as well.
      id = R.id.txtSubCategory_name;
      TextView txtSubCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubCategoryName == null) {
        break missingId;
      }

      id = R.id.txtTargetAmount;
      TextView txtTargetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetAmount == null) {
        break missingId;
      }

      // All four cells are TextViews, so an argument swap would compile. The order must follow the
      // constructor: achieved amount, serial, name, target amount.
      return new SubCateTargetTableRowBinding((TableRow) rootView, txtAchiveAmount, txtSL,
          txtSubCategoryName, txtTargetAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
