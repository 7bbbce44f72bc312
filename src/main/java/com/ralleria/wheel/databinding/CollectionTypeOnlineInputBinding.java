/*
 * Holds typed references to the fourteen child views of the collection_type_online_input layout,
 * whose root is a ConstraintLayout, so callers can reach them as fields instead of repeating id
 * lookups. Both inflate overloads lead into bind, which looks each child up by id once. bind then
 * either builds the holder or throws, naming the first id it could not find. Once built, the
 * instance keeps no other state: each field points at a view inside the tree returned by
 * getRoot().
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class CollectionTypeOnlineInputBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind sets it from the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout amountHolder;

  @NonNull
  public final Button btnUploadPdf;

  @NonNull
  public final EditText edtChequeNo;

  @NonNull
  public final EditText edtSelectedDate;

  @NonNull
  public final LinearLayout holderOr;

  @NonNull
  public final ConstraintLayout holderPdfUpload;

  @NonNull
  public final MaterialCardView holderUpload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBtn;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final Spinner spBankName;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChequeDate;

  @NonNull
  public final TextView tvPdfPath;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after confirming that
   * every argument is non-null.
   */
  private CollectionTypeOnlineInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout amountHolder, @NonNull Button btnUploadPdf,
      @NonNull EditText edtChequeNo, @NonNull EditText edtSelectedDate,
      @NonNull LinearLayout holderOr, @NonNull ConstraintLayout holderPdfUpload,
      @NonNull MaterialCardView holderUpload, @NonNull ImageView ivImage,
      @NonNull ImageView ivImageBtn, @NonNull ImageView ivTop, @NonNull Spinner spBankName,
      @NonNull TextView tvAmount, @NonNull TextView tvChequeDate, @NonNull TextView tvPdfPath) {
    this.rootView = rootView;
    this.amountHolder = amountHolder;
    this.btnUploadPdf = btnUploadPdf;
    this.edtChequeNo = edtChequeNo;
    this.edtSelectedDate = edtSelectedDate;
    this.holderOr = holderOr;
    this.holderPdfUpload = holderPdfUpload;
    this.holderUpload = holderUpload;
    this.ivImage = ivImage;
    this.ivImageBtn = ivImageBtn;
    this.ivTop = ivTop;
    this.spBankName = spBankName;
    this.tvAmount = tvAmount;
    this.tvChequeDate = tvChequeDate;
    this.tvPdfPath = tvPdfPath;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static CollectionTypeOnlineInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static CollectionTypeOnlineInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs. parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.collection_type_online_input, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as attaching during inflation while
      // keeping root as the view handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionTypeOnlineInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed. The label and the later String can both be named missingId
    // because Java keeps labels and variables apart.
    missingId: {
      // Lookups run in field order, fourteen in all. If, say, tvAmount were absent, the first
      // eleven succeed, the twelfth sets id to R.id.tvAmount and breaks out, and tvChequeDate and
      // tvPdfPath are never looked up.
      id = R.id.amountHolder;
      LinearLayout amountHolder = ViewBindings.findChildViewById(rootView, id);
      if (amountHolder == null) {
        break missingId;
      }

      id = R.id.btnUploadPdf;
      Button btnUploadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPdf == null) {
        break missingId;
      }

      id = R.id.edtChequeNo;
      EditText edtChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (edtChequeNo == null) {
        break missingId;
      }

      id = R.id.edtSelectedDate;
      EditText edtSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectedDate == null) {
        break missingId;
      }

      id = R.id.holderOr;
      LinearLayout holderOr = ViewBindings.findChildViewById(rootView, id);
      if (holderOr == null) {
        break missingId;
      }

      id = R.id.holderPdfUpload;
      ConstraintLayout holderPdfUpload = ViewBindings.findChildViewById(rootView, id);
      if (holderPdfUpload == null) {
        break missingId;
      }

      id = R.id.holderUpload;
      MaterialCardView holderUpload = ViewBindings.findChildViewById(rootView, id);
      if (holderUpload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageBtn;
      ImageView ivImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBtn == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.spBankName;
      Spinner spBankName = ViewBindings.findChildViewById(rootView, id);
      if (spBankName == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvChequeDate;
      TextView tvChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChequeDate == null) {
        break missingId;
      }

      id = R.id.tvPdfPath;
      TextView tvPdfPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPdfPath == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new CollectionTypeOnlineInputBinding((ConstraintLayout) rootView, amountHolder,
          btnUploadPdf, edtChequeNo, edtSelectedDate, holderOr, holderPdfUpload, holderUpload,
          ivImage, ivImageBtn, ivTop, spBankName, tvAmount, tvChequeDate, tvPdfPath);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
