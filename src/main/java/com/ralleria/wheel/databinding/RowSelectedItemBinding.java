package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * A view binding class for the {@code row_selected_item.xml} layout file.
 * <p>This class provides direct access to views using view binding in the Android development framework.</p>
 *
 * @see ViewBinding
 * @see LayoutInflater
 */
public final class RowSelectedItemBinding implements ViewBinding {
  /**
   * The root view of the layout file, which is always a {@link ConstraintLayout}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@code cardView} CardView.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The {@code holderTotal} LinearLayout.
   */
  @NonNull
  public final LinearLayout holderTotal;

  /**
   * The {@code imgAdd} ImageView.
   */
  @NonNull
  public final ImageView imgAdd;

  /**
   * The {@code imgMinus} ImageView.
   */
  @NonNull
  public final ImageView imgMinus;

  /**
   * The {@code ivCheckFoc} ImageView.
   */
  @NonNull
  public final ImageView ivCheckFoc;

  /**
   * The {@code ivStatus} ImageView.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * The {@code rateHolder} LinearLayout.
   */
  @NonNull
  public final LinearLayout rateHolder;

  /**
   * The {@code tvAmount} TextView.
   */
  @NonNull
  public final TextView tvAmount;

  /**
   * The {@code tvCodeName} TextView.
   */
  @NonNull
  public final TextView tvCodeName;

  /**
   * The {@code tvFocInfo} TextView.
   */
  @NonNull
  public final TextView tvFocInfo;

  /**
   * The {@code tvPds} TextView.
   */
  @NonNull
  public final TextView tvPds;

  /**
   * The {@code tvQuantity} TextView.
   */
  @NonNull
  public final TextView tvQuantity;

  /**
   * The {@code tvRate} TextView.
   */
  @NonNull
  public final TextView tvRate;

  /**
   * Private constructor called by the {@code bind} method to create an instance of {@link RowSelectedItemBinding}.
   *
   * @param rootView     The root view of the binding.
   * @param cardView     The {@code cardView} CardView.
   * @param holderTotal  The {@code holderTotal} LinearLayout.
   * @param imgAdd       The {@code imgAdd} ImageView.
   * @param imgMinus     The {@code imgMinus} ImageView.
   * @param ivCheckFoc   The {@code ivCheckFoc} ImageView.
   * @param ivStatus     The {@code ivStatus} ImageView.
   * @param rateHolder   The {@code rateHolder} LinearLayout.
   * @param tvAmount     The {@code tvAmount} TextView.
   * @param tvCodeName   The {@code tvCodeName} TextView.
   * @param tvFocInfo    The {@code tvFocInfo} TextView.
   * @param tvPds        The {@code tvPds} TextView.
   * @param tvQuantity   The {@code tvQuantity} TextView.
   * @param tvRate       The {@code tvRate} TextView.
   */
  private RowSelectedItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout holderTotal, @NonNull ImageView imgAdd, @NonNull ImageView imgMinus,
      @NonNull ImageView ivCheckFoc, @NonNull ImageView ivStatus,
      @NonNull LinearLayout rateHolder, @NonNull TextView tvAmount,
      @NonNull TextView tvCodeName, @NonNull TextView tvFocInfo, @NonNull TextView tvPds,
      @NonNull TextView tvQuantity, @NonNull TextView tvRate) {
    // Only bind calls this, and only after every child view has been found, so no field is ever
    // null.
    this.rootView = rootView;
    this.cardView = cardView;
    this.holderTotal = holderTotal;
    this.imgAdd = imgAdd;
    this.imgMinus = imgMinus;
    this.ivCheckFoc = ivCheckFoc;
    this.ivStatus = ivStatus;
    this.rateHolder = rateHolder;
    this.tvAmount = tvAmount;
    this.tvCodeName = tvCodeName;
    this.tvFocInfo = tvFocInfo;
    this.tvPds = tvPds;
    this.tvQuantity = tvQuantity;
    this.tvRate = tvRate;
  }

  /**
   * Gets the root view of this binding.
   *
   * @return The root view, which is always a {@link ConstraintLayout}.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater to use.
   * @return New instance of {@link RowSelectedItemBinding}.
   */
  @NonNull
  public static RowSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into layout params. The
    // row comes back unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater to use.
   * @param parent   The parent ViewGroup.
   * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
   * @return New instance of {@link RowSelectedItemBinding}.
   */
  @NonNull
  public static RowSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the inflated row, and bind would search the wrong root. Passing parent still lets the root's
    // layout_* attributes produce layout params.
    View root = inflater.inflate(R.layout.row_selected_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. The row is added
      // before bind runs, so if a required view is missing, the row stays in parent when the
      // exception propagates.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind view to the {@link RowSelectedItemBinding} by mapping the layout views.
   *
   * @param rootView The root view of the layout file.
   * @return New instance of {@link RowSelectedItemBinding}.
   * @throws NullPointerException If any required views are missing in the root view.
   */
  @NonNull
  public static RowSelectedItemBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    int id;
    // Lookups run in this order and stop at the first missing view. Only that view is reported,
    // even if several are absent. Each break skips the return and falls through to the throw below
    // the block.
    missingId:
    {
      id = R.id.cardView;
      // Null means no descendant of rootView has this ID. The result takes the variable's type, so
      // a view of another class under this ID fails with ClassCastException instead.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.holderTotal;
      LinearLayout holderTotal = ViewBindings.findChildViewById(rootView, id);
      if (holderTotal == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgMinus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.ivCheckFoc;
      ImageView ivCheckFoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckFoc == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.rateHolder;
      LinearLayout rateHolder = ViewBindings.findChildViewById(rootView, id);
      if (rateHolder == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCodeName;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tvFocInfo;
      TextView tvFocInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFocInfo == null) {
        break missingId;
      }

      id = R.id.tvPds;
      TextView tvPds = ViewBindings.findChildViewById(rootView, id);
      if (tvPds == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing view is reported before a
      // root that is not a ConstraintLayout would raise ClassCastException.
      return new RowSelectedItemBinding((ConstraintLayout) rootView, cardView, holderTotal, imgAdd,
          imgMinus, ivCheckFoc, ivStatus, rateHolder, tvAmount, tvCodeName, tvFocInfo, tvPds,
          tvQuantity, tvRate);
    }
    // The full resource name, such as com.ralleria.wheel:id/tvRate, makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
