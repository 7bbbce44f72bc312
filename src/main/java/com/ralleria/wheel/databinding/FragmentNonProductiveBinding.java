/*
 * Binds the fragment_non_productive layout, whose root is a LinearLayout, to typed fields for its
 * required children, including one nested DropdownBinding built from the layReason view. inflate
 * creates the tree and hands it to bind. bind checks each child in a fixed order and builds the
 * object only when all are present.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentNonProductiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText EditTextRemrk;

  @NonNull
  public final Button btnSubmitOrder;

  /**
   * Not a child: bind sets this to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout fgHome;

  @NonNull
  public final DropdownBinding layReason;

  @NonNull
  public final TextView restRemark;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvLocation;

  private FragmentNonProductiveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText EditTextRemrk, @NonNull Button btnSubmitOrder,
      @NonNull LinearLayout fgHome, @NonNull DropdownBinding layReason,
      @NonNull TextView restRemark, @NonNull TextView textView3, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.EditTextRemrk = EditTextRemrk;
    this.btnSubmitOrder = btnSubmitOrder;
    this.fgHome = fgHome;
    this.layReason = layReason;
    this.restRemark = restRemark;
    this.textView3 = textView3;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonProductiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonProductiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. Adding to it is a
    // separate step, and with attachToParent true a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_non_productive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonProductiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.EditText_remrk;
      EditText EditTextRemrk = ViewBindings.findChildViewById(rootView, id);
      if (EditTextRemrk == null) {
        break missingId;
      }

      id = R.id.btn_SubmitOrder;
      Button btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      // No lookup is made for fgHome. The root is cast at this point, so a root that is not a
      // LinearLayout throws ClassCastException before layReason and the later IDs are checked.
      LinearLayout fgHome = (LinearLayout) rootView;

      id = R.id.layReason;
      View layReason = ViewBindings.findChildViewById(rootView, id);
      if (layReason == null) {
        break missingId;
      }
      // The found view is handed on to DropdownBinding.bind, and the nested binding object, not
      // the view, is what gets stored in layReason.
      DropdownBinding binding_layReason = DropdownBinding.bind(layReason);

      id = R.id.rest_remark;
      TextView restRemark = ViewBindings.findChildViewById(rootView, id);
      if (restRemark == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentNonProductiveBinding((LinearLayout) rootView, EditTextRemrk,
          btnSubmitOrder, fgHome, binding_layReason, restRemark, textView3, tvLocation);
    }
    // Because id is reassigned before each lookup, it names the failed view. If the first lookup
    // fails, the message carries the resource name of EditText_remrk, not the field name
    // EditTextRemrk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
