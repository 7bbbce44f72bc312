/*
 * Binds the map_pointer_option layout, a ScrollView holding ten buttons, to typed fields so
 * callers reach each button without their own lookups. Both inflate overloads end in bind, which
 * resolves every button by id in a fixed order and either builds the instance or throws on the
 * first id it cannot find. The private constructor only stores what bind found, so every instance
 * has all ten buttons set, and being final none is ever reassigned.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class MapPointerOptionBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind receives it as its argument and casts it, and getRoot hands
   * it back to the caller that shows the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public button below is a descendant of rootView that bind found under the id of the same
   * name.
   */
  @NonNull
  public final Button btnAroundHim;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDayPointer;

  @NonNull
  public final Button btnHideFromMap;

  @NonNull
  public final Button btnOutlet;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnReport1;

  @NonNull
  public final Button btnResetLocation;

  @NonNull
  public final Button btnWhatsApp;

  private MapPointerOptionBinding(@NonNull ScrollView rootView, @NonNull Button btnAroundHim,
      @NonNull Button btnCall, @NonNull Button btnClose, @NonNull Button btnDayPointer,
      @NonNull Button btnHideFromMap, @NonNull Button btnOutlet, @NonNull Button btnReport,
      @NonNull Button btnReport1, @NonNull Button btnResetLocation, @NonNull Button btnWhatsApp) {
    this.rootView = rootView;
    this.btnAroundHim = btnAroundHim;
    this.btnCall = btnCall;
    this.btnClose = btnClose;
    this.btnDayPointer = btnDayPointer;
    this.btnHideFromMap = btnHideFromMap;
    this.btnOutlet = btnOutlet;
    this.btnReport = btnReport;
    this.btnReport1 = btnReport1;
    this.btnResetLocation = btnResetLocation;
    this.btnWhatsApp = btnWhatsApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapPointerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPointerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent only supplies layout
    // params and the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_pointer_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPointerOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnAroundHim;
      // The generic result is cast to Button at this assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the null check.
      Button btnAroundHim = ViewBindings.findChildViewById(rootView, id);
      if (btnAroundHim == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDayPointer;
      Button btnDayPointer = ViewBindings.findChildViewById(rootView, id);
      if (btnDayPointer == null) {
        break missingId;
      }

      id = R.id.btnHideFromMap;
      Button btnHideFromMap = ViewBindings.findChildViewById(rootView, id);
      if (btnHideFromMap == null) {
        break missingId;
      }

      id = R.id.btnOutlet;
      Button btnOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnOutlet == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnReport1;
      Button btnReport1 = ViewBindings.findChildViewById(rootView, id);
      if (btnReport1 == null) {
        break missingId;
      }

      id = R.id.btnResetLocation;
      Button btnResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnResetLocation == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      Button btnWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the ScrollView cast comes last, so a root of
      // another type passes every lookup and then fails with ClassCastException.
      return new MapPointerOptionBinding((ScrollView) rootView, btnAroundHim, btnCall, btnClose,
          btnDayPointer, btnHideFromMap, btnOutlet, btnReport, btnReport1, btnResetLocation,
          btnWhatsApp);
    }
    // This is reached only through a break, with id still holding the failing lookup. The message
    // then reads, for example, "Missing required view with ID: com.ralleria.wheel:id/btnCall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
