/*
 * Exposes typed references to the pocopy_upload_layout views, which are an upload button, a text
 * entry, a label, an image button and a RecyclerView, all under a FrameLayout root. inflate builds
 * the tree and calls bind, which resolves each child id and throws a NullPointerException naming
 * the first missing one.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class PocopyUploadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnUpload;

  /**
   * Field names differ from the ids here: edtPoNo is bound from edt_poNo and poNo from po_no, so
   * search the layout by the id, not by the field name.
   */
  @NonNull
  public final EditText edtPoNo;

  @NonNull
  public final TextView poNo;

  @NonNull
  public final ImageButton pofile;

  @NonNull
  public final RecyclerView rvLoadList;

  private PocopyUploadLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnUpload,
      @NonNull EditText edtPoNo, @NonNull TextView poNo, @NonNull ImageButton pofile,
      @NonNull RecyclerView rvLoadList) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.edtPoNo = edtPoNo;
    this.poNo = poNo;
    this.pofile = pofile;
    this.rvLoadList = rvLoadList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PocopyUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PocopyUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.pocopy_upload_layout, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PocopyUploadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, for example
    // R.id.po_no if the label is absent.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.edt_poNo;
      EditText edtPoNo = ViewBindings.findChildViewById(rootView, id);
      if (edtPoNo == null) {
        break missingId;
      }

      id = R.id.po_no;
      TextView poNo = ViewBindings.findChildViewById(rootView, id);
      if (poNo == null) {
        break missingId;
      }

      id = R.id.pofile;
      ImageButton pofile = ViewBindings.findChildViewById(rootView, id);
      if (pofile == null) {
        break missingId;
      }

      id = R.id.rvLoadList;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView rvLoadList = ViewBindings.findChildViewById(rootView, id);
      if (rvLoadList == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PocopyUploadLayoutBinding((FrameLayout) rootView, btnUpload, edtPoNo, poNo,
          pofile, rvLoadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
