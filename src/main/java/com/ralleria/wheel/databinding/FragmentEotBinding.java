/*
 * Binds fragment_eot, a RelativeLayout root, to a holder that exposes one button and seven
 * TextViews as final fields. Both inflate overloads inflate the layout detached and then call
 * bind. bind finds the eight children one by one and builds the holder only if every lookup
 * succeeds. Any missing child ends the search with a NullPointerException naming its resource.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentEotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEotRequest;

  /**
   * This view is bound by the id R.id.textView and is required like the rest, so the layout must
   * keep a view with that id.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtCashCollectionCount;

  @NonNull
  public final TextView txtCashCreditCount;

  @NonNull
  public final TextView txtCreditCollectionCount;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final TextView txtGrvCount;

  @NonNull
  public final TextView txtOrderCount;

  /**
   * The constructor is private, and bind supplies all eight children after confirming that each
   * one exists.
   */
  private FragmentEotBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEotRequest,
      @NonNull TextView textView, @NonNull TextView txtCashCollectionCount,
      @NonNull TextView txtCashCreditCount, @NonNull TextView txtCreditCollectionCount,
      @NonNull TextView txtCustomer, @NonNull TextView txtGrvCount,
      @NonNull TextView txtOrderCount) {
    this.rootView = rootView;
    this.btnEotRequest = btnEotRequest;
    this.textView = textView;
    this.txtCashCollectionCount = txtCashCollectionCount;
    this.txtCashCreditCount = txtCashCreditCount;
    this.txtCreditCollectionCount = txtCreditCollectionCount;
    this.txtCustomer = txtCustomer;
    this.txtGrvCount = txtGrvCount;
    this.txtOrderCount = txtOrderCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience overload gives no parent to size the root against, and nothing is attached.
   */
  @NonNull
  public static FragmentEotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false whatever the flag says. A non-null parent
    // still provides layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_eot, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent, because a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEotBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to the error below.
    int id;
    // The order of lookups decides which id is reported. For example, if btnEotRequest and
    // textView exist but txtCashCollectionCount is missing, id holds R.id.txtCashCollectionCount
    // at the break, and the five later lookups are skipped.
    missingId: {
      id = R.id.btnEotRequest;
      Button btnEotRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnEotRequest == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtCashCollectionCount;
      TextView txtCashCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCollectionCount == null) {
        break missingId;
      }

      id = R.id.txtCashCreditCount;
      TextView txtCashCreditCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashCreditCount == null) {
        break missingId;
      }

      id = R.id.txtCreditCollectionCount;
      TextView txtCreditCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditCollectionCount == null) {
        break missingId;
      }

      id = R.id.txtCustomer;
      TextView txtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomer == null) {
        break missingId;
      }

      id = R.id.txtGrvCount;
      TextView txtGrvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGrvCount == null) {
        break missingId;
      }

      id = R.id.txtOrderCount;
      TextView txtOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderCount == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all the lookups, so a wrong root type fails with
      // ClassCastException only when every child was found.
      return new FragmentEotBinding((RelativeLayout) rootView, btnEotRequest, textView,
          txtCashCollectionCount, txtCashCreditCount, txtCreditCollectionCount, txtCustomer,
          txtGrvCount, txtOrderCount);
    }
    // getResourceName gives the id's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
