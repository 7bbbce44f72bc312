/*
 * Binds the views of the route_list_item layout, whose root is a LinearLayout, to six typed public
 * fields. The inflate overloads build the tree from that layout and hand its root to bind. Bind
 * resolves each id in declaration order and either constructs the holder or throws a
 * NullPointerException naming the first id it misses.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class RouteListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id card_view, not cardView, so a missing card is reported as card_view in the
   * exception text.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtDayName;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSL;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private RouteListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtDayName, @NonNull TextView txtId,
      @NonNull TextView txtName, @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtDayName = txtDayName;
    this.txtId = txtId;
    this.txtName = txtName;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root is left detached and the
    // caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_list_item, parent, false);
    // The inflater was told not to attach, so it returned the layout root itself rather than the
    // parent, and that root is what bind receives. A true flag with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If both txtId and txtSL are missing, txtId is reported, because its lookup runs fourth and
    // txtSL's runs last.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtDayName;
      TextView txtDayName = ViewBindings.findChildViewById(rootView, id);
      if (txtDayName == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new RouteListItemBinding((LinearLayout) rootView, cardView, llbg, txtDayName, txtId,
          txtName, txtSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
