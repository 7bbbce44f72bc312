/*
 * Binds the popup_country layout, a LinearLayout root with one required list, lvCountryList.
 * inflate builds the layout and hands its root to bind, which finds the list below that root and
 * returns a binding, or throws NullPointerException naming the missing id.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PopupCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvCountryList;

  private PopupCountryBinding(@NonNull LinearLayout rootView, @NonNull ListView lvCountryList) {
    this.rootView = rootView;
    this.lvCountryList = lvCountryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_country, parent, false);
    // parent must be non-null here; the inflate call above never attaches, so this is the only
    // place the root joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.lvCountryList;
      ListView lvCountryList = ViewBindings.findChildViewById(rootView, id);
      if (lvCountryList == null) {
        break missingId;
      }

      return new PopupCountryBinding((LinearLayout) rootView, lvCountryList);
    }
    // Only a failed lookup reaches this line; getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
