/*
 * Wraps the scanner layout, a FrameLayout root that must contain a CodeScannerView from the code
 * scanner library. inflate passes the new layout to bind. bind finds that view by the id
 * scanner_view and exposes it as scannerView, or throws a NullPointerException naming the id if it
 * is absent.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.budiyev.android.codescanner.CodeScannerView;
import com.ralleria.wheel.R;

public final class ScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CodeScannerView scannerView;

  private ScannerBinding(@NonNull FrameLayout rootView, @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the FrameLayout root comes back for bind. If attaching is
    // asked for, it goes through parent.addView.
    View root = inflater.inflate(R.layout.scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.scanner_view;
      // The field name scannerView differs from the id scanner_view; the lookup uses the id.
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ScannerBinding((FrameLayout) rootView, scannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
