/*
 * Turns the activity_qrcode_checkin layout into one object with typed references to its
 * LinearLayout root and seven child views, so callers use fields instead of repeated id lookups.
 * Either inflate overload builds the view tree and passes it to bind, or callers run bind on a
 * tree that already exists. bind finds every view before the private constructor runs, so an
 * instance never holds a missing view, and the final fields never change afterwards.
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

/**
 * @noinspection ALL
 */
public final class ActivityQrcodeCheckinBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout; it is the same view
   * passed to bind.
   */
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

  private ActivityQrcodeCheckinBinding(@NonNull LinearLayout rootView,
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
  public static ActivityQrcodeCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and adds the view by hand below, so the result is
    // always the layout root rather than the parent; parent is still passed so the root gets
    // layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_qrcode_checkin, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeCheckinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQrcodeCheckinBinding((LinearLayout) rootView, EnableOnline, btnAdd,
          buttonScan, list, textViewType1, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
