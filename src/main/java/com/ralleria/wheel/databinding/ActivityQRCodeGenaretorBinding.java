/*
 * Binds the activity_q_r_code_genaretor layout: a ConstraintLayout root with a button, an
 * ImageView, an included toolbar, an EditText and a TextView. inflate builds the tree and passes
 * it to bind, which resolves five ids in order. The drawerLayout field is the root cast to
 * ConstraintLayout, not a separate child.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityQRCodeGenaretorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  /**
   * Typed as ConstraintLayout and set to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ToolbarBinding layToolbar;

  /**
   * An EditText, so its text can be edited as well as read.
   */
  @NonNull
  public final EditText svQRText;

  @NonNull
  public final TextView txtQrCode;

  private ActivityQRCodeGenaretorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGenerate, @NonNull ConstraintLayout drawerLayout,
      @NonNull ImageView ivQrCode, @NonNull ToolbarBinding layToolbar, @NonNull EditText svQRText,
      @NonNull TextView txtQrCode) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.drawerLayout = drawerLayout;
    this.ivQrCode = ivQrCode;
    this.layToolbar = layToolbar;
    this.svQRText = svQRText;
    this.txtQrCode = txtQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQRCodeGenaretorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches directly. attachToParent true leads to parent.addView, so parent
   * must be non-null in that case.
   */
  @NonNull
  public static ActivityQRCodeGenaretorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_q_r_code_genaretor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnGenerate, ivQrCode, layToolbar, svQRText and txtQrCode in that order and stops at
   * the first one missing.
   */
  @NonNull
  public static ActivityQRCodeGenaretorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnGenerate;
      Button btnGenerate = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      // Casts the root without a lookup, after btnGenerate is found. A root of another type fails
      // here with ClassCastException before the remaining ids are checked.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped immediately, and the binding, not the view, goes into
      // layToolbar.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.svQRText;
      EditText svQRText = ViewBindings.findChildViewById(rootView, id);
      if (svQRText == null) {
        break missingId;
      }

      id = R.id.txtQrCode;
      TextView txtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (txtQrCode == null) {
        break missingId;
      }

      return new ActivityQRCodeGenaretorBinding((ConstraintLayout) rootView, btnGenerate,
          drawerLayout, ivQrCode, binding_layToolbar, svQRText, txtQrCode);
    }
    // For example, if every view up to svQRText is found but svQRText is missing, id holds
    // R.id.svQRText and the message ends with id/svQRText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
