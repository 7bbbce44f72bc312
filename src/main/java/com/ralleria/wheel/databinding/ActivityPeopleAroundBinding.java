/*
 * Binds the activity_people_around layout, which holds one button, six spinners and seven text
 * views, into a single object of final fields. The two-argument inflate inflates the layout and
 * passes its root to bind, and the one-argument inflate does the same with no parent. bind looks
 * up the fourteen children by ID in a fixed order. It constructs the binding only when all of them
 * are present; otherwise it throws a NullPointerException that names the first ID it could not
 * find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityPeopleAroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToNext;

  @NonNull
  public final Spinner spinnerBase;

  @NonNull
  public final Spinner spinnerCompany;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerPeopleType;

  @NonNull
  public final Spinner spinnerRegion;

  @NonNull
  public final Spinner spinnerZone;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textViewBase;

  @NonNull
  public final TextView textViewPeopleType;

  @NonNull
  public final TextView textViewRoute;

  @NonNull
  public final TextView textViewday;

  @NonNull
  public final TextView tvWorkingDay;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivityPeopleAroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToNext, @NonNull Spinner spinnerBase, @NonNull Spinner spinnerCompany,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerPeopleType,
      @NonNull Spinner spinnerRegion, @NonNull Spinner spinnerZone, @NonNull TextView textView,
      @NonNull TextView textView01, @NonNull TextView textViewBase,
      @NonNull TextView textViewPeopleType, @NonNull TextView textViewRoute,
      @NonNull TextView textViewday, @NonNull TextView tvWorkingDay) {
    this.rootView = rootView;
    this.btnGoToNext = btnGoToNext;
    this.spinnerBase = spinnerBase;
    this.spinnerCompany = spinnerCompany;
    this.spinnerGroup = spinnerGroup;
    this.spinnerPeopleType = spinnerPeopleType;
    this.spinnerRegion = spinnerRegion;
    this.spinnerZone = spinnerZone;
    this.textView = textView;
    this.textView01 = textView01;
    this.textViewBase = textViewBase;
    this.textViewPeopleType = textViewPeopleType;
    this.textViewRoute = textViewRoute;
    this.textViewday = textViewday;
    this.tvWorkingDay = tvWorkingDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleAroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root even when parent is given, and parent still
    // supplies layout params. Attaching happens below, so bind always gets the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleAroundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block skips the constructor
    // and leaves id naming the child that failed. For example, if btn_go_to_Next is found but
    // spinner_Base is not, id still holds R.id.spinner_Base when the break runs. The message then
    // ends with a name of the form package:id/spinner_Base.
    missingId: {
      id = R.id.btn_go_to_Next;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the ID. The generic result is cast to Button on assignment, so a view of another class
      // under this ID throws a ClassCastException instead.
      Button btnGoToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToNext == null) {
        break missingId;
      }

      id = R.id.spinner_Base;
      Spinner spinnerBase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBase == null) {
        break missingId;
      }

      id = R.id.spinner_Company;
      Spinner spinnerCompany = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCompany == null) {
        break missingId;
      }

      id = R.id.spinner_Group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_people_type;
      Spinner spinnerPeopleType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPeopleType == null) {
        break missingId;
      }

      id = R.id.spinner_Region;
      Spinner spinnerRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRegion == null) {
        break missingId;
      }

      id = R.id.spinner_Zone;
      Spinner spinnerZone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerZone == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView01;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView_Base;
      TextView textViewBase = ViewBindings.findChildViewById(rootView, id);
      if (textViewBase == null) {
        break missingId;
      }

      id = R.id.textView_people_type;
      TextView textViewPeopleType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeopleType == null) {
        break missingId;
      }

      id = R.id.textView_Route;
      TextView textViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (textViewRoute == null) {
        break missingId;
      }

      id = R.id.textViewday;
      TextView textViewday = ViewBindings.findChildViewById(rootView, id);
      if (textViewday == null) {
        break missingId;
      }

      id = R.id.tvWorkingDay;
      TextView tvWorkingDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingDay == null) {
        break missingId;
      }

      // All fourteen views are known to be non-null here. The root cast happens last, so a root
      // that is not a ConstraintLayout fails only after every child was found.
      return new ActivityPeopleAroundBinding((ConstraintLayout) rootView, btnGoToNext, spinnerBase,
          spinnerCompany, spinnerGroup, spinnerPeopleType, spinnerRegion, spinnerZone, textView,
          textView01, textViewBase, textViewPeopleType, textViewRoute, textViewday, tvWorkingDay);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
