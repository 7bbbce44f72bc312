/*
 * Holds typed references to the thirteen views of the popup_collection_details layout, whose root
 * is a LinearLayout: two buttons, one list, nine text views and one pager. A caller either calls
 * inflate, which builds the layout and passes its root to bind, or calls bind on a view tree it
 * already has. bind returns a binding only when every required view is found below the root, and
 * throws otherwise. The fields are set once in the private constructor and never change, so a
 * binding stays tied to the one tree it was built from.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class PopupCollectionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final ListView lvNoteList;

  @NonNull
  public final TextView textv;

  @NonNull
  public final TextView txtBankName;

  @NonNull
  public final TextView txtCarryingBy;

  @NonNull
  public final TextView txtCarryingTime;

  @NonNull
  public final TextView txtChequeAmount;

  @NonNull
  public final TextView txtChequeDate;

  @NonNull
  public final TextView txtChequeNo;

  @NonNull
  public final TextView txtCollectionCode;

  @NonNull
  public final TextView txtCollectionId;

  @NonNull
  public final ViewPager vpChequeImage;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each public
   * field refers to a view that was found.
   */
  private PopupCollectionDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnReceive, @NonNull ListView lvNoteList, @NonNull TextView textv,
      @NonNull TextView txtBankName, @NonNull TextView txtCarryingBy,
      @NonNull TextView txtCarryingTime, @NonNull TextView txtChequeAmount,
      @NonNull TextView txtChequeDate, @NonNull TextView txtChequeNo,
      @NonNull TextView txtCollectionCode, @NonNull TextView txtCollectionId,
      @NonNull ViewPager vpChequeImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReceive = btnReceive;
    this.lvNoteList = lvNoteList;
    this.textv = textv;
    this.txtBankName = txtBankName;
    this.txtCarryingBy = txtCarryingBy;
    this.txtCarryingTime = txtCarryingTime;
    this.txtChequeAmount = txtChequeAmount;
    this.txtChequeDate = txtChequeDate;
    this.txtChequeNo = txtChequeNo;
    this.txtCollectionCode = txtCollectionCode;
    this.txtCollectionId = txtCollectionId;
    this.vpChequeImage = vpChequeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout parameters from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PopupCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build the root's layout parameters from it, but false
    // is always passed, so any attaching happens in the next step.
    View root = inflater.inflate(R.layout.popup_collection_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCollectionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so a break always leaves it holding the view that was
    // not found. For example, if txtBankName is absent, btnClose, btnReceive, lvNoteList and textv
    // are found, the break after txtBankName fires, and the views after it are never searched.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.lvNoteList;
      ListView lvNoteList = ViewBindings.findChildViewById(rootView, id);
      if (lvNoteList == null) {
        break missingId;
      }

      id = R.id.textv;
      TextView textv = ViewBindings.findChildViewById(rootView, id);
      if (textv == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView txtBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtBankName == null) {
        break missingId;
      }

      id = R.id.txtCarryingBy;
      TextView txtCarryingBy = ViewBindings.findChildViewById(rootView, id);
      if (txtCarryingBy == null) {
        break missingId;
      }

      id = R.id.txtCarryingTime;
      TextView txtCarryingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCarryingTime == null) {
        break missingId;
      }

      id = R.id.txtChequeAmount;
      TextView txtChequeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeAmount == null) {
        break missingId;
      }

      id = R.id.txtChequeDate;
      TextView txtChequeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeDate == null) {
        break missingId;
      }

      id = R.id.txtChequeNo;
      TextView txtChequeNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNo == null) {
        break missingId;
      }

      id = R.id.txtCollectionCode;
      TextView txtCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionCode == null) {
        break missingId;
      }

      id = R.id.txtCollectionId;
      TextView txtCollectionId = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionId == null) {
        break missingId;
      }

      id = R.id.vpChequeImage;
      ViewPager vpChequeImage = ViewBindings.findChildViewById(rootView, id);
      if (vpChequeImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new PopupCollectionDetailsBinding((LinearLayout) rootView, btnClose, btnReceive,
          lvNoteList, textv, txtBankName, txtCarryingBy, txtCarryingTime, txtChequeAmount,
          txtChequeDate, txtChequeNo, txtCollectionCode, txtCollectionId, vpChequeImage);
    }
    // Turns the id into its full name, for example "com.ralleria.wheel:id/btnClose", so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
