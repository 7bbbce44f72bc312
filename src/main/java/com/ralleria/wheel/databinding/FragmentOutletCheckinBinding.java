/*
 * Binds the fragment_outlet_checkin layout under a LinearLayout root, turning three buttons and
 * thirteen text views into public final fields. inflate creates the view tree and calls bind,
 * which looks up each of the sixteen ids in turn. bind calls the private constructor only once
 * every view has been found, and a missing view aborts the binding with an exception naming its
 * id. The ids are spelled differently from the fields (btn_CheckIn for btnCheckIn, tv_Out_Id_1 for
 * tvOutId1), so searching the layout for a field name will not find its id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentOutletCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final Button btnNonProductive;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final TextView textView001;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrice1;

  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView tvOutId;

  @NonNull
  public final TextView tvOutId1;

  @NonNull
  public final TextView tvOutMobile;

  @NonNull
  public final TextView tvOutMobile1;

  @NonNull
  public final TextView tvOutName;

  @NonNull
  public final TextView tvOutName1;

  @NonNull
  public final TextView tvOutOwner;

  @NonNull
  public final TextView tvOutOwner1;

  @NonNull
  public final TextView tvOutOwnerMob;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private FragmentOutletCheckinBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnNonProductive, @NonNull Button btnPrevious, @NonNull TextView textView001,
      @NonNull TextView textViewPrice, @NonNull TextView textViewPrice1, @NonNull TextView textv,
      @NonNull TextView tvOutId, @NonNull TextView tvOutId1, @NonNull TextView tvOutMobile,
      @NonNull TextView tvOutMobile1, @NonNull TextView tvOutName, @NonNull TextView tvOutName1,
      @NonNull TextView tvOutOwner, @NonNull TextView tvOutOwner1,
      @NonNull TextView tvOutOwnerMob) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnNonProductive = btnNonProductive;
    this.btnPrevious = btnPrevious;
    this.textView001 = textView001;
    this.textViewPrice = textViewPrice;
    this.textViewPrice1 = textViewPrice1;
    this.textv = textv;
    this.tvOutId = tvOutId;
    this.tvOutId1 = tvOutId1;
    this.tvOutMobile = tvOutMobile;
    this.tvOutMobile1 = tvOutMobile1;
    this.tvOutName = tvOutName;
    this.tvOutName1 = tvOutName1;
    this.tvOutOwner = tvOutOwner;
    this.tvOutOwner1 = tvOutOwner1;
    this.tvOutOwnerMob = tvOutOwnerMob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentOutletCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutletCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false gives root layout params suited to parent. With
    // attachToParent true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_outlet_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutletCheckinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order. If the three buttons are present but textView001 is missing,
    // id is R.id.textView001 at the break, and the remaining twelve ids are not searched.
    missingId: {
      id = R.id.btn_CheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnNonProductive;
      Button btnNonProductive = ViewBindings.findChildViewById(rootView, id);
      if (btnNonProductive == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.textView001;
      TextView textView001 = ViewBindings.findChildViewById(rootView, id);
      if (textView001 == null) {
        break missingId;
      }

      id = R.id.textView_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textView_price1;
      TextView textViewPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice1 == null) {
        break missingId;
      }

      id = R.id.textv;
      TextView textv = ViewBindings.findChildViewById(rootView, id);
      if (textv == null) {
        break missingId;
      }

      id = R.id.tv_Out_Id;
      TextView tvOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvOutId == null) {
        break missingId;
      }

      // tv_Out_Id_1 has an underscore before the digit, while tv_Out_mobile1 and tv_Out_name1 do
      // not. Each id must match the layout exactly.
      id = R.id.tv_Out_Id_1;
      TextView tvOutId1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutId1 == null) {
        break missingId;
      }

      id = R.id.tv_Out_mobile;
      TextView tvOutMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMobile == null) {
        break missingId;
      }

      id = R.id.tv_Out_mobile1;
      TextView tvOutMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutMobile1 == null) {
        break missingId;
      }

      id = R.id.tv_Out_name;
      TextView tvOutName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName == null) {
        break missingId;
      }

      id = R.id.tv_Out_name1;
      TextView tvOutName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutName1 == null) {
        break missingId;
      }

      id = R.id.tv_Out_Owner;
      TextView tvOutOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwner == null) {
        break missingId;
      }

      id = R.id.tv_Out_Owner1;
      TextView tvOutOwner1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwner1 == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all sixteen views were found.
      id = R.id.tv_Out_Owner_Mob;
      TextView tvOutOwnerMob = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwnerMob == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Since thirteen of them are
      // TextViews, swapping two still compiles but binds the wrong views to the fields.
      return new FragmentOutletCheckinBinding((LinearLayout) rootView, btnCheckIn, btnNonProductive,
          btnPrevious, textView001, textViewPrice, textViewPrice1, textv, tvOutId, tvOutId1,
          tvOutMobile, tvOutMobile1, tvOutName, tvOutName1, tvOutOwner, tvOutOwner1, tvOutOwnerMob);
    }
    // getResourceName turns the int id back into its full resource name. If the id has no name, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
