/*
 * Exposes the send button, the dataReceived list and the message input of the fragment_message
 * layout as final fields. inflate builds the view tree and passes its root to bind. bind resolves
 * all three children before constructing, so a missing child ends in an exception and never in a
 * partly filled instance.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ListView dataReceived;

  @NonNull
  public final EditText editTextMsg;

  private FragmentMessageBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSend,
      @NonNull ListView dataReceived, @NonNull EditText editTextMsg) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.dataReceived = dataReceived;
    this.editTextMsg = editTextMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. Attaching
    // happens only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is buttonSend, dataReceived, editTextMsg; the first null stops the search with
    // id still naming that view.
    missingId: {
      id = R.id.buttonSend;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.dataReceived;
      ListView dataReceived = ViewBindings.findChildViewById(rootView, id);
      if (dataReceived == null) {
        break missingId;
      }

      id = R.id.editTextMsg;
      EditText editTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (editTextMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentMessageBinding((FrameLayout) rootView, buttonSend, dataReceived,
          editTextMsg);
    }
    // Example: if editTextMsg is missing, the first two lookups succeed and the message names
    // editTextMsg's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
