/*
 * Gives typed access to the views of the activity_sync layout. Both inflate methods build the view
 * tree and pass it to bind. bind looks up each required child by id and stores the results in
 * final public fields. A caller gets either a fully populated object or an exception before any
 * object exists, so no binding is ever partly filled. getRoot returns the ConstraintLayout at the
 * top of the tree.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnClearDataCache;

  /**
   * Holds a nested ToolbarBinding rather than a plain view, so the toolbar's own children are
   * reached through this field.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ListView lvDataList;

  @NonNull
  public final TextView tvNoData;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private ActivitySyncBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBackup,
      @NonNull Button btnClearDataCache, @NonNull ToolbarBinding layToolbar,
      @NonNull ListView lvDataList, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.btnClearDataCache = btnClearDataCache;
    this.layToolbar = layToolbar;
    this.lvDataList = lvDataList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, but passing parent still lets the
    // inflater build layout params for the root. Attaching happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a lookup returns null and the code breaks
    // out of this block, id therefore names the first missing view in the order checked.
    missingId: {
      id = R.id.btnBackup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btnClearDataCache;
      Button btnClearDataCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearDataCache == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The view found under R.id.layToolbar is wrapped in its own binding, so its children are
      // looked up inside it and not here.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.lvDataList;
      ListView lvDataList = ViewBindings.findChildViewById(rootView, id);
      if (lvDataList == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails here with
      // ClassCastException, not the missing-view exception.
      return new ActivitySyncBinding((ConstraintLayout) rootView, btnBackup, btnClearDataCache,
          binding_layToolbar, lvDataList, tvNoData);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.ralleria.wheel:id/btnBackup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
