/*
 * Wraps the basic_dialog_item layout, a RelativeLayout root holding one required TextView, so
 * callers reach that text view through a field instead of by id. Both inflate overloads funnel
 * into bind. bind finds the child and builds the instance. getRoot hands back the root view so it
 * can be shown.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class BasicDialogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBasicDialogItemText;

  private BasicDialogItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBasicDialogItemText) {
    this.rootView = rootView;
    this.tvBasicDialogItemText = tvBasicDialogItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching always
    // happens through the explicit addView below, so attachToParent true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.basic_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicDialogItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_basic_dialog_item_text;
      TextView tvBasicDialogItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicDialogItemText == null) {
        break missingId;
      }

      return new BasicDialogItemBinding((RelativeLayout) rootView, tvBasicDialogItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
