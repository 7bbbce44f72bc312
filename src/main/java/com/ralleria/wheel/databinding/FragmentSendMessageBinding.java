/*
 * Binds the send message layout, R.layout.fragment_send_message, which holds a Button (btnSend),
 * an EditText (etMessage) and a ListView (lvMessageList) under a FrameLayout root. inflate builds
 * the views, optionally adds the root to parent, and calls bind. bind returns the binding only
 * when all three children are found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentSendMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ListView lvMessageList;

  private FragmentSendMessageBinding(@NonNull FrameLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMessage, @NonNull ListView lvMessageList) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.lvMessageList = lvMessageList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; if attachToParent is true, parent must be non-null for the
    // addView that follows.
    View root = inflater.inflate(R.layout.fragment_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMessageBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with id set to that view's id.
    int id;
    missingId: {
      // The lookups run send button, message field, then list, and when several views are missing
      // the exception names the earliest one in this order.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.lvMessageList;
      ListView lvMessageList = ViewBindings.findChildViewById(rootView, id);
      if (lvMessageList == null) {
        break missingId;
      }

      // Each view object is stored as found, so later changes, such as text typed into etMessage,
      // are read through this binding's fields.
      return new FragmentSendMessageBinding((FrameLayout) rootView, btnSend, etMessage,
          lvMessageList);
    }
    // Control arrives here only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
