/*
 * Binds the live-note share popup, a ScrollView around one note EditText. The inflate overloads
 * inflate the layout and hand its root to bind. Bind then either builds the binding or throws with
 * the name of the missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupLiveNoteShareBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etNote;

  private PopupLiveNoteShareBinding(@NonNull ScrollView rootView, @NonNull EditText etNote) {
    this.rootView = rootView;
    this.etNote = etNote;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveNoteShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps no container layout params, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveNoteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the popup root, then attached by
    // hand. If attachToParent is true with a null parent, addView fails.
    View root = inflater.inflate(R.layout.popup_live_note_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveNoteShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.etNote;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here.
      return new PopupLiveNoteShareBinding((ScrollView) rootView, etNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
