/*
 * Gives typed access to the views of the update-current-data form, a LinearLayout-rooted screen
 * with sixteen text inputs, seven spinners, two buttons, twenty-three text views and an embedded
 * toolbar, so callers need no findViewById lookups or casts. Control enters either through
 * inflate, which builds the tree from the layout resource and hands its root to bind, or through
 * bind directly on a tree that is already inflated. bind looks up every required child by id,
 * stops at the first one that is absent, and otherwise passes them all to the private constructor.
 * After that, the object only holds these final references and never changes them.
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

public final class ActivityUpdateCurrentDataBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * is given to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once by the constructor, which only bind calls,
   * after bind has rejected any null lookup, so every field is non-null for the object's whole
   * life.
   */
  @NonNull
  public final Button btnPicture;

  @NonNull
  public final Button btnSubmitUpdate;

  @NonNull
  public final EditText edtDOB;

  @NonNull
  public final EditText edtDlrCode;

  @NonNull
  public final EditText edtEducation;

  @NonNull
  public final EditText edtExperiance;

  @NonNull
  public final EditText edtFatherName;

  @NonNull
  public final EditText edtFormNo;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtNID;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOccupation;

  @NonNull
  public final EditText edtOperatorID;

  @NonNull
  public final EditText edtOpratorName;

  @NonNull
  public final EditText edtOrg;

  @NonNull
  public final EditText edtParmAddress;

  @NonNull
  public final EditText edtPreAddress;

  @NonNull
  public final EditText edtRefNo;

  /**
   * Wraps the included toolbar layout in its own binding object rather than exposing the raw View,
   * so the toolbar's children are reached through layToolbar's fields.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final Spinner spBloodGroup;

  /**
   * The district and thana spinners come in three pairs sharing the suffixes Dlr, Per and Prs; a
   * change to one pair in the layout needs the matching field, lookup and constructor argument
   * here.
   */
  @NonNull
  public final Spinner spDistrictDlr;

  @NonNull
  public final Spinner spDistrictPer;

  @NonNull
  public final Spinner spDistrictPrs;

  @NonNull
  public final Spinner spThanaDlr;

  @NonNull
  public final Spinner spThanaPer;

  @NonNull
  public final Spinner spThanaPrs;

  /**
   * Text views are declared in the same order bind looks them up, which is not numeric order (tv2
   * follows tv18, and tv13 and tv19 to tv21 have no field).
   */
  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv25;

  @NonNull
  public final TextView tv26;

  @NonNull
  public final TextView tv27;

  @NonNull
  public final TextView tv28;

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

  /**
   * Private so that bind is the only path that creates an instance, which is what guarantees the
   * non-null fields; the argument order must match the call at the end of bind exactly, since most
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityUpdateCurrentDataBinding(@NonNull LinearLayout rootView, @NonNull Button btnPicture,
      @NonNull Button btnSubmitUpdate, @NonNull EditText edtDOB, @NonNull EditText edtDlrCode,
      @NonNull EditText edtEducation, @NonNull EditText edtExperiance,
      @NonNull EditText edtFatherName, @NonNull EditText edtFormNo, @NonNull EditText edtMobile,
      @NonNull EditText edtNID, @NonNull EditText edtName, @NonNull EditText edtOccupation,
      @NonNull EditText edtOperatorID, @NonNull EditText edtOpratorName, @NonNull EditText edtOrg,
      @NonNull EditText edtParmAddress, @NonNull EditText edtPreAddress,
      @NonNull EditText edtRefNo, @NonNull ToolbarBinding layToolbar,
      @NonNull Spinner spBloodGroup, @NonNull Spinner spDistrictDlr, @NonNull Spinner spDistrictPer,
      @NonNull Spinner spDistrictPrs, @NonNull Spinner spThanaDlr, @NonNull Spinner spThanaPer,
      @NonNull Spinner spThanaPrs, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv12, @NonNull TextView tv14, @NonNull TextView tv15,
      @NonNull TextView tv16, @NonNull TextView tv17, @NonNull TextView tv18,
      @NonNull TextView tv2, @NonNull TextView tv22, @NonNull TextView tv23,
      @NonNull TextView tv24, @NonNull TextView tv25, @NonNull TextView tv26,
      @NonNull TextView tv27, @NonNull TextView tv28, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tv9) {
    this.rootView = rootView;
    this.btnPicture = btnPicture;
    this.btnSubmitUpdate = btnSubmitUpdate;
    this.edtDOB = edtDOB;
    this.edtDlrCode = edtDlrCode;
    this.edtEducation = edtEducation;
    this.edtExperiance = edtExperiance;
    this.edtFatherName = edtFatherName;
    this.edtFormNo = edtFormNo;
    this.edtMobile = edtMobile;
    this.edtNID = edtNID;
    this.edtName = edtName;
    this.edtOccupation = edtOccupation;
    this.edtOperatorID = edtOperatorID;
    this.edtOpratorName = edtOpratorName;
    this.edtOrg = edtOrg;
    this.edtParmAddress = edtParmAddress;
    this.edtPreAddress = edtPreAddress;
    this.edtRefNo = edtRefNo;
    this.layToolbar = layToolbar;
    this.spBloodGroup = spBloodGroup;
    this.spDistrictDlr = spDistrictDlr;
    this.spDistrictPer = spDistrictPer;
    this.spDistrictPrs = spDistrictPrs;
    this.spThanaDlr = spThanaDlr;
    this.spThanaPer = spThanaPer;
    this.spThanaPrs = spThanaPrs;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv2 = tv2;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv24 = tv24;
    this.tv25 = tv25;
    this.tv26 = tv26;
    this.tv27 = tv27;
    this.tv28 = tv28;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to place in the activity or
   * parent.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no LayoutParams from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static ActivityUpdateCurrentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it; with parent null and attachToParent false the tree is built standalone.
   */
  @NonNull
  public static ActivityUpdateCurrentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater use parent to build the
    // root's LayoutParams without attaching it, so attachment is decided by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_update_current_data, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing child, the root
      // stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree instead of inflating one; rootView must be a LinearLayout containing
   * every required id, or this throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivityUpdateCurrentDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and falling
    // through to the throw below; the id variable still holds the id of the lookup that failed.
    missingId: {
      // Assigning id before each lookup is what lets the error message name the exact missing
      // view; a new lookup added without this assignment would report the previous view's id
      // instead.
      id = R.id.btn_picture;
      // The lookup searches the descendants of rootView and returns null when nothing has this id;
      // the returned view is assigned to the declared type without a type check here.
      Button btnPicture = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order, so if several views are missing only the first in this
      // sequence is reported, for example btn_picture before any spinner.
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btn_submit_Update;
      Button btnSubmitUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitUpdate == null) {
        break missingId;
      }

      id = R.id.edt_DOB;
      EditText edtDOB = ViewBindings.findChildViewById(rootView, id);
      if (edtDOB == null) {
        break missingId;
      }

      id = R.id.edt_dlr_code;
      EditText edtDlrCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDlrCode == null) {
        break missingId;
      }

      id = R.id.edt_education;
      EditText edtEducation = ViewBindings.findChildViewById(rootView, id);
      if (edtEducation == null) {
        break missingId;
      }

      id = R.id.edt_Experiance;
      EditText edtExperiance = ViewBindings.findChildViewById(rootView, id);
      if (edtExperiance == null) {
        break missingId;
      }

      id = R.id.edt_Father_Name;
      EditText edtFatherName = ViewBindings.findChildViewById(rootView, id);
      if (edtFatherName == null) {
        break missingId;
      }

      id = R.id.edt_form_no;
      EditText edtFormNo = ViewBindings.findChildViewById(rootView, id);
      if (edtFormNo == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_NID;
      EditText edtNID = ViewBindings.findChildViewById(rootView, id);
      if (edtNID == null) {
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

      id = R.id.edt_Operator_ID;
      EditText edtOperatorID = ViewBindings.findChildViewById(rootView, id);
      if (edtOperatorID == null) {
        break missingId;
      }

      id = R.id.edt_Oprator_Name;
      EditText edtOpratorName = ViewBindings.findChildViewById(rootView, id);
      if (edtOpratorName == null) {
        break missingId;
      }

      id = R.id.edt_org;
      EditText edtOrg = ViewBindings.findChildViewById(rootView, id);
      if (edtOrg == null) {
        break missingId;
      }

      id = R.id.edt_parm_address;
      EditText edtParmAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtParmAddress == null) {
        break missingId;
      }

      id = R.id.edt_pre_address;
      EditText edtPreAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtPreAddress == null) {
        break missingId;
      }

      id = R.id.edt_ref_no;
      EditText edtRefNo = ViewBindings.findChildViewById(rootView, id);
      if (edtRefNo == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because it is the root of an included layout, whose
      // own children are resolved by the nested binding.
      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Any exception thrown inside ToolbarBinding.bind propagates out of this method unchanged
      // and is not turned into the missing-id message below.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      // From here on, every remaining lookup only runs if the toolbar was found and bound
      // successfully.
      id = R.id.sp_bloodGroup;
      Spinner spBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spBloodGroup == null) {
        break missingId;
      }

      id = R.id.sp_district_dlr;
      Spinner spDistrictDlr = ViewBindings.findChildViewById(rootView, id);
      if (spDistrictDlr == null) {
        break missingId;
      }

      id = R.id.sp_district_per;
      Spinner spDistrictPer = ViewBindings.findChildViewById(rootView, id);
      if (spDistrictPer == null) {
        break missingId;
      }

      id = R.id.sp_district_prs;
      Spinner spDistrictPrs = ViewBindings.findChildViewById(rootView, id);
      if (spDistrictPrs == null) {
        break missingId;
      }

      id = R.id.sp_thana_dlr;
      Spinner spThanaDlr = ViewBindings.findChildViewById(rootView, id);
      if (spThanaDlr == null) {
        break missingId;
      }

      id = R.id.sp_thana_per;
      Spinner spThanaPer = ViewBindings.findChildViewById(rootView, id);
      if (spThanaPer == null) {
        break missingId;
      }

      id = R.id.sp_thana_prs;
      Spinner spThanaPrs = ViewBindings.findChildViewById(rootView, id);
      if (spThanaPrs == null) {
        break missingId;
      }

      // The text views follow the same pattern; removing one from the layout makes every bind call
      // fail at this point, even though the view is only a label.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv24;
      TextView tv24 = ViewBindings.findChildViewById(rootView, id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv25;
      TextView tv25 = ViewBindings.findChildViewById(rootView, id);
      if (tv25 == null) {
        break missingId;
      }

      id = R.id.tv26;
      TextView tv26 = ViewBindings.findChildViewById(rootView, id);
      if (tv26 == null) {
        break missingId;
      }

      id = R.id.tv27;
      TextView tv27 = ViewBindings.findChildViewById(rootView, id);
      if (tv27 == null) {
        break missingId;
      }

      id = R.id.tv28;
      TextView tv28 = ViewBindings.findChildViewById(rootView, id);
      if (tv28 == null) {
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

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the root
      // passed in is not a LinearLayout, and this is checked after all the children.
      return new ActivityUpdateCurrentDataBinding((LinearLayout) rootView, btnPicture,
          btnSubmitUpdate, edtDOB, edtDlrCode, edtEducation, edtExperiance, edtFatherName, edtFormNo,
          edtMobile, edtNID, edtName, edtOccupation, edtOperatorID, edtOpratorName, edtOrg,
          edtParmAddress, edtPreAddress, edtRefNo, binding_layToolbar, spBloodGroup, spDistrictDlr,
          spDistrictPer, spDistrictPrs, spThanaDlr, spThanaPer, spThanaPrs, tv10, tv11, tv12, tv14,
          tv15, tv16, tv17, tv18, tv2, tv22, tv23, tv24, tv25, tv26, tv27, tv28, tv3, tv4, tv5, tv6,
          tv7, tv8, tv9);
    }
    // Turns the numeric id of the failed lookup into its full resource name, so the message
    // identifies the view by its name in the layout rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never hold a binding with
    // some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
