/*
 * Binds the fragment_grv_main layout, a ConstraintLayout holding btnAdd, a RecyclerView, a
 * SmartMaterialSpinner and tvCount, to typed fields. inflate builds the tree and passes it to
 * bind. bind throws on the first required id it cannot find, and otherwise returns a binding whose
 * four fields are all set.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.ralleria.wheel.R;

public final class FragmentGrvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartMaterialSpinner spnCategory;

  @NonNull
  public final TextView tvCount;

  /**
   * Private: only bind creates instances, and only after null-checking each view.
   */
  private FragmentGrvMainBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull RecyclerView listview, @NonNull SmartMaterialSpinner spnCategory,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.listview = listview;
    this.spnCategory = spnCategory;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is done
    // separately below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grv_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrvMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is btn_Add, spelled differently from the field btnAdd. Lookups run in this order,
      // so if btn_Add and listview are both missing, only btn_Add is named in the error.
      id = R.id.btn_Add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.listview;
      RecyclerView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.spnCategory;
      SmartMaterialSpinner spnCategory = ViewBindings.findChildViewById(rootView, id);
      if (spnCategory == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then throws
      // ClassCastException at this cast.
      return new FragmentGrvMainBinding((ConstraintLayout) rootView, btnAdd, listview, spnCategory,
          tvCount);
    }
    // Only a break reaches this point, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
