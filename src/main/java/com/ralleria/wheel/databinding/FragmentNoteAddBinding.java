/*
 * Gives typed access to the required parts of the fragment_note_add layout, a
 * ConstraintLayout-rooted tree. These include plain widgets, container layouts, a
 * NestedScrollView, a RecyclerView, a MaterialCardView and two nested DropdownBinding objects. An
 * instance is created either through inflate, which builds the tree and calls bind, or through
 * bind on an existing tree. bind resolves all seventeen IDs in a fixed order and wraps the
 * spVisitType and spVisitType2 views in their own bindings. Only then does it call the private
 * constructor, so every field of a returned object refers to a found view.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class FragmentNoteAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddTask;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchOutlet;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView rvWorkTasks;

  /**
   * spVisitType and spVisitType2 hold nested bindings, not views; each is built by
   * DropdownBinding.bind from the view found under its ID.
   */
  @NonNull
  public final DropdownBinding spVisitType;

  @NonNull
  public final DropdownBinding spVisitType2;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final LinearLayout tvOutletLayout;

  @NonNull
  public final TextView tvOutletName;

  /**
   * Typed as plain View, so any view class carrying the view ID is accepted.
   */
  @NonNull
  public final View view;

  /**
   * The eighteen parameters follow the field order. bind is the only caller and passes its
   * arguments in the same order, so a new field must be added in both places.
   */
  private FragmentNoteAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddTask, @NonNull Button btnSave, @NonNull ImageView btnScan,
      @NonNull EditText etSearch, @NonNull ImageView ivSearchOutlet,
      @NonNull ConstraintLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout5, @NonNull NestedScrollView nestedScroll,
      @NonNull RecyclerView rvWorkTasks, @NonNull DropdownBinding spVisitType,
      @NonNull DropdownBinding spVisitType2, @NonNull TextView textView8,
      @NonNull TextView tvLocation, @NonNull LinearLayout tvOutletLayout,
      @NonNull TextView tvOutletName, @NonNull View view) {
    this.rootView = rootView;
    this.btnAddTask = btnAddTask;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.etSearch = etSearch;
    this.ivSearchOutlet = ivSearchOutlet;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout5 = linearLayout5;
    this.nestedScroll = nestedScroll;
    this.rvWorkTasks = rvWorkTasks;
    this.spVisitType = spVisitType;
    this.spVisitType2 = spVisitType2;
    this.textView8 = textView8;
    this.tvLocation = tvLocation;
    this.tvOutletLayout = tvOutletLayout;
    this.tvOutletName = tvOutletName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout parameters for the root, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes layout parameters. A true
    // attachToParent with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any absent child breaks out here with id left at its ID. Example: if both nestedScroll and
    // view are missing, nestedScroll is checked first, so it is the one reported and view is never
    // looked up.
    missingId: {
      id = R.id.btnAddTask;
      MaterialCardView btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchOutlet;
      ImageView ivSearchOutlet = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchOutlet == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The field named linearLayout is declared as ConstraintLayout, so the view with this ID
      // must be a ConstraintLayout or the assignment throws ClassCastException.
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.rvWorkTasks;
      RecyclerView rvWorkTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTasks == null) {
        break missingId;
      }

      id = R.id.spVisitType;
      View spVisitType = ViewBindings.findChildViewById(rootView, id);
      if (spVisitType == null) {
        break missingId;
      }
      // The nested view is bound right after its null check, so any exception from
      // DropdownBinding.bind surfaces before the remaining IDs are checked.
      DropdownBinding binding_spVisitType = DropdownBinding.bind(spVisitType);

      id = R.id.spVisitType2;
      View spVisitType2 = ViewBindings.findChildViewById(rootView, id);
      if (spVisitType2 == null) {
        break missingId;
      }
      DropdownBinding binding_spVisitType2 = DropdownBinding.bind(spVisitType2);

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOutletLayout;
      LinearLayout tvOutletLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletLayout == null) {
        break missingId;
      }

      id = R.id.tvOutletName;
      TextView tvOutletName = ViewBindings.findChildViewById(rootView, id);
      if (tvOutletName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast comes last, after all seventeen lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentNoteAddBinding((ConstraintLayout) rootView, btnAddTask, btnSave, btnScan,
          etSearch, ivSearchOutlet, linearLayout, linearLayout2, linearLayout5, nestedScroll,
          rvWorkTasks, binding_spVisitType, binding_spVisitType2, textView8, tvLocation,
          tvOutletLayout, tvOutletName, view);
    }
    // getResourceName expands the failed ID into its full resource name. A missing et_search is
    // therefore reported by that resource name rather than by the field name etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
