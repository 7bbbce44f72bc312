/*
 * Wraps the fragment_update_outlet_edit layout, whose LinearLayout root holds 32 required views:
 * three Buttons, two CardViews, a plain EditText, two TextInputEditTexts, five ImageViews, two
 * TextInputLayouts, a ConstraintLayout, three inner LinearLayouts, a ScrollView and twelve
 * TextViews. Both inflate overloads funnel into bind. Bind searches below the root for each id in
 * a fixed order sorted by id name. It then either builds the object through the private
 * constructor or throws for the first id absent. Callers reach the widgets through the public
 * final fields and the whole tree through getRoot.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralleria.wheel.R;

public final class FragmentUpdateOutletEditBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to LinearLayout. All 32 views below are found beneath
   * it, and getRoot returns it so the caller can attach the whole tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinuePhn;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final CardView cardVerifyOtp;

  @NonNull
  public final CardView cardVerifyPhone;

  /**
   * Declared as a plain EditText, while the other two input fields are TextInputEditText. The
   * declared class must be the layout widget's class or a superclass of it, because the assignment
   * in bind casts to it.
   */
  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final TextInputEditText edtPhoneForVerify;

  @NonNull
  public final ImageView ivCancelVerifyOtp;

  @NonNull
  public final ImageView ivCancelVerifyPhone;

  /**
   * Found under the resource id ivOtp_otp. The field name drops the underscore and capitalises the
   * next letter, so searching the layout for ivOtpOtp finds nothing.
   */
  @NonNull
  public final ImageView ivOtpOtp;

  /**
   * Same rule as ivOtpOtp: the layout id is ivOtp_phone.
   */
  @NonNull
  public final ImageView ivOtpPhone;

  @NonNull
  public final ImageView ivOutlet;

  /**
   * The id layDetails also appears in FragmentUpdateOutletEdit2Binding. Each binding looks it up
   * only beneath its own root, so the two do not clash.
   */
  @NonNull
  public final ConstraintLayout layDetails;

  @NonNull
  public final LinearLayout layDetailsForm;

  @NonNull
  public final LinearLayout layOTPsubmit;

  @NonNull
  public final LinearLayout layVerifyPhone;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText textInputEditTextOtp;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextInputLayout textInputLayoutPhoneOtp;

  @NonNull
  public final TextView textView001;

  @NonNull
  public final TextView textView09;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvHints;

  @NonNull
  public final TextView tvHintsOtp;

  @NonNull
  public final TextView tvOutletAddress;

  @NonNull
  public final TextView tvOutletCode;

  @NonNull
  public final TextView tvOutletName;

  @NonNull
  public final TextView tvOwnerName;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, and the call at the
   * end of bind passes them positionally. Many share a type, with twelve TextViews in a row, so
   * swapping two arguments still compiles and silently cross-wires fields.
   */
  private FragmentUpdateOutletEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinuePhn, @NonNull Button btnNext, @NonNull Button btnSubmitOtp,
      @NonNull CardView cardVerifyOtp, @NonNull CardView cardVerifyPhone,
      @NonNull EditText edtMobile, @NonNull TextInputEditText edtPhoneForVerify,
      @NonNull ImageView ivCancelVerifyOtp, @NonNull ImageView ivCancelVerifyPhone,
      @NonNull ImageView ivOtpOtp, @NonNull ImageView ivOtpPhone, @NonNull ImageView ivOutlet,
      @NonNull ConstraintLayout layDetails, @NonNull LinearLayout layDetailsForm,
      @NonNull LinearLayout layOTPsubmit, @NonNull LinearLayout layVerifyPhone,
      @NonNull ScrollView scrollView, @NonNull TextInputEditText textInputEditTextOtp,
      @NonNull TextInputLayout textInputLayoutPhone,
      @NonNull TextInputLayout textInputLayoutPhoneOtp, @NonNull TextView textView001,
      @NonNull TextView textView09, @NonNull TextView textView13, @NonNull TextView textView15,
      @NonNull TextView textView17, @NonNull TextView textView9, @NonNull TextView tvHints,
      @NonNull TextView tvHintsOtp, @NonNull TextView tvOutletAddress,
      @NonNull TextView tvOutletCode, @NonNull TextView tvOutletName,
      @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.btnContinuePhn = btnContinuePhn;
    this.btnNext = btnNext;
    this.btnSubmitOtp = btnSubmitOtp;
    this.cardVerifyOtp = cardVerifyOtp;
    this.cardVerifyPhone = cardVerifyPhone;
    this.edtMobile = edtMobile;
    this.edtPhoneForVerify = edtPhoneForVerify;
    this.ivCancelVerifyOtp = ivCancelVerifyOtp;
    this.ivCancelVerifyPhone = ivCancelVerifyPhone;
    this.ivOtpOtp = ivOtpOtp;
    this.ivOtpPhone = ivOtpPhone;
    this.ivOutlet = ivOutlet;
    this.layDetails = layDetails;
    this.layDetailsForm = layDetailsForm;
    this.layOTPsubmit = layOTPsubmit;
    this.layVerifyPhone = layVerifyPhone;
    this.scrollView = scrollView;
    this.textInputEditTextOtp = textInputEditTextOtp;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.textInputLayoutPhoneOtp = textInputLayoutPhoneOtp;
    this.textView001 = textView001;
    this.textView09 = textView09;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView9 = textView9;
    this.tvHints = tvHints;
    this.tvHintsOtp = tvHintsOtp;
    this.tvOutletAddress = tvOutletAddress;
    this.tvOutletCode = tvOutletCode;
    this.tvOutletName = tvOutletName;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateOutletEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root's layout_ attributes get no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateOutletEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than the
    // parent; the parent only supplies LayoutParams. A true attachToParent with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_update_outlet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateOutletEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every search, so on breaking out it holds the id of the lookup that
    // returned null. The sequence is sorted by id name, so with btnNext and tvHints both missing,
    // btnNext is the one reported.
    missingId: {
      id = R.id.btnContinuePhn;
      // The generic result of findChildViewById is cast to the declared type on assignment. If the
      // layout holds a different widget class under this id, a ClassCastException is thrown here
      // rather than the missing-view exception.
      Button btnContinuePhn = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuePhn == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmitOtp;
      Button btnSubmitOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOtp == null) {
        break missingId;
      }

      id = R.id.cardVerifyOtp;
      CardView cardVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyOtp == null) {
        break missingId;
      }

      id = R.id.cardVerifyPhone;
      CardView cardVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardVerifyPhone == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtPhoneForVerify;
      // Typed as TextInputEditText, so a layout that swaps in a plain EditText under this id
      // throws ClassCastException at this assignment.
      TextInputEditText edtPhoneForVerify = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneForVerify == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyOtp;
      ImageView ivCancelVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyOtp == null) {
        break missingId;
      }

      id = R.id.ivCancelVerifyPhone;
      ImageView ivCancelVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelVerifyPhone == null) {
        break missingId;
      }

      id = R.id.ivOtp_otp;
      ImageView ivOtpOtp = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpOtp == null) {
        break missingId;
      }

      id = R.id.ivOtp_phone;
      ImageView ivOtpPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivOtpPhone == null) {
        break missingId;
      }

      id = R.id.ivOutlet;
      ImageView ivOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivOutlet == null) {
        break missingId;
      }

      id = R.id.layDetails;
      ConstraintLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layDetailsForm;
      LinearLayout layDetailsForm = ViewBindings.findChildViewById(rootView, id);
      if (layDetailsForm == null) {
        break missingId;
      }

      id = R.id.layOTPsubmit;
      LinearLayout layOTPsubmit = ViewBindings.findChildViewById(rootView, id);
      if (layOTPsubmit == null) {
        break missingId;
      }

      id = R.id.layVerifyPhone;
      LinearLayout layVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (layVerifyPhone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The search reaches views at any depth below the root. A widget nested inside another
      // container is found without first looking up that container.
      id = R.id.textInputEditTextOtp;
      TextInputEditText textInputEditTextOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextOtp == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhone;
      TextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayoutPhoneOtp;
      TextInputLayout textInputLayoutPhoneOtp = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPhoneOtp == null) {
        break missingId;
      }

      id = R.id.textView001;
      TextView textView001 = ViewBindings.findChildViewById(rootView, id);
      if (textView001 == null) {
        break missingId;
      }

      id = R.id.textView09;
      TextView textView09 = ViewBindings.findChildViewById(rootView, id);
      if (textView09 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // textView9 is looked up after textView17 because the order compares id names character by
      // character, not by numeric value.
      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvHints;
      TextView tvHints = ViewBindings.findChildViewById(rootView, id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tvHintsOtp;
      TextView tvHintsOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvHintsOtp == null) {
        break missingId;
      }

      id = R.id.tvOutletAddress;
      TextView tvOutletAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletAddress == null) {
        break missingId;
      }

      id = R.id.tvOutletCode;
      TextView tvOutletCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletCode == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The cast to LinearLayout happens last, so a
      // root of another class fails with ClassCastException after the full search instead of
      // naming a missing id.
      return new FragmentUpdateOutletEditBinding((LinearLayout) rootView, btnContinuePhn, btnNext,
          btnSubmitOtp, cardVerifyOtp, cardVerifyPhone, edtMobile, edtPhoneForVerify,
          ivCancelVerifyOtp, ivCancelVerifyPhone, ivOtpOtp, ivOtpPhone, ivOutlet, layDetails,
          layDetailsForm, layOTPsubmit, layVerifyPhone, scrollView, textInputEditTextOtp,
          textInputLayoutPhone, textInputLayoutPhoneOtp, textView001, textView09, textView13,
          textView15, textView17, textView9, tvHints, tvHintsOtp, tvOutletAddress, tvOutletCode,
          tvOutletName, tvOwnerName);
    }
    // Gives the entry name, e.g. "com.ralleria.wheel:id/tvOwnerName", rather than a bare int in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named. Fixing it and rerunning may surface the next one,
    // because the lookups after the break never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
