/*
 * Gives the activity_qroutlet_registration screen typed access to btnNext, a toolbar sub-layout
 * and three dropdown sub-layouts held as spnDistrict, spnThana and spnWard. Every field except
 * btnNext is a nested binding: bind finds the included view by id, passes it to
 * ToolbarBinding.bind or DropdownBinding.bind, and keeps the result instead of the view. bind
 * checks the ids in declaration order and throws NullPointerException naming the first one it
 * cannot find, so a returned instance always has all five fields set.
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

/**
 * @noinspection ALL
 */
public final class ActivityQroutletRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ToolbarBinding layToolbar;

  /**
   * The three dropdown fields are separate instances of one binding type, so code that fills one
   * must pick the matching field; this class shares no state between them.
   */
  @NonNull
  public final DropdownBinding spnDistrict;

  @NonNull
  public final DropdownBinding spnThana;

  @NonNull
  public final DropdownBinding spnWard;

  private ActivityQroutletRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ToolbarBinding layToolbar,
      @NonNull DropdownBinding spnDistrict, @NonNull DropdownBinding spnThana,
      @NonNull DropdownBinding spnWard) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layToolbar = layToolbar;
    this.spnDistrict = spnDistrict;
    this.spnThana = spnThana;
    this.spnWard = spnWard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQroutletRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQroutletRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root; when
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_qroutlet_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQroutletRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.spnDistrict;
      View spnDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spnDistrict == null) {
        break missingId;
      }
      // Each dropdown is wrapped right after its own lookup, so a missing spnWard throws only
      // after spnDistrict and spnThana have already been wrapped, and those wrappers are dropped.
      DropdownBinding binding_spnDistrict = DropdownBinding.bind(spnDistrict);

      id = R.id.spnThana;
      View spnThana = ViewBindings.findChildViewById(rootView, id);
      if (spnThana == null) {
        break missingId;
      }
      DropdownBinding binding_spnThana = DropdownBinding.bind(spnThana);

      id = R.id.spnWard;
      View spnWard = ViewBindings.findChildViewById(rootView, id);
      if (spnWard == null) {
        break missingId;
      }
      DropdownBinding binding_spnWard = DropdownBinding.bind(spnWard);

      // The root cast requires a LinearLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityQroutletRegistrationBinding((LinearLayout) rootView, btnNext,
          binding_layToolbar, binding_spnDistrict, binding_spnThana, binding_spnWard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
