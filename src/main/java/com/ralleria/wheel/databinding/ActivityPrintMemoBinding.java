/*
 * Wraps the activity_print_memo layout, whose ConstraintLayout root holds three buttons, an
 * included toolbar, a ListView and a report-date TextView, as typed final fields. The inflate
 * overloads build the tree and pass it to bind. bind resolves the six ids in field order and
 * throws on the first one that is absent.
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

public final class ActivityPrintMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnView;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final ListView lvPrintList;

  @NonNull
  public final TextView txtReportDate;

  /**
   * Private, so instances come only from bind once all six views exist; the arguments are stored
   * without checks.
   */
  private ActivityPrintMemoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrint,
      @NonNull Button btnShare, @NonNull Button btnView, @NonNull ToolbarBinding layToolbar,
      @NonNull ListView lvPrintList, @NonNull TextView txtReportDate) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.btnView = btnView;
    this.layToolbar = layToolbar;
    this.lvPrintList = lvPrintList;
    this.txtReportDate = txtReportDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. With attachToParent true the root is added through
   * parent.addView, so parent must be non-null in that case; otherwise parent only shapes the
   * layout parameters.
   */
  @NonNull
  public static ActivityPrintMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_print_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout only when the instance is built, so a root of another
   * type fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  public static ActivityPrintMemoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnView;
      Button btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, and the binding, not the view, is what
      // the layToolbar field keeps.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.lvPrintList;
      ListView lvPrintList = ViewBindings.findChildViewById(rootView, id);
      if (lvPrintList == null) {
        break missingId;
      }

      id = R.id.txtReportDate;
      TextView txtReportDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReportDate == null) {
        break missingId;
      }

      return new ActivityPrintMemoBinding((ConstraintLayout) rootView, btnPrint, btnShare, btnView,
          binding_layToolbar, lvPrintList, txtReportDate);
    }
    // For example, if btnPrint exists but btnShare does not, id still holds R.id.btnShare here,
    // and the message ends with id/btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
