/*
 * Binds the views of the activity_outlet_serialize_new layout to typed final fields. Here one
 * ListView replaces the scroll view and two tables that the other serialize bindings hold. Both
 * inflate overloads end in bind, which looks up the six children in a fixed order. It builds the
 * binding only when all six are present; otherwise it throws, naming the first id it could not
 * find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityOutletSerializeNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a different root class fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capital S of the Serial_listView id it is bound from.
   */
  @NonNull
  public final ListView SerialListView;

  @NonNull
  public final Button btnSubmitSerialize;

  @NonNull
  public final Spinner spinnerDealerList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewOutletQty;

  /**
   * Private, so a binding is only created by bind after all six lookups have returned views.
   */
  private ActivityOutletSerializeNewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView SerialListView, @NonNull Button btnSubmitSerialize,
      @NonNull Spinner spinnerDealerList, @NonNull TextView textView,
      @NonNull TextView textView10, @NonNull TextView textViewOutletQty) {
    this.rootView = rootView;
    this.SerialListView = SerialListView;
    this.btnSubmitSerialize = btnSubmitSerialize;
    this.spinnerDealerList = spinnerDealerList;
    this.textView = textView;
    this.textView10 = textView10;
    this.textViewOutletQty = textViewOutletQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletSerializeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletSerializeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens by hand
    // below, so the returned root is the layout's own view, as bind requires.
    View root = inflater.inflate(R.layout.activity_outlet_serialize_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletSerializeNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the failing lookup. If, say, the ListView is absent, the very first
    // lookup breaks and R.id.Serial_listView is the name reported.
    missingId: {
      id = R.id.Serial_listView;
      ListView SerialListView = ViewBindings.findChildViewById(rootView, id);
      if (SerialListView == null) {
        break missingId;
      }

      id = R.id.btn_Submit_Serialize;
      Button btnSubmitSerialize = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSerialize == null) {
        break missingId;
      }

      id = R.id.spinner_Dealer_list;
      Spinner spinnerDealerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDealerList == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView_Outlet_Qty;
      TextView textViewOutletQty = ViewBindings.findChildViewById(rootView, id);
      if (textViewOutletQty == null) {
        break missingId;
      }

      return new ActivityOutletSerializeNewBinding((LinearLayout) rootView, SerialListView,
          btnSubmitSerialize, spinnerDealerList, textView, textView10, textViewOutletQty);
    }
    // Only reachable through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
