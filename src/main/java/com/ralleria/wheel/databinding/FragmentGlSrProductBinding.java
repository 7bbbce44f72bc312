/*
 * Wraps the views of the fragment_gl_sr_product layout in one object with a typed field per view,
 * so callers avoid separate id lookups. Callers build it through inflate, which creates the layout
 * and passes its root to bind, or call bind directly on a view that is already inflated. bind
 * looks up all ten child views by id and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that is missing. The fields are final and set once in
 * the private constructor, and getRoot returns the FrameLayout at the top of the layout.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGlSrProductBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts it to FrameLayout, so the layout's root element must be
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvSrProduct;

  @NonNull
  public final TextView txtNetAmount;

  @NonNull
  public final TextView txtOrderTotalAmount;

  @NonNull
  public final SearchView txtSearch;

  @NonNull
  public final TextView txtSpDiscount;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded, which
   * is why none of the fields can be null.
   */
  private FragmentGlSrProductBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnPrint, @NonNull Button btnSearch, @NonNull Button btnStartDate,
      @NonNull ListView lvSrProduct, @NonNull TextView txtNetAmount,
      @NonNull TextView txtOrderTotalAmount, @NonNull SearchView txtSearch,
      @NonNull TextView txtSpDiscount, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnPrint = btnPrint;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvSrProduct = lvSrProduct;
    this.txtNetAmount = txtNetAmount;
    this.txtOrderTotalAmount = txtOrderTotalAmount;
    this.txtSearch = txtSearch;
    this.txtSpDiscount = txtSpDiscount;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlSrProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlSrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while attachToRoot stays false
    // because LayoutInflater would otherwise return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_gl_sr_product, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlSrProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out to the error path after this block. Reaching the
    // return means all ten views were found. Lookups run in field order, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartDate;
      Button btnStartDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.lvSrProduct;
      ListView lvSrProduct = ViewBindings.findChildViewById(rootView, id);
      if (lvSrProduct == null) {
        break missingId;
      }

      id = R.id.txtNetAmount;
      TextView txtNetAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmount == null) {
        break missingId;
      }

      id = R.id.txtOrderTotalAmount;
      TextView txtOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      // The view with this id must be an AppCompat SearchView; any other class fails the
      // assignment with a ClassCastException, not the missing-view message.
      SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txtSpDiscount;
      TextView txtSpDiscount = ViewBindings.findChildViewById(rootView, id);
      if (txtSpDiscount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws ClassCastException even though every
      // child was found.
      return new FragmentGlSrProductBinding((FrameLayout) rootView, btnEndDate, btnPrint, btnSearch,
          btnStartDate, lvSrProduct, txtNetAmount, txtOrderTotalAmount, txtSearch, txtSpDiscount,
          txtTotalAmount);
    }
    // id still holds the lookup that failed. getResourceName gives its full name, so a missing
    // btnPrint produces a message ending in ":id/btnPrint".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
