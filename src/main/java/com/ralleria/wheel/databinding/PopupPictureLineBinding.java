/*
 * Wraps an inflated popup_picture_line layout, whose root must be a LinearLayout, and exposes its
 * three ViewPagers, three Buttons and seventeen TextViews as public final fields. Callers get an
 * instance either from an inflate overload, which inflates the layout and hands the root to bind,
 * or from bind on a view tree they already hold. bind resolves every child ID before the private
 * constructor runs, so an instance never holds a null field. If any ID is absent, no instance is
 * made and a NullPointerException naming that ID is thrown.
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
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class PopupPictureLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is never null; the three
   * ViewPagers use the IDs IVSingleImage, IVSingleImage1 and IVSingleImage2.
   */
  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final ViewPager IVSingleImage1;

  @NonNull
  public final ViewPager IVSingleImage2;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView tvBldg;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEdu;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvFn;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvNid;

  @NonNull
  public final TextView tvParAd;

  @NonNull
  public final TextView tvParDis;

  @NonNull
  public final TextView tvParThan;

  @NonNull
  public final TextView tvPrsAd;

  @NonNull
  public final TextView tvPrsDis;

  @NonNull
  public final TextView tvPrsThan;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Only bind calls this, after all 23 lookups have succeeded, so it only has to store the
   * non-null views.
   */
  private PopupPictureLineBinding(@NonNull LinearLayout rootView, @NonNull ViewPager IVSingleImage,
      @NonNull ViewPager IVSingleImage1, @NonNull ViewPager IVSingleImage2,
      @NonNull Button btnClose, @NonNull Button btnUpdate, @NonNull Button btnVerify,
      @NonNull TextView tvBldg, @NonNull TextView tvDob, @NonNull TextView tvEdu,
      @NonNull TextView tvExpire, @NonNull TextView tvFn, @NonNull TextView tvMob,
      @NonNull TextView tvNid, @NonNull TextView tvParAd, @NonNull TextView tvParDis,
      @NonNull TextView tvParThan, @NonNull TextView tvPrsAd, @NonNull TextView tvPrsDis,
      @NonNull TextView tvPrsThan, @NonNull TextView txtDate, @NonNull TextView txtNote,
      @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.IVSingleImage1 = IVSingleImage1;
    this.IVSingleImage2 = IVSingleImage2;
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.btnVerify = btnVerify;
    this.tvBldg = tvBldg;
    this.tvDob = tvDob;
    this.tvEdu = tvEdu;
    this.tvExpire = tvExpire;
    this.tvFn = tvFn;
    this.tvMob = tvMob;
    this.tvNid = tvNid;
    this.tvParAd = tvParAd;
    this.tvParDis = tvParDis;
    this.tvParThan = tvParThan;
    this.tvPrsAd = tvPrsAd;
    this.tvPrsDis = tvPrsDis;
    this.tvPrsThan = tvPrsThan;
    this.txtDate = txtDate;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes produce no LayoutParams,
   * and the root stays detached until the caller adds it.
   */
  @NonNull
  public static PopupPictureLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPictureLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root. attachToRoot stays false because inflate
    // would otherwise return the parent instead of the layout root that bind and getRoot need, so
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.popup_picture_line, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPictureLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the error
    // path, and id always holds the ID last searched. Lookups run in field order and stop at the
    // first gap: if tv_edu is absent, the block breaks after the ninth lookup with id equal to
    // R.id.tv_edu, and the later IDs are never searched.
    missingId: {
      id = R.id.IVSingleImage;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // yields null when nothing matches. A match of the wrong class fails at this assignment with
      // a ClassCastException rather than at the null check.
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.IVSingleImage1;
      ViewPager IVSingleImage1 = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage1 == null) {
        break missingId;
      }

      id = R.id.IVSingleImage2;
      ViewPager IVSingleImage2 = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.tv_bldg;
      TextView tvBldg = ViewBindings.findChildViewById(rootView, id);
      if (tvBldg == null) {
        break missingId;
      }

      id = R.id.tv_dob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tv_edu;
      TextView tvEdu = ViewBindings.findChildViewById(rootView, id);
      if (tvEdu == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_fn;
      TextView tvFn = ViewBindings.findChildViewById(rootView, id);
      if (tvFn == null) {
        break missingId;
      }

      id = R.id.tv_mob;
      TextView tvMob = ViewBindings.findChildViewById(rootView, id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.tv_nid;
      TextView tvNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNid == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the mixed-case IDs tv_par_Ad and tv_PrsAd must match
      // the layout exactly.
      id = R.id.tv_par_Ad;
      TextView tvParAd = ViewBindings.findChildViewById(rootView, id);
      if (tvParAd == null) {
        break missingId;
      }

      id = R.id.tv_par_dis;
      TextView tvParDis = ViewBindings.findChildViewById(rootView, id);
      if (tvParDis == null) {
        break missingId;
      }

      id = R.id.tv_par_than;
      TextView tvParThan = ViewBindings.findChildViewById(rootView, id);
      if (tvParThan == null) {
        break missingId;
      }

      id = R.id.tv_PrsAd;
      TextView tvPrsAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPrsAd == null) {
        break missingId;
      }

      id = R.id.tv_prs_dis;
      TextView tvPrsDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPrsDis == null) {
        break missingId;
      }

      id = R.id.tv_prs_than;
      TextView tvPrsThan = ViewBindings.findChildViewById(rootView, id);
      if (tvPrsThan == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all child lookups succeed, so a root of another type
      // fails here with a ClassCastException rather than with the missing-ID message.
      return new PopupPictureLineBinding((LinearLayout) rootView, IVSingleImage, IVSingleImage1,
          IVSingleImage2, btnClose, btnUpdate, btnVerify, tvBldg, tvDob, tvEdu, tvExpire, tvFn,
          tvMob, tvNid, tvParAd, tvParDis, tvParThan, tvPrsAd, tvPrsDis, tvPrsThan, txtDate,
          txtNote, txtTitle, txtType);
    }
    // getResourceName returns the "package:type/entry" form, e.g. "com.ralleria.wheel:id/tv_nid" when
    // tv_nid is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads, which return its result. getResourceName itself throws
    // Resources.NotFoundException for an id it does not know.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
