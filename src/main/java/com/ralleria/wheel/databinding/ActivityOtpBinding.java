package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mukesh.mukeshotpview.mukeshOtpView.MukeshOtpView;
import com.ralleria.wheel.R;

/**
 * Holds the views of activity_otp. An instance exists only with every view found, so no field is
 * ever null.
 */
public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MukeshOtpView customOtpView;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull MukeshOtpView customOtpView) {
    this.rootView = rootView;
    this.customOtpView = customOtpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.customOtpView;
      MukeshOtpView customOtpView = ViewBindings.findChildViewById(rootView, id);
      if (customOtpView == null) {
        break missingId;
      }

      return new ActivityOtpBinding((LinearLayout) rootView, customOtpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
