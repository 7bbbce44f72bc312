/*
 * Gives typed access to the views of a ConstraintLayout-rooted detail screen: an edit button,
 * seven text views and an embedded toolbar. inflate builds the tree and hands its root to bind,
 * which resolves each child by id in a fixed order, throws on the first one missing, and otherwise
 * stores them all through the private constructor as final, non-null fields.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityUpdatedSrDetailsBinding implements ViewBinding {
  /**
   * Stored only after bind casts the given view to ConstraintLayout; returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  /**
   * The included toolbar is held as its own binding, built from the View found under layToolbar.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSrId;

  @NonNull
  public final TextView tvSrName;

  @NonNull
  public final TextView tvThana;

  @NonNull
  public final TextView tvZone;

  /**
   * Only bind calls this, once every lookup has succeeded; the arguments must stay in the same
   * order as in the return statement in bind.
   */
  private ActivityUpdatedSrDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEdit, @NonNull ToolbarBinding layToolbar, @NonNull TextView tvBase,
      @NonNull TextView tvDealer, @NonNull TextView tvRoute, @NonNull TextView tvSrId,
      @NonNull TextView tvSrName, @NonNull TextView tvThana, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.layToolbar = layToolbar;
    this.tvBase = tvBase;
    this.tvDealer = tvDealer;
    this.tvRoute = tvRoute;
    this.tvSrId = tvSrId;
    this.tvSrName = tvSrName;
    this.tvThana = tvThana;
    this.tvZone = tvZone;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatedSrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatedSrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_updated_sr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatedSrDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return; id then still names the view that was not
    // found, and that is what the message reports.
    missingId: {
      id = R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found; any failure inside the nested bind propagates
      // as is.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvDealer;
      TextView tvDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvSrId;
      TextView tvSrId = ViewBindings.findChildViewById(rootView, id);
      if (tvSrId == null) {
        break missingId;
      }

      id = R.id.tvSrName;
      TextView tvSrName = ViewBindings.findChildViewById(rootView, id);
      if (tvSrName == null) {
        break missingId;
      }

      id = R.id.tvThana;
      TextView tvThana = ViewBindings.findChildViewById(rootView, id);
      if (tvThana == null) {
        break missingId;
      }

      id = R.id.tvZone;
      TextView tvZone = ViewBindings.findChildViewById(rootView, id);
      if (tvZone == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all children were found.
      return new ActivityUpdatedSrDetailsBinding((ConstraintLayout) rootView, btnEdit,
          binding_layToolbar, tvBase, tvDealer, tvRoute, tvSrId, tvSrName, tvThana, tvZone);
    }
    // Converts the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
