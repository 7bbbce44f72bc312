/*
 * Gives typed access to the views of the damage selected fragment layout: the GRV number and date
 * inputs, the list, three amount text views and a submit button. Each inflate overload creates the
 * layout and passes its root to bind, which looks up the nine children in turn and builds the
 * binding through the private constructor. A missing child stops the process with a
 * NullPointerException naming its resource, so every field of a returned binding is set.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentDamageSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtGrvDate;

  @NonNull
  public final EditText edtGrvNumber;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView lvGrvDate;

  @NonNull
  public final TextView lvGrvNumber;

  @NonNull
  public final TextView tvGrossAmount;

  @NonNull
  public final TextView tvGst;

  @NonNull
  public final TextView tvPayableAmount;

  /**
   * Private so that bind is the only way to build one, which keeps all fields tied to views that
   * were actually found.
   */
  private FragmentDamageSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtGrvDate, @NonNull EditText edtGrvNumber,
      @NonNull RecyclerView listview, @NonNull TextView lvGrvDate, @NonNull TextView lvGrvNumber,
      @NonNull TextView tvGrossAmount, @NonNull TextView tvGst, @NonNull TextView tvPayableAmount) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtGrvDate = edtGrvDate;
    this.edtGrvNumber = edtGrvNumber;
    this.listview = listview;
    this.lvGrvDate = lvGrvDate;
    this.lvGrvNumber = lvGrvNumber;
    this.tvGrossAmount = tvGrossAmount;
    this.tvGst = tvGst;
    this.tvPayableAmount = tvPayableAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDamageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDamageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by addView below, so either way the root
    // passed to bind is the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_damage_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDamageSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: the first null lookup breaks here and leaves id set to
    // the id that failed.
    missingId: {
      id = R.id.btnSubmit;
      // btnSubmit is checked first, so if it and later views are all absent, its id is the one
      // reported.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtGrvDate;
      EditText edtGrvDate = ViewBindings.findChildViewById(rootView, id);
      if (edtGrvDate == null) {
        break missingId;
      }

      id = R.id.edtGrvNumber;
      EditText edtGrvNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtGrvNumber == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.lvGrvDate;
      TextView lvGrvDate = ViewBindings.findChildViewById(rootView, id);
      if (lvGrvDate == null) {
        break missingId;
      }

      id = R.id.lvGrvNumber;
      TextView lvGrvNumber = ViewBindings.findChildViewById(rootView, id);
      if (lvGrvNumber == null) {
        break missingId;
      }

      id = R.id.tvGrossAmount;
      TextView tvGrossAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmount == null) {
        break missingId;
      }

      id = R.id.tvGst;
      TextView tvGst = ViewBindings.findChildViewById(rootView, id);
      if (tvGst == null) {
        break missingId;
      }

      id = R.id.tvPayableAmount;
      TextView tvPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentDamageSelectedBinding((ConstraintLayout) rootView, btnSubmit, edtGrvDate,
          edtGrvNumber, listview, lvGrvDate, lvGrvNumber, tvGrossAmount, tvGst, tvPayableAmount);
    }
    // For example, if edtGrvDate is missing, the block exits at its check, id holds
    // R.id.edtGrvDate, and its resource name is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
