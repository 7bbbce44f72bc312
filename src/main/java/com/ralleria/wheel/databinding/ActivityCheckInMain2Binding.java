/*
 * Wraps the views of the activity_check_in_main2 layout in typed final fields so callers reach
 * each button and text view without a findViewById call of their own. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up sixteen required children by id in a
 * fixed order and builds the object only once every one is found. The first lookup that returns
 * null ends the sequence with a NullPointerException naming that id, so the layout must contain
 * every id listed here and its root must be a LinearLayout.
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

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * same view instances for as long as it lives and holds no other state.
 */
public final class ActivityCheckInMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child that bind found under the id spelled the same way with
   * underscores dropped; for example, R.id.tv_Out_Id_1 becomes tvOutId1.
   */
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
   * Private, so a binding can only come from inflate or bind, which have already checked every
   * argument; the constructor itself checks nothing.
   */
  private ActivityCheckInMain2Binding(@NonNull LinearLayout rootView, @NonNull Button btnCheckIn,
      @NonNull Button btnNonProductive, @NonNull Button btnPrevious,
      @NonNull TextView textView001, @NonNull TextView textViewPrice,
      @NonNull TextView textViewPrice1, @NonNull TextView textv, @NonNull TextView tvOutId,
      @NonNull TextView tvOutId1, @NonNull TextView tvOutMobile, @NonNull TextView tvOutMobile1,
      @NonNull TextView tvOutName, @NonNull TextView tvOutName1, @NonNull TextView tvOutOwner,
      @NonNull TextView tvOutOwner1, @NonNull TextView tvOutOwnerMob) {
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
    return rootView;
  }

  @NonNull
  public static ActivityCheckInMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate always gets attachToRoot false, so it returns the layout's own root
   * rather than the parent, while a non-null parent still lets the root's layout params be
   * generated for it.
   */
  @NonNull
  public static ActivityCheckInMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_in_main2, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView, in the same order as the fields,
   * so the earliest missing id is the one reported.
   */
  @NonNull
  public static ActivityCheckInMain2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the failed id; if
    // textView_price1 is absent, the first five lookups succeed and id ends as
    // R.id.textView_price1.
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

      id = R.id.tv_Out_Owner_Mob;
      TextView tvOutOwnerMob = ViewBindings.findChildViewById(rootView, id);
      if (tvOutOwnerMob == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCheckInMain2Binding((LinearLayout) rootView, btnCheckIn, btnNonProductive,
          btnPrevious, textView001, textViewPrice, textViewPrice1, textv, tvOutId, tvOutId1,
          tvOutMobile, tvOutMobile1, tvOutName, tvOutName1, tvOutOwner, tvOutOwner1, tvOutOwnerMob);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, it propagates out of inflate as well, so a layout that lacks one of these
    // ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
