/*
 * Binds the fragment_credit_approval_home layout, whose root is a LinearLayout rather than a
 * FrameLayout, and exposes its authorized and pending buttons. The inflate overloads build the
 * tree and pass it to bind, which finds both buttons before calling the private constructor and
 * throws otherwise.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentCreditApprovalHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAuthorized;

  @NonNull
  public final Button btnPending;

  private FragmentCreditApprovalHomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAuthorized, @NonNull Button btnPending) {
    this.rootView = rootView;
    this.btnAuthorized = btnAuthorized;
    this.btnPending = btnPending;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditApprovalHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditApprovalHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent; addView below attaches, and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_approval_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditApprovalHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported below.
    int id;
    missingId: {
      // btnAuthorized is checked first, so if both buttons are absent only btnAuthorized appears
      // in the message.
      id = R.id.btnAuthorized;
      Button btnAuthorized = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthorized == null) {
        break missingId;
      }

      id = R.id.btnPending;
      Button btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; passing another root throws
      // ClassCastException.
      return new FragmentCreditApprovalHomeBinding((LinearLayout) rootView, btnAuthorized,
          btnPending);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
