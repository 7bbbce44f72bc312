/*
 * Binds the list row layout mqtt_topic_list_item, whose LinearLayout root holds two text views
 * found by id. The inflate methods build the row and call bind, which returns a binding only when
 * both text views exist and otherwise throws with the missing id's name.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class MqttTopicListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView txtSL;

  @NonNull
  public final TextView txtTopicName;

  private MqttTopicListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llbg,
      @NonNull TextView txtSL, @NonNull TextView txtTopicName) {
    this.rootView = rootView;
    this.llbg = llbg;
    this.txtSL = txtSL;
    this.txtTopicName = txtTopicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MqttTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MqttTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the row itself for bind; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.mqtt_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MqttTopicListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // llbg is the root itself, not a looked-up child, so llbg and getRoot return the same
      // object; the cast throws ClassCastException before any lookup if the root is not a
      // LinearLayout.
      LinearLayout llbg = (LinearLayout) rootView;

      // The id is stored before each search so a break leaves it naming the view that was not
      // found.
      id = R.id.txtSL;
      TextView txtSL = ViewBindings.findChildViewById(rootView, id);
      if (txtSL == null) {
        break missingId;
      }

      id = R.id.txtTopicName;
      TextView txtTopicName = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicName == null) {
        break missingId;
      }

      return new MqttTopicListItemBinding((LinearLayout) rootView, llbg, txtSL, txtTopicName);
    }
    // Reached only by a break; the message names the first absent view, txtSL before txtTopicName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
