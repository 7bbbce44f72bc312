package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds the views of activity_location_entry. An instance exists only with every view found, so no
 * field is ever null.
 */
public final class ActivityLocationEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final ImageView btnScan_Update;

  @NonNull
  public final Button btn_Update;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final Spinner spAcmp;

  @NonNull
  public final Spinner spDepart;

  @NonNull
  public final Spinner spLocation;

  @NonNull
  public final Spinner spSection;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBarCode;

  @NonNull
  public final TextView txtBarCode_Update;

  @NonNull
  public final TextView txtLatLon;

  private ActivityLocationEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnLocation, @NonNull Button btnSave, @NonNull ImageView btnScan,
      @NonNull ImageView btnScan_Update, @NonNull Button btn_Update, @NonNull EditText etName,
      @NonNull ToolbarBinding layToolbar, @NonNull Spinner spAcmp, @NonNull Spinner spDepart,
      @NonNull Spinner spLocation, @NonNull Spinner spSection, @NonNull Spinner spType,
      @NonNull TextView txtAddress, @NonNull TextView txtBarCode,
      @NonNull TextView txtBarCode_Update, @NonNull TextView txtLatLon) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.btnScan_Update = btnScan_Update;
    this.btn_Update = btn_Update;
    this.etName = etName;
    this.layToolbar = layToolbar;
    this.spAcmp = spAcmp;
    this.spDepart = spDepart;
    this.spLocation = spLocation;
    this.spSection = spSection;
    this.spType = spType;
    this.txtAddress = txtAddress;
    this.txtBarCode = txtBarCode;
    this.txtBarCode_Update = txtBarCode_Update;
    this.txtLatLon = txtLatLon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    missingId: {
      id = R.id.btnLocation;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnScan_Update;
      ImageView btnScan_Update = ViewBindings.findChildViewById(rootView, id);
      if (btnScan_Update == null) {
        break missingId;
      }

      id = R.id.btn_Update;
      Button btn_Update = ViewBindings.findChildViewById(rootView, id);
      if (btn_Update == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layToolbar;
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.spAcmp;
      Spinner spAcmp = ViewBindings.findChildViewById(rootView, id);
      if (spAcmp == null) {
        break missingId;
      }

      id = R.id.spDepart;
      Spinner spDepart = ViewBindings.findChildViewById(rootView, id);
      if (spDepart == null) {
        break missingId;
      }

      id = R.id.spLocation;
      Spinner spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      id = R.id.spSection;
      Spinner spSection = ViewBindings.findChildViewById(rootView, id);
      if (spSection == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtBarCode;
      TextView txtBarCode = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode == null) {
        break missingId;
      }

      id = R.id.txtBarCode_Update;
      TextView txtBarCode_Update = ViewBindings.findChildViewById(rootView, id);
      if (txtBarCode_Update == null) {
        break missingId;
      }

      id = R.id.txtLatLon;
      TextView txtLatLon = ViewBindings.findChildViewById(rootView, id);
      if (txtLatLon == null) {
        break missingId;
      }

      return new ActivityLocationEntryBinding((LinearLayout) rootView, btnLocation, btnSave,
          btnScan, btnScan_Update, btn_Update, etName, binding_layToolbar, spAcmp, spDepart,
          spLocation, spSection, spType, txtAddress, txtBarCode, txtBarCode_Update, txtLatLon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
