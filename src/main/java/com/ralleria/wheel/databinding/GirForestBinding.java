/*
 * Binds the gir_forest layout, a LinearLayout root holding eleven TextViews, to typed fields.
 * inflate creates the view tree and passes its root to bind, which looks up each TextView in a
 * fixed order and constructs the instance only when all eleven are found. Callers set text through
 * the public final fields; the binding adds no behaviour beyond holding the references.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * the concrete layout.
 */
public final class GirForestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBU;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEmp;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSiteId;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSv;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private GirForestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBU,
      @NonNull TextView tvDateTime, @NonNull TextView tvDistance, @NonNull TextView tvEmp,
      @NonNull TextView tvGroup, @NonNull TextView tvMobile, @NonNull TextView tvRegion,
      @NonNull TextView tvRoleName, @NonNull TextView tvSiteId, @NonNull TextView tvSiteName,
      @NonNull TextView tvSv) {
    this.rootView = rootView;
    this.tvBU = tvBU;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvEmp = tvEmp;
    this.tvGroup = tvGroup;
    this.tvMobile = tvMobile;
    this.tvRegion = tvRegion;
    this.tvRoleName = tvRoleName;
    this.tvSiteId = tvSiteId;
    this.tvSiteName = tvSiteName;
    this.tvSv = tvSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirForestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirForestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so inflate returns the LinearLayout
    // root itself, which bind needs to cast and search.
    View root = inflater.inflate(R.layout.gir_forest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirForestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first TextView not found breaks out with id naming it; a
    // missing tvGroup, for example, leaves tvMobile through tvSv unsearched, and the exception
    // names tvGroup.
    missingId: {
      id = R.id.tvBU;
      TextView tvBU = ViewBindings.findChildViewById(rootView, id);
      if (tvBU == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEmp;
      TextView tvEmp = ViewBindings.findChildViewById(rootView, id);
      if (tvEmp == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tvSiteId;
      TextView tvSiteId = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteId == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSv;
      TextView tvSv = ViewBindings.findChildViewById(rootView, id);
      if (tvSv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown after all lookups have succeeded.
      return new GirForestBinding((LinearLayout) rootView, tvBU, tvDateTime, tvDistance, tvEmp,
          tvGroup, tvMobile, tvRegion, tvRoleName, tvSiteId, tvSiteName, tvSv);
    }
    // Reached only by a break, so id always holds the resource ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
