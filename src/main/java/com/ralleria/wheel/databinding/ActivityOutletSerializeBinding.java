/*
 * Binds the views of the activity_outlet_serialize layout to typed final fields, so callers can
 * reach them without looking them up. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which finds every
 * child by id and only then calls the private constructor. An instance therefore exists only when
 * all eight child views were found, and each field keeps the reference it was given for as long as
 * the binding lives.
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

public final class ActivityOutletSerializeBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout whose top element is another class fails there with a ClassCastException.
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
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityOutletSerializeBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOutletSerializeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller then adds getRoot() to a container or
    // passes it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutletSerializeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is asked for. The inflater still uses
    // the parent to build layout params, but it returns the layout's own root, which bind needs;
    // the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_outlet_serialize, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutletSerializeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, leaving id
    // holding the id that failed. For example, with the spinner absent, the first three lookups
    // succeed and the block is left right after id becomes R.id.spinner_Dealer_list.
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

      return new ActivityOutletSerializeBinding((LinearLayout) rootView, btnSubmitSerialize,
          headerTableNote, scrollView, spinnerDealerList, textView, textView10, textViewOutletQty,
          viewTableNote);
    }
    // Reached only through a break, so id is the last one assigned and getResourceName gives its
    // full "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
