/*
 * Wraps the fragment_trip_product layout in an object with a typed field for each view. The layout
 * is a ConstraintLayout root with an accept Button, a CardView, a RecyclerView and a total
 * TextView. Both inflate methods end in bind, which finds the four children by id in order. bind
 * either returns a binding with every field set or throws on the first one missing.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentTripProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTotal;

  private FragmentTripProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAccept,
      @NonNull CardView cardTop, @NonNull RecyclerView recycler, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cardTop = cardTop;
    this.recycler = recycler;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. attachToRoot is false, and attaching, when asked
    // for, is done below.
    View root = inflater.inflate(R.layout.fragment_trip_product, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // Example: if btnAccept and cardTop exist but recycler does not, the break leaves id at
      // R.id.recycler and tvTotal is not searched.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentTripProductBinding((ConstraintLayout) rootView, btnAccept, cardTop,
          recycler, tvTotal);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
