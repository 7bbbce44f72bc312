/*
 * Binds the activity_maps3 layout, which exposes nothing but its ConstraintLayout root. The
 * inflate overloads inflate it, optionally attach it to a parent, and wrap the root through bind.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralleria.wheel.R;

public final class ActivityMaps3Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityMaps3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
    }
  
  @NonNull
  public static ActivityMaps3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }
  
  @NonNull
  public static ActivityMaps3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maps3, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
      }
    return bind(root);
    }
  
  @NonNull
  public static ActivityMaps3Binding bind(@NonNull View rootView) {
    // With no child lookups, nothing else rejects a bad argument, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
      }
    
    // The cast is the only other check, and a root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ActivityMaps3Binding((ConstraintLayout) rootView);
    }
  }
