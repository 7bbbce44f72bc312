package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of fragment_sr_req_outlet_details. An instance exists only with every view
 * found, so no field is ever null.
 */
public final class FragmentSrReqOutletDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpcmCode;

  @NonNull
  public final TextView tvSpcmName;

  private FragmentSrReqOutletDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView tvMobile, @NonNull TextView tvSiteCode,
      @NonNull TextView tvSiteName, @NonNull TextView tvSpcmCode, @NonNull TextView tvSpcmName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvMobile = tvMobile;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
    this.tvSpcmCode = tvSpcmCode;
    this.tvSpcmName = tvSpcmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrReqOutletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrReqOutletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sr_req_outlet_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrReqOutletDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSiteCode;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSpcmCode;
      TextView tvSpcmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmCode == null) {
        break missingId;
      }

      id = R.id.tvSpcmName;
      TextView tvSpcmName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmName == null) {
        break missingId;
      }

      return new FragmentSrReqOutletDetailsBinding((LinearLayout) rootView, btnCancel, tvMobile,
          tvSiteCode, tvSiteName, tvSpcmCode, tvSpcmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
