/*
 * Binds the site_item layout to a holder with a direct, typed reference to each of its nine
 * required children, so callers need no lookups of their own. Both inflate overloads end in bind,
 * so the lookup and the missing-view check run in one place whatever the entry point. A caller
 * inflates or binds once, then reads the public fields to fill in the view, and uses getRoot to
 * place it.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class SiteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtOwnerName;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtSiteCode;

  @NonNull
  public final TextView txtSiteId;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * children is null.
   */
  private SiteItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMark,
      @NonNull LinearLayout llbg, @NonNull TextView txtAddress, @NonNull TextView txtOwnerName,
      @NonNull TextView txtSL, @NonNull TextView txtSiteCode, @NonNull TextView txtSiteId,
      @NonNull TextView txtSiteName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.llbg = llbg;
    this.txtAddress = txtAddress;
    this.txtOwnerName = txtOwnerName;
    this.txtSL = txtSL;
    this.txtSiteCode = txtSiteCode;
    this.txtSiteId = txtSiteId;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root takes no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never passed to the inflater. With it, inflate would return the parent rather
    // than the layout root, and bind needs the root. The parent only supplies layout parameters
    // here.
    View root = inflater.inflate(R.layout.site_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so at an early break it names the child that was not found.
    // For example, if ivMark and llbg exist but txtAddress does not, id is R.id.txtAddress when
    // the block is left.
    missingId: {
      id = R.id.ivMark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TextView txtOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtSiteCode;
      TextView txtSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteCode == null) {
        break missingId;
      }

      id = R.id.txtSiteId;
      TextView txtSiteId = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteId == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new SiteItemBinding((LinearLayout) rootView, ivMark, llbg, txtAddress, txtOwnerName,
          txtSL, txtSiteCode, txtSiteId, txtSiteName, txtStatus);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows which
    // view is missing, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
