/*
 * Holds typed references to the child views of the fragment_signature layout under a
 * ConstraintLayout root. There are two SignaturePad views, one suffixed Cust and one SR, each with
 * its own clear and save Button, plus two TextViews. Both inflate methods end in bind, which looks
 * up all eight children by id and throws on the first missing one. The binding is built only when
 * every view exists.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralleria.wheel.R;

public final class FragmentSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Buttons come in Cust and SR pairs that match the two pads. The layout ids use underscores,
   * such as clear_button_Cust, while the field names are camel case.
   */
  @NonNull
  public final Button clearButtonCust;

  @NonNull
  public final Button clearButtonSR;

  @NonNull
  public final Button saveButtonCust;

  @NonNull
  public final Button saveButtonSR;

  /**
   * SignaturePad views are found by the same generic lookup as the platform widgets; a view with
   * the id but of another class would fail with ClassCastException on assignment.
   */
  @NonNull
  public final SignaturePad signaturePadCust;

  @NonNull
  public final SignaturePad signaturePadSR;

  /**
   * The plain id textView gives the field of the same name, while tvWorkingDay is a second
   * TextView.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvWorkingDay;

  private FragmentSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clearButtonCust, @NonNull Button clearButtonSR,
      @NonNull Button saveButtonCust, @NonNull Button saveButtonSR,
      @NonNull SignaturePad signaturePadCust, @NonNull SignaturePad signaturePadSR,
      @NonNull TextView textView, @NonNull TextView tvWorkingDay) {
    this.rootView = rootView;
    this.clearButtonCust = clearButtonCust;
    this.clearButtonSR = clearButtonSR;
    this.saveButtonCust = saveButtonCust;
    this.saveButtonSR = saveButtonSR;
    this.signaturePadCust = signaturePadCust;
    this.signaturePadSR = signaturePadSR;
    this.textView = textView;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root while using parent for layout
    // params; attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run clear, save and pad for Cust before SR, then the two TextViews. Any null result
    // jumps to the throw with id still set, so a missing save_button_SR is reported before a
    // missing tvWorkingDay.
    missingId: {
      id = R.id.clear_button_Cust;
      Button clearButtonCust = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonCust == null) {
        break missingId;
      }

      id = R.id.clear_button_SR;
      Button clearButtonSR = ViewBindings.findChildViewById(rootView, id);
      if (clearButtonSR == null) {
        break missingId;
      }

      id = R.id.save_button_Cust;
      Button saveButtonCust = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCust == null) {
        break missingId;
      }

      id = R.id.save_button_SR;
      Button saveButtonSR = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonSR == null) {
        break missingId;
      }

      id = R.id.signature_pad_Cust;
      SignaturePad signaturePadCust = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadCust == null) {
        break missingId;
      }

      id = R.id.signature_pad_SR;
      SignaturePad signaturePadSR = ViewBindings.findChildViewById(rootView, id);
      if (signaturePadSR == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded, so every public field is non-null.
      return new FragmentSignatureBinding((ConstraintLayout) rootView, clearButtonCust, clearButtonSR,
          saveButtonCust, saveButtonSR, signaturePadCust, signaturePadSR, textView, tvWorkingDay);
    }
    // The message uses the layout's resource name, not the field name. A missing clearButtonCust
    // is reported as package:id/clear_button_Cust.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
