/*
 * Gives typed access to the views of the activity_new_user_entry layout, whose root is a
 * LinearLayout. Beneath it sit text fields, spinners, a button, a nested toolbar and eleven text
 * views. inflate builds the view tree and passes it to bind, which finds each required child by
 * id, wraps the toolbar child in a ToolbarBinding and hands all of them to the private
 * constructor. Layout ids are mostly snake_case, such as edt_pre_address, while the fields are
 * camelCase, such as edtPreAddress. If any child is absent, bind throws a NullPointerException
 * naming that id, so a returned binding has every field non-null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityNewUserEntryBinding implements ViewBinding {
  /**
   * The LinearLayout handed to bind and returned by getRoot; bind's cast requires the layout root
   * to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitNext2;

  @NonNull
  public final EditText edtEducation;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOccupation;

  @NonNull
  public final EditText edtPreAddress;

  /**
   * Holds the nested ToolbarBinding, not the toolbar View, so the toolbar's views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final Spinner spBloodGroup;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final Spinner spMistiriType;

  @NonNull
  public final Spinner spThana;

  /**
   * tv1 to tv10 are kept in string order, so tv10 sits between tv1 and tv2 here, in the
   * constructor and in bind.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvLastEntry;

  /**
   * Arguments are matched by position, and many share the type TextView or EditText, so reordering
   * them would still compile but bind the wrong views.
   */
  private ActivityNewUserEntryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitNext2, @NonNull EditText edtEducation, @NonNull EditText edtMobile,
      @NonNull EditText edtName, @NonNull EditText edtOccupation, @NonNull EditText edtPreAddress,
      @NonNull ToolbarBinding layToolbar, @NonNull Spinner spBloodGroup,
      @NonNull Spinner spDistrict, @NonNull Spinner spMistiriType, @NonNull Spinner spThana,
      @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7,
      @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvLastEntry) {
    this.rootView = rootView;
    this.btnSubmitNext2 = btnSubmitNext2;
    this.edtEducation = edtEducation;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtOccupation = edtOccupation;
    this.edtPreAddress = edtPreAddress;
    this.layToolbar = layToolbar;
    this.spBloodGroup = spBloodGroup;
    this.spDistrict = spDistrict;
    this.spMistiriType = spMistiriType;
    this.spThana = spThana;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvLastEntry = tvLastEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewUserEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only supplies layout parameters, then attaches the root
   * itself; attachToParent true with a null parent makes addView run on null.
   */
  @NonNull
  public static ActivityNewUserEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_user_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewUserEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.btn_submit_next2;
      Button btnSubmitNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitNext2 == null) {
        break missingId;
      }

      id = R.id.edt_education;
      EditText edtEducation = ViewBindings.findChildViewById(rootView, id);
      if (edtEducation == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_occupation;
      EditText edtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (edtOccupation == null) {
        break missingId;
      }

      id = R.id.edt_pre_address;
      EditText edtPreAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPreAddress == null) {
        break missingId;
      }

      // Found as a plain View and only then wrapped, so ToolbarBinding.bind is never given null.
      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.sp_bloodGroup;
      Spinner spBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spBloodGroup == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spDistrict == null) {
        break missingId;
      }

      // The id sp_Mistiri_Type keeps its mixed case, while the field is spMistiriType.
      id = R.id.sp_Mistiri_Type;
      Spinner spMistiriType = ViewBindings.findChildViewById(rootView, id);
      if (spMistiriType == null) {
        break missingId;
      }

      id = R.id.sp_thana;
      Spinner spThana = ViewBindings.findChildViewById(rootView, id);
      if (spThana == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Checked before tv2, so a layout lacking both tv10 and tv2 is reported as missing tv10.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      // Last required view; passing this check means all 22 lookups succeeded.
      id = R.id.tv_last_entry;
      TextView tvLastEntry = ViewBindings.findChildViewById(rootView, id);
      if (tvLastEntry == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing child is reported before a root that
      // is not a LinearLayout fails with ClassCastException.
      return new ActivityNewUserEntryBinding((LinearLayout) rootView, btnSubmitNext2, edtEducation,
          edtMobile, edtName, edtOccupation, edtPreAddress, binding_layToolbar, spBloodGroup,
          spDistrict, spMistiriType, spThana, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9,
          tvLastEntry);
    }
    // Reached only through a break; the name has the package:type/entry form, for example one
    // ending in id/edt_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
