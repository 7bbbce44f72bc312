/*
 * Inflates the activity_attendance layout and binds twelve child views, a button, a Circle, a
 * LinearLayout, two ImageViews, six TextViews and a nested ConstraintLayout, under a
 * ConstraintLayout root. Each inflate overload hands the inflated view to bind. bind resolves
 * every child by id in the same order as the constructor parameters and passes them all to the
 * private constructor. The first child that cannot be found aborts binding with a
 * NullPointerException carrying its resource name, so no instance ever has a null field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Circle;

public final class ActivityAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Circle circleCurve;

  @NonNull
  public final LinearLayout holderUploadInfo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView spAttendanceType;

  /**
   * A ConstraintLayout found among the root's children, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout tapbg;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView txtLatLon;

  @NonNull
  public final TextView txtMobileTime;

  @NonNull
  public final TextView txtServerTime;

  /**
   * The parameter order here must match the argument order in bind, since many neighbouring
   * parameters share the type TextView and a swap would still compile.
   */
  private ActivityAttendanceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull Circle circleCurve, @NonNull LinearLayout holderUploadInfo,
      @NonNull ImageView ivImage, @NonNull ImageView ivTop, @NonNull TextView spAttendanceType,
      @NonNull ConstraintLayout tapbg, @NonNull TextView tvType, @NonNull TextView tvUploadImage,
      @NonNull TextView txtLatLon, @NonNull TextView txtMobileTime,
      @NonNull TextView txtServerTime) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.circleCurve = circleCurve;
    this.holderUploadInfo = holderUploadInfo;
    this.ivImage = ivImage;
    this.ivTop = ivTop;
    this.spAttendanceType = spAttendanceType;
    this.tapbg = tapbg;
    this.tvType = tvType;
    this.tvUploadImage = tvUploadImage;
    this.txtLatLon = txtLatLon;
    this.txtMobileTime = txtMobileTime;
    this.txtServerTime = txtServerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching the view itself; attachment
    // happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Example: if txtLatLon is missing, the lookups from btnSubmit through tvUploadImage succeed
    // and the break leaves id at R.id.txtLatLon. The exception then names that resource, and
    // txtMobileTime and txtServerTime are never checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.circleCurve;
      // The generic findChildViewById infers the Circle type from the assignment, so a view with
      // this id of another type fails with ClassCastException instead of a missing-view error.
      Circle circleCurve = ViewBindings.findChildViewById(rootView, id);
      if (circleCurve == null) {
        break missingId;
      }

      id = R.id.holderUploadInfo;
      LinearLayout holderUploadInfo = ViewBindings.findChildViewById(rootView, id);
      if (holderUploadInfo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.spAttendanceType;
      TextView spAttendanceType = ViewBindings.findChildViewById(rootView, id);
      if (spAttendanceType == null) {
        break missingId;
      }

      id = R.id.tapbg;
      ConstraintLayout tapbg = ViewBindings.findChildViewById(rootView, id);
      if (tapbg == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUploadImage;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLon == null) {
        break missingId;
      }

      id = R.id.txtMobileTime;
      TextView txtMobileTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileTime == null) {
        break missingId;
      }

      id = R.id.txtServerTime;
      TextView txtServerTime = ViewBindings.findChildViewById(rootView, id);
      if (txtServerTime == null) {
        break missingId;
      }

      // The constructor is reached only after all twelve lookups pass, which is what lets every
      // field be marked NonNull.
      return new ActivityAttendanceBinding((ConstraintLayout) rootView, btnSubmit, circleCurve,
          holderUploadInfo, ivImage, ivTop, spAttendanceType, tapbg, tvType, tvUploadImage,
          txtLatLon, txtMobileTime, txtServerTime);
    }
    // getResourceName returns the qualified name of the id, giving a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
