/*
 * Binds the list row layout msp_target_details_list_item: a LinearLayout root plus eight text
 * views found by id beneath it. The inflate methods build the row and call bind; bind checks each
 * id in turn and returns a binding only if all eight exist, otherwise it throws naming the first
 * absent one. llbg refers to the root itself, so it and getRoot return the same view.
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

public final class MspTargetDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAchiveCtn;

  @NonNull
  public final TextView txtAchiveSite;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtShortfall;

  @NonNull
  public final TextView txtSkuId;

  @NonNull
  public final TextView txtSkuName;

  @NonNull
  public final TextView txtTargetCtn;

  @NonNull
  public final TextView txtTargetSite;

  /**
   * All eight child parameters are TextViews, so the compiler cannot catch two swapped arguments;
   * the call in bind must keep the exact parameter order.
   */
  private MspTargetDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llbg, @NonNull TextView txtAchiveCtn, @NonNull TextView txtAchiveSite,
      @NonNull TextView txtSL, @NonNull TextView txtShortfall, @NonNull TextView txtSkuId,
      @NonNull TextView txtSkuName, @NonNull TextView txtTargetCtn, @NonNull TextView txtTargetSite) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtAchiveCtn = txtAchiveCtn;
    this.txtAchiveSite = txtAchiveSite;
    this.txtSL = txtSL;
    this.txtShortfall = txtShortfall;
    this.txtSkuId = txtSkuId;
    this.txtSkuName = txtSkuName;
    this.txtTargetCtn = txtTargetCtn;
    this.txtTargetSite = txtTargetSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MspTargetDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MspTargetDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the row and not the parent; attaching then happens
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msp_target_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MspTargetDetailsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root doubles as llbg; the cast fails with ClassCastException before any lookup when
      // the root is not a LinearLayout.
      LinearLayout llbg = (LinearLayout) rootView;

      // Each id is stored before its search so that a break leaves it naming the absent view; e.g.
      // if txtShortfall and txtTargetSite are both absent, the search stops at txtShortfall and
      // reports it.
      id = R.id.txtAchiveCtn;
      TextView txtAchiveCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveCtn == null) {
        break missingId;
      }

      id = R.id.txtAchiveSite;
      TextView txtAchiveSite = ViewBindings.findChildViewById(rootView, id);
      if (txtAchiveSite == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtShortfall;
      TextView txtShortfall = ViewBindings.findChildViewById(rootView, id);
      if (txtShortfall == null) {
        break missingId;
      }

      id = R.id.txtSkuId;
      TextView txtSkuId = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuId == null) {
        break missingId;
      }

      id = R.id.txtSkuName;
      TextView txtSkuName = ViewBindings.findChildViewById(rootView, id);
      if (txtSkuName == null) {
        break missingId;
      }

      id = R.id.txtTargetCtn;
      TextView txtTargetCtn = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetCtn == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eight text views were found.
      id = R.id.txtTargetSite;
      TextView txtTargetSite = ViewBindings.findChildViewById(rootView, id);
      if (txtTargetSite == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; since all children are TextViews, a
      // reordering here would compile and silently bind wrong fields.
      return new MspTargetDetailsListItemBinding((LinearLayout) rootView, llbg, txtAchiveCtn,
          txtAchiveSite, txtSL, txtShortfall, txtSkuId, txtSkuName, txtTargetCtn, txtTargetSite);
    }
    // Reached only by a break; getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
