/*
 * Gives typed access to the collection_type_cheque_input layout, whose ConstraintLayout root must
 * contain fourteen views: two LinearLayouts, a ConstraintLayout, a MaterialCardView, a Button, two
 * EditTexts, three ImageViews, a Spinner and three TextViews. The inflate overloads build the tree
 * from the layout and pass it to bind. bind looks up each child by ID in a fixed order and calls
 * the private constructor only when every lookup returns a view. The first missing ID ends bind
 * with an exception that carries its resource name, so a built binding has no null fields.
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

public final class CollectionTypeChequeInputBinding implements ViewBinding {
  /**
   * Top of the tree, cast to ConstraintLayout in bind; this is separate from holderPdfUpload,
   * which is a nested ConstraintLayout.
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
   * Private so that every instance passes through bind's null checks on all fourteen views.
   */
  private CollectionTypeChequeInputBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns ConstraintLayout, narrowing ViewBinding's View return type; the type matches the cast
   * in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static CollectionTypeChequeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, and the inflater is always told not to
   * attach. When attachToParent is true, the root is then added with parent.addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static CollectionTypeChequeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_type_cheque_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the type of the variable that receives it, so a view that has
   * the right ID but a different class, such as a TextView under ivTop, fails with
   * ClassCastException instead of reaching the missing-view message. Views are checked from
   * amountHolder to tvPdfPath, and only the first absent one is reported; for example, with
   * holderOr and tvAmount both missing, id holds R.id.holderOr. Only rootView's descendants are
   * searched.
   */
  @NonNull
  public static CollectionTypeChequeInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      // The root itself must be a ConstraintLayout; any other root type throws ClassCastException
      // here after all fourteen lookups have passed.
      return new CollectionTypeChequeInputBinding((ConstraintLayout) rootView, amountHolder,
          btnUploadPdf, edtChequeNo, edtSelectedDate, holderOr, holderPdfUpload, holderUpload,
          ivImage, ivImageBtn, ivTop, spBankName, tvAmount, tvChequeDate, tvPdfPath);
    }
    // Turns the stored ID into a "package:id/name" string, such as
    // "com.ralleria.wheel:id/holderOr", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
