/*
 * Gives typed access to the delivery_foreign_site_list layout: a ConstraintLayout root with a
 * card, two image views and four text views. inflate creates the tree and delegates to bind,
 * optionally adding the tree to a parent first. bind looks up the seven required children in a
 * fixed order and passes them to the private constructor.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class DeliveryForeignSiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after each child lookup has returned non-null.
   */
  private DeliveryForeignSiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgMap, @NonNull ImageView ivStatus,
      @NonNull TextView tvCode, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgMap = imgMap;
    this.ivStatus = ivStatus;
    this.tvCode = tvCode;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root ConstraintLayout for the caller to attach or display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), leaving the view detached.
   */
  @NonNull
  public static DeliveryForeignSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent fails at parent.addView.
   */
  @NonNull
  public static DeliveryForeignSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root, while parent still
    // shapes its layout parameters. Attaching, when requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.delivery_foreign_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding whose seven child references are all non-null, or throws. A
   * NullPointerException names the first absent ID, and a ClassCastException means the root is the
   * wrong type.
   */
  @NonNull
  public static DeliveryForeignSiteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID being searched, so any break below leaves it pointing at the missing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and only then is rootView cast to
      // ConstraintLayout.
      return new DeliveryForeignSiteListBinding((ConstraintLayout) rootView, cardView, imgMap,
          ivStatus, tvCode, tvDistance, tvName, tvTotal);
    }
    // Example: if tvDistance is absent, id still holds R.id.tvDistance, and the message ends with
    // its resource name of the form package:id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
