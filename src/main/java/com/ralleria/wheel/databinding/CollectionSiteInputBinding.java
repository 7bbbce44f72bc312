/*
 * Binds the collection_site_input layout: a LinearLayout root that must contain two EditTexts, a
 * Spinner and a TextView. inflate creates the tree and hands it to bind, which finds the four
 * children by ID and builds the binding only if all four exist. If any is missing, bind throws and
 * names that view's resource.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class CollectionSiteInputBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOutletId;

  @NonNull
  public final EditText etSiteId;

  @NonNull
  public final Spinner spOu;

  @NonNull
  public final TextView tvWorkingDay;

  /**
   * Private; bind creates instances only after all four views are found.
   */
  private CollectionSiteInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOutletId, @NonNull EditText etSiteId, @NonNull Spinner spOu,
      @NonNull TextView tvWorkingDay) {
    this.rootView = rootView;
    this.etOutletId = etOutletId;
    this.etSiteId = etSiteId;
    this.spOu = spOu;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionSiteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached by the inflater; addView attaches it afterwards when attachToParent
   * is true, so parent must then be non-null.
   */
  @NonNull
  public static CollectionSiteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_site_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etOutletId, etSiteId, spOu and tvWorkingDay in that order; for example, a missing spOu
   * ends the search there, and tvWorkingDay is not looked up.
   */
  @NonNull
  public static CollectionSiteInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etOutletId;
      EditText etOutletId = ViewBindings.findChildViewById(rootView, id);
      if (etOutletId == null) {
        break missingId;
      }

      id = R.id.etSiteId;
      EditText etSiteId = ViewBindings.findChildViewById(rootView, id);
      if (etSiteId == null) {
        break missingId;
      }

      id = R.id.spOu;
      Spinner spOu = ViewBindings.findChildViewById(rootView, id);
      if (spOu == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CollectionSiteInputBinding((LinearLayout) rootView, etOutletId, etSiteId, spOu,
          tvWorkingDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
