/*
 * Binds the bizli_user_row_list layout, a ConstraintLayout root with one ImageView and six
 * TextViews, and exposes each child as a final field. inflate builds the view tree and passes its
 * root to bind. bind looks up every child by id and runs the private constructor only when all
 * seven are found, so a built instance never holds a missing view. getRoot returns the same root
 * that was passed to bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class BizliUserRowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFormNo;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvMtyp;

  @NonNull
  public final TextView txtTypeName;

  /**
   * Only bind calls this constructor, after each argument has been found and checked for null.
   */
  private BizliUserRowListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvAddress, @NonNull TextView tvExpire, @NonNull TextView tvFormNo,
      @NonNull TextView tvIssue, @NonNull TextView tvMtyp, @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvAddress = tvAddress;
    this.tvExpire = tvExpire;
    this.tvFormNo = tvFormNo;
    this.tvIssue = tvIssue;
    this.tvMtyp = tvMtyp;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BizliUserRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizliUserRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; that is done by hand below, so the parent only
    // supplies layout params. The one-argument overload passes a null parent and skips attaching.
    View root = inflater.inflate(R.layout.bizli_user_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizliUserRowListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, icon first and txtTypeName last, so when several ids are
    // absent the exception names the first one. For example, a row lacking both tv_address and
    // tv_issue reports tv_address.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvFormNo;
      TextView tvFormNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFormNo == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tv_mtyp;
      TextView tvMtyp = ViewBindings.findChildViewById(rootView, id);
      if (tvMtyp == null) {
        break missingId;
      }

      id = R.id.txtTypeName;
      TextView txtTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding a view of another type
      // throws ClassCastException here.
      return new BizliUserRowListBinding((ConstraintLayout) rootView, icon, tvAddress, tvExpire,
          tvFormNo, tvIssue, tvMtyp, txtTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
