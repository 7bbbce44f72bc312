/*
 * Binds the views of the activity_outlet_serialize_uae layout to typed final fields. It has the
 * same eight ids, field names and types as ActivityOutletSerializeBinding but inflates a different
 * layout resource. The two classes share no supertype besides ViewBinding, so code that must
 * handle both needs either separate paths or access through getRoot only. Both inflate overloads
 * feed the root into bind, which checks every child and constructs the binding only when all are
 * present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityOutletSerializeUaeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's top element must be
   * of that class or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitSerialize;

  @NonNull
  public final TableLayout headerTableNote;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerDealerList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewOutletQty;

  @NonNull
  public final TableLayout viewTableNote;

  /**
   * Private, so every instance passes through bind's checks first. Its parameter order matches the
   * call at the end of bind.
   */
  private ActivityOutletSerializeUaeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitSerialize, @NonNull TableLayout headerTableNote,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerDealerList,
      @NonNull TextView textView, @NonNull TextView textView10,
      @NonNull TextView textViewOutletQty, @NonNull TableLayout viewTableNote) {
    this.rootView = rootView;
    this.btnSubmitSerialize = btnSubmitSerialize;
    this.headerTableNote = headerTableNote;
    this.scrollView = scrollView;
    this.spinnerDealerList = spinnerDealerList;
    this.textView = textView;
    this.textView10 = textView10;
    this.textViewOutletQty = textViewOutletQty;
    this.viewTableNote = viewTableNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutletSerializeUaeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletSerializeUaeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself. A non-null
    // parent still supplies layout params, and attaching, when requested, is done by hand below.
    View root = inflater.inflate(R.layout.activity_outlet_serialize_uae, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletSerializeUaeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in this order and the first null breaks out with id still set to it. For
    // example, if only view_table_Note is missing, all seven earlier lookups succeed and that id
    // is reported.
    missingId: {
      id = R.id.btn_Submit_Serialize;
      Button btnSubmitSerialize = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSerialize == null) {
        break missingId;
      }

      id = R.id.header_table_Note;
      TableLayout headerTableNote = ViewBindings.findChildViewById(rootView, id);
      if (headerTableNote == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.view_table_Note;
      TableLayout viewTableNote = ViewBindings.findChildViewById(rootView, id);
      if (viewTableNote == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so no field is ever null.
      return new ActivityOutletSerializeUaeBinding((LinearLayout) rootView, btnSubmitSerialize,
          headerTableNote, scrollView, spinnerDealerList, textView, textView10, textViewOutletQty,
          viewTableNote);
    }
    // A break is the only way to get here, so id is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
