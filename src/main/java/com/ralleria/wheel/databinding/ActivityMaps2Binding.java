/*
 * Binds the activity_maps2 layout, which has a LinearLayout root and one required floating action
 * button. inflate inflates the layout detached, optionally adds it to the parent, and passes the
 * root to bind. bind returns a binding only when the fab id is found below that root.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ActivityMaps2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to LinearLayout, so any other root class throws
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final FloatingActionButton fab;

  private ActivityMaps2Binding(@NonNull LinearLayout rootView, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
    
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
    }
  
  @NonNull
  public static ActivityMaps2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }
  
  @NonNull
  public static ActivityMaps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
      }
    return bind(root);
    }
  
  @NonNull
  public static ActivityMaps2Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Reached only when fab was found. The cast here is where a wrong root class fails.
      return new ActivityMaps2Binding((LinearLayout) rootView, fab);
    }
    // Only fab can be missing, so the message always names it, in the form package:id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
