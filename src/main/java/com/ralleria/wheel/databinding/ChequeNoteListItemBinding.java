/*
 * Gives typed access to the cheque_note_list_item layout: a LinearLayout root with a card, an
 * inner layout and four text views. inflate produces the tree, and bind verifies the six children
 * in order before constructing the binding. A missing child throws instead of yielding a partly
 * filled binding, so every public field is non-null once an instance exists.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ChequeNoteListItemBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtChequeNote;

  @NonNull
  public final TextView txtChequeNoteBy;

  @NonNull
  public final TextView txtChequeNoteTime;

  @NonNull
  public final TextView txtSL;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ChequeNoteListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull TextView txtChequeNote,
      @NonNull TextView txtChequeNoteBy, @NonNull TextView txtChequeNoteTime,
      @NonNull TextView txtSL) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.txtChequeNote = txtChequeNote;
    this.txtChequeNoteBy = txtChequeNoteBy;
    this.txtChequeNoteTime = txtChequeNoteTime;
    this.txtSL = txtSL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChequeNoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChequeNoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind receives the row root. If attachToParent is true,
    // the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.cheque_note_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChequeNoteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches field order. With txtChequeNoteBy missing, the card, llbg and
    // txtChequeNote lookups succeed, and the fourth break reports txtChequeNoteBy.
    missingId: {
      // Uses the same card_view id as the cheque list item; the lookup is scoped to this root's
      // descendants, so it picks this layout's card.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.llbg;
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.txtChequeNote;
      TextView txtChequeNote = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNote == null) {
        break missingId;
      }

      id = R.id.txtChequeNoteBy;
      TextView txtChequeNoteBy = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNoteBy == null) {
        break missingId;
      }

      id = R.id.txtChequeNoteTime;
      TextView txtChequeNoteTime = ViewBindings.findChildViewById(rootView, id);
      if (txtChequeNoteTime == null) {
        break missingId;
      }

      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws here after all six
      // lookups.
      return new ChequeNoteListItemBinding((LinearLayout) rootView, cardView, llbg, txtChequeNote,
          txtChequeNoteBy, txtChequeNoteTime, txtSL);
    }
    // Builds the message from the id left by the failing step, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
