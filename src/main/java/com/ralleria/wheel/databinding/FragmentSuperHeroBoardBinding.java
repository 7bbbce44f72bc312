/*
 * Binds the fragment_super_hero_board layout: a ConstraintLayout root with a RecyclerView and
 * three ConstraintLayout blocks. Each block has a profile ImageView and three TextViews, and the
 * first block has one extra ImageView. Both inflate overloads build the tree and delegate to bind.
 * bind resolves all seventeen children by ID in a fixed order, stops at the first missing one with
 * a NullPointerException that names it, and otherwise passes them to the private constructor,
 * which stores them in final fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Instances come only from bind through the private constructor. Every field is assigned once and
 * is non-null, because bind returns only after all lookups succeed.
 */
public final class FragmentSuperHeroBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstBlock;

  @NonNull
  public final ImageView firstProfile;

  /**
   * This is the only ImageView besides the three profile images; the second and third blocks have
   * no counterpart, so code that treats the blocks alike must handle it separately.
   */
  @NonNull
  public final ImageView firstWiner;

  @NonNull
  public final TextView firstWinerName;

  @NonNull
  public final TextView firstWinerNo;

  @NonNull
  public final TextView firstWinerZone;

  /**
   * Required like every other view: a layout without this RecyclerView makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout secondBlock;

  @NonNull
  public final ImageView secondProfile;

  @NonNull
  public final TextView secondWinerName;

  @NonNull
  public final TextView secondWinerNo;

  @NonNull
  public final TextView secondWinerZone;

  @NonNull
  public final ConstraintLayout thirdBlock;

  @NonNull
  public final ImageView thirdProfile;

  @NonNull
  public final TextView thirdWinerName;

  @NonNull
  public final TextView thirdWinerNo;

  @NonNull
  public final TextView thirdWinerZone;

  /**
   * Arguments follow the order of bind's lookups: first block, recycler, second block, third
   * block. Many share the TextView type, so swapping two of them would still compile and silently
   * swap the views.
   */
  private FragmentSuperHeroBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstBlock, @NonNull ImageView firstProfile,
      @NonNull ImageView firstWiner, @NonNull TextView firstWinerName,
      @NonNull TextView firstWinerNo, @NonNull TextView firstWinerZone,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout secondBlock,
      @NonNull ImageView secondProfile, @NonNull TextView secondWinerName,
      @NonNull TextView secondWinerNo, @NonNull TextView secondWinerZone,
      @NonNull ConstraintLayout thirdBlock, @NonNull ImageView thirdProfile,
      @NonNull TextView thirdWinerName, @NonNull TextView thirdWinerNo,
      @NonNull TextView thirdWinerZone) {
    this.rootView = rootView;
    this.firstBlock = firstBlock;
    this.firstProfile = firstProfile;
    this.firstWiner = firstWiner;
    this.firstWinerName = firstWinerName;
    this.firstWinerNo = firstWinerNo;
    this.firstWinerZone = firstWinerZone;
    this.recycler = recycler;
    this.secondBlock = secondBlock;
    this.secondProfile = secondProfile;
    this.secondWinerName = secondWinerName;
    this.secondWinerNo = secondWinerNo;
    this.secondWinerZone = secondWinerZone;
    this.thirdBlock = thirdBlock;
    this.thirdProfile = thirdProfile;
    this.thirdWinerName = thirdWinerName;
    this.thirdWinerNo = thirdWinerNo;
    this.thirdWinerZone = thirdWinerZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view bind received, the same root that inflate produced.
    return rootView;
  }

  @NonNull
  public static FragmentSuperHeroBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperHeroBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached: parent, if given, only supplies layout parameters, and
    // addView attaches the root afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_super_hero_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperHeroBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break from any check leaves id set to the view
    // that was missing. Lookups after the failing one never run.
    missingId: {
      id = R.id.firstBlock;
      ConstraintLayout firstBlock = ViewBindings.findChildViewById(rootView, id);
      if (firstBlock == null) {
        break missingId;
      }

      id = R.id.firstProfile;
      ImageView firstProfile = ViewBindings.findChildViewById(rootView, id);
      if (firstProfile == null) {
        break missingId;
      }

      id = R.id.firstWiner;
      ImageView firstWiner = ViewBindings.findChildViewById(rootView, id);
      if (firstWiner == null) {
        break missingId;
      }

      id = R.id.firstWinerName;
      TextView firstWinerName = ViewBindings.findChildViewById(rootView, id);
      if (firstWinerName == null) {
        break missingId;
      }

      id = R.id.firstWinerNo;
      TextView firstWinerNo = ViewBindings.findChildViewById(rootView, id);
      if (firstWinerNo == null) {
        break missingId;
      }

      id = R.id.firstWinerZone;
      TextView firstWinerZone = ViewBindings.findChildViewById(rootView, id);
      if (firstWinerZone == null) {
        break missingId;
      }

      // The order of these lookups decides which ID is reported. If both recycler and thirdBlock
      // are absent, the break happens here and only recycler is named.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.secondBlock;
      ConstraintLayout secondBlock = ViewBindings.findChildViewById(rootView, id);
      if (secondBlock == null) {
        break missingId;
      }

      id = R.id.secondProfile;
      ImageView secondProfile = ViewBindings.findChildViewById(rootView, id);
      if (secondProfile == null) {
        break missingId;
      }

      id = R.id.secondWinerName;
      TextView secondWinerName = ViewBindings.findChildViewById(rootView, id);
      if (secondWinerName == null) {
        break missingId;
      }

      id = R.id.secondWinerNo;
      TextView secondWinerNo = ViewBindings.findChildViewById(rootView, id);
      if (secondWinerNo == null) {
        break missingId;
      }

      id = R.id.secondWinerZone;
      TextView secondWinerZone = ViewBindings.findChildViewById(rootView, id);
      if (secondWinerZone == null) {
        break missingId;
      }

      id = R.id.thirdBlock;
      ConstraintLayout thirdBlock = ViewBindings.findChildViewById(rootView, id);
      if (thirdBlock == null) {
        break missingId;
      }

      id = R.id.thirdProfile;
      ImageView thirdProfile = ViewBindings.findChildViewById(rootView, id);
      if (thirdProfile == null) {
        break missingId;
      }

      id = R.id.thirdWinerName;
      TextView thirdWinerName = ViewBindings.findChildViewById(rootView, id);
      if (thirdWinerName == null) {
        break missingId;
      }

      id = R.id.thirdWinerNo;
      TextView thirdWinerNo = ViewBindings.findChildViewById(rootView, id);
      if (thirdWinerNo == null) {
        break missingId;
      }

      id = R.id.thirdWinerZone;
      TextView thirdWinerZone = ViewBindings.findChildViewById(rootView, id);
      if (thirdWinerZone == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentSuperHeroBoardBinding((ConstraintLayout) rootView, firstBlock, firstProfile,
          firstWiner, firstWinerName, firstWinerNo, firstWinerZone, recycler, secondBlock,
          secondProfile, secondWinerName, secondWinerNo, secondWinerZone, thirdBlock, thirdProfile,
          thirdWinerName, thirdWinerNo, thirdWinerZone);
    }
    // getResourceName gives the full "package:type/name" form. For example, if thirdWinerZone is
    // absent the message reads "Missing required view with ID: com.ralleria.wheel:id/thirdWinerZone".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
