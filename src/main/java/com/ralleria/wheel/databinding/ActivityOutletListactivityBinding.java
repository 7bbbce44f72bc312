/*
 * Binds the outlet list screen's layout, R.layout.activity_outlet_listactivity, to seven typed
 * view fields under a LinearLayout root. inflate builds the tree and calls bind. bind checks each
 * required id in field order and either returns a complete binding or throws with the name of the
 * first id it could not find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityOutletListactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EnableOnline;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView textViewType1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityOutletListactivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EnableOnline, @NonNull Button btnAdd, @NonNull Button buttonScan,
      @NonNull ListView list, @NonNull TextView textViewType1, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.EnableOnline = EnableOnline;
    this.btnAdd = btnAdd;
    this.buttonScan = buttonScan;
    this.list = list;
    this.textViewType1 = textViewType1;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletListactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletListactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own. The parent, if any,
    // only shapes the root's layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_outlet_listactivity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup, so when several views are missing only the earliest in this
   * order is named; for example, btnAdd is reported before tvTitle.
   */
  @NonNull
  public static ActivityOutletListactivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.Enable_Online;
      TextView EnableOnline = ViewBindings.findChildViewById(rootView, id);
      if (EnableOnline == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.button_scan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's result is cast when it is assigned, so a view with this id but of another
      // type fails with ClassCastException rather than the missing-view error.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView_type1;
      TextView textViewType1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewType1 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every reference is non-null at this point, matching the @NonNull fields. A root that is
      // not a LinearLayout fails in this cast.
      return new ActivityOutletListactivityBinding((LinearLayout) rootView, EnableOnline, btnAdd,
          buttonScan, list, textViewType1, tvCount, tvTitle);
    }
    // The id left over from the failed step becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
