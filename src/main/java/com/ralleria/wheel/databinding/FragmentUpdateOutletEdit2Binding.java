/*
 * Wraps the fragment_update_outlet_edit2 layout. The inflate overloads build the view tree and
 * hand it to bind, which finds one ConstraintLayout and eight TextViews by id beneath the root. It
 * stores them, with the LinearLayout root, in final fields. The constructor is private and bind
 * throws on the first id it cannot find, so every instance it returns has all nine fields
 * non-null.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentUpdateOutletEdit2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout layDetails;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvSiteCode;

  @NonNull
  public final TextView tvSiteName;

  @NonNull
  public final TextView tvSpcmCode;

  @NonNull
  public final TextView tvSpcmName;

  private FragmentUpdateOutletEdit2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout layDetails, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView textView17, @NonNull TextView textView9,
      @NonNull TextView tvSiteCode, @NonNull TextView tvSiteName, @NonNull TextView tvSpcmCode,
      @NonNull TextView tvSpcmName) {
    this.rootView = rootView;
    this.layDetails = layDetails;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView9 = textView9;
    this.tvSiteCode = tvSiteCode;
    this.tvSiteName = tvSiteName;
    this.tvSpcmCode = tvSpcmCode;
    this.tvSpcmName = tvSpcmName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateOutletEdit2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root, so the layout_ attributes on the
    // root tag are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateOutletEdit2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as the source of LayoutParams, so the root itself comes
    // back rather than the parent. A true attachToParent therefore needs a non-null parent, or the
    // addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_outlet_edit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateOutletEdit2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup assigns id before searching, so a null result leaves id naming exactly the view
    // that broke out. Reaching the return means all nine were found.
    missingId: {
      id = R.id.layDetails;
      ConstraintLayout layDetails = ViewBindings.findChildViewById(rootView, id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvSiteCode;
      TextView tvSiteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteCode == null) {
        break missingId;
      }

      id = R.id.tvSiteName;
      TextView tvSiteName = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteName == null) {
        break missingId;
      }

      id = R.id.tvSpcmCode;
      TextView tvSpcmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmCode == null) {
        break missingId;
      }

      id = R.id.tvSpcmName;
      TextView tvSpcmName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpcmName == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a layout whose root is not a
      // LinearLayout gets a ClassCastException here rather than the missing-view message.
      return new FragmentUpdateOutletEdit2Binding((LinearLayout) rootView, layDetails, textView13,
          textView15, textView17, textView9, tvSiteCode, tvSiteName, tvSpcmCode, tvSpcmName);
    }
    // Turns the int id into its resource name, e.g. "com.ralleria.wheel:id/tvSpcmName", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is reported: with textView15 and tvSiteName both absent,
    // the message names textView15 and the later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
