/*
 * Binds the fragment_super_manager_board layout. Its ConstraintLayout root holds a RecyclerView
 * and three blocks shaped like those in FragmentSuperHeroBoardBinding, plus spGroupName, a child
 * view wrapped in a nested DropdownBinding. Both inflate overloads build the tree and delegate to
 * bind. bind resolves eighteen children by ID in a fixed order and binds the nested one by passing
 * its view to DropdownBinding.bind. It throws a NullPointerException naming the first ID it cannot
 * find; otherwise the private constructor stores everything in final fields.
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
 * Created only by bind through the private constructor; each public field is set once and is
 * non-null whenever an instance exists.
 */
public final class FragmentSuperManagerBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstBlock;

  @NonNull
  public final ImageView firstProfile;

  @NonNull
  public final ImageView firstWiner;

  @NonNull
  public final TextView firstWinerName;

  @NonNull
  public final TextView firstWinerNo;

  @NonNull
  public final TextView firstWinerZone;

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

  /**
   * Unlike the other fields, this is a DropdownBinding rather than a View; bind builds it from the
   * view whose ID is spGroupName.
   */
  @NonNull
  public final DropdownBinding spGroupName;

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
   * Arguments follow bind's lookup order, with spGroupName between the second and third blocks.
   * Several share a type, so swapping two TextView arguments would compile and silently swap
   * views.
   */
  private FragmentSuperManagerBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstBlock, @NonNull ImageView firstProfile,
      @NonNull ImageView firstWiner, @NonNull TextView firstWinerName,
      @NonNull TextView firstWinerNo, @NonNull TextView firstWinerZone,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout secondBlock,
      @NonNull ImageView secondProfile, @NonNull TextView secondWinerName,
      @NonNull TextView secondWinerNo, @NonNull TextView secondWinerZone,
      @NonNull DropdownBinding spGroupName, @NonNull ConstraintLayout thirdBlock,
      @NonNull ImageView thirdProfile, @NonNull TextView thirdWinerName,
      @NonNull TextView thirdWinerNo, @NonNull TextView thirdWinerZone) {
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
    this.spGroupName = spGroupName;
    this.thirdBlock = thirdBlock;
    this.thirdProfile = thirdProfile;
    this.thirdWinerName = thirdWinerName;
    this.thirdWinerNo = thirdWinerNo;
    this.thirdWinerZone = thirdWinerZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperManagerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperManagerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent used only for layout parameters, and addView
    // attaches it afterwards, so a null parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.fragment_super_manager_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperManagerBoardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Later
    // lookups are skipped, and only that one ID appears in the exception.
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

      id = R.id.spGroupName;
      // Fetched as a plain View and checked for null here, so a missing spGroupName is reported
      // like any other view; only a found view is passed to DropdownBinding.bind.
      View spGroupName = ViewBindings.findChildViewById(rootView, id);
      if (spGroupName == null) {
        break missingId;
      }
      // The nested binding is built in sequence, so thirdBlock and the views after it are looked
      // up only once this call has returned.
      DropdownBinding binding_spGroupName = DropdownBinding.bind(spGroupName);

      // If spGroupName is absent, the break happens before this point, so an also-absent
      // thirdBlock is never the one reported.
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

      // Reached only after all eighteen lookups succeed; rootView must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new FragmentSuperManagerBoardBinding((ConstraintLayout) rootView, firstBlock,
          firstProfile, firstWiner, firstWinerName, firstWinerNo, firstWinerZone, recycler,
          secondBlock, secondProfile, secondWinerName, secondWinerNo, secondWinerZone,
          binding_spGroupName, thirdBlock, thirdProfile, thirdWinerName, thirdWinerNo,
          thirdWinerZone);
    }
    // getResourceName returns the full name. For example, an absent spGroupName yields "Missing
    // required view with ID: com.ralleria.wheel:id/spGroupName".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a binding with every field set or no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
