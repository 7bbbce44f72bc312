/*
 * Binds the message_list_item layout, a LinearLayout containing a CardView, two inner linear
 * layouts and three text views, to typed public fields. The inflate overloads end in bind, which
 * uses the root itself as llbg and resolves the other views by id in order, throwing on the first
 * that is absent; the private constructor only stores what bind found.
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

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from the id card_view that bind finds it under.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final LinearLayout lvLeft;

  @NonNull
  public final LinearLayout lvRight;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEmpName;

  @NonNull
  public final TextView txtMsg;

  private MessageListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout llbg, @NonNull LinearLayout lvLeft, @NonNull LinearLayout lvRight,
      @NonNull TextView txtDateTime, @NonNull TextView txtEmpName, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llbg = llbg;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.txtDateTime = txtDateTime;
    this.txtEmpName = txtEmpName;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params and addView below
    // attaches, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.message_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This cast runs only after card_view is found, so with a root that is not a LinearLayout a
      // missing card_view is still reported by id first.
      LinearLayout llbg = (LinearLayout) rootView;

      id = R.id.lvLeft;
      LinearLayout lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lvRight;
      LinearLayout lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEmpName;
      TextView txtEmpName = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpName == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new MessageListItemBinding((LinearLayout) rootView, cardView, llbg, lvLeft, lvRight,
          txtDateTime, txtEmpName, txtMsg);
    }
    // Only reachable by a break; if card_view is missing the message reads "Missing required view
    // with ID: com.ralleria.wheel:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
