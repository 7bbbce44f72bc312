/*
 * Binds the fragment_grv_order layout to typed fields: three Buttons, the lvOrderList ListView and
 * five TextViews under a FrameLayout root. Callers either call inflate, which builds the tree and
 * passes it on, or call bind on a tree they already hold. bind looks up all nine ids in turn and
 * builds the binding only when none is missing. getRoot returns the same root object on every
 * call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentGrvOrderBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot can return the concrete type; bind enforces this with a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three Buttons share a type, as do the five TextViews, so the constructor tells them apart
   * only by argument position.
   */
  @NonNull
  public final Button btnEndDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnStartDate;

  @NonNull
  public final ListView lvOrderList;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtSiteName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Private, so the null checks in bind are the only way in; every argument reaching here has
   * already been found.
   */
  private FragmentGrvOrderBinding(@NonNull FrameLayout rootView, @NonNull Button btnEndDate,
      @NonNull Button btnSearch, @NonNull Button btnStartDate, @NonNull ListView lvOrderList,
      @NonNull TextView txtAmount, @NonNull TextView txtDate, @NonNull TextView txtSiteName,
      @NonNull TextView txtStatus, @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnEndDate = btnEndDate;
    this.btnSearch = btnSearch;
    this.btnStartDate = btnStartDate;
    this.lvOrderList = lvOrderList;
    this.txtAmount = txtAmount;
    this.txtDate = txtDate;
    this.txtSiteName = txtSiteName;
    this.txtStatus = txtStatus;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: there is no parent, so nothing is attached and the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so the inflater only uses parent to size LayoutParams;
    // the attaching happens below.
    View root = inflater.inflate(R.layout.fragment_grv_order, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so a break always leaves id naming the view that
    // failed. For example, if btnEndDate is found but btnSearch is not, id is R.id.btnSearch and
    // the remaining seven lookups are skipped.
    missingId: {
      id = R.id.btnEndDate;
      Button btnEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnEndDate == null) {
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

      id = R.id.lvOrderList;
      ListView lvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (lvOrderList == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtSiteName;
      TextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // All nine views are known to be non-null at this point; the cast to FrameLayout is the last
      // thing that can fail.
      return new FragmentGrvOrderBinding((FrameLayout) rootView, btnEndDate, btnSearch, btnStartDate,
          lvOrderList, txtAmount, txtDate, txtSiteName, txtStatus, txtTotalAmount);
    }
    // The error names only the first missing id in lookup order, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
