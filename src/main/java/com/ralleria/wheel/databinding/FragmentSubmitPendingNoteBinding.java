/*
 * Gives typed access to the fragment_submit_pending_note layout, whose root is a ConstraintLayout.
 * Both inflate overloads build the tree and delegate to bind. bind resolves eight child views by
 * ID in a fixed order and stops at the first missing one with a NullPointerException that names
 * it. The root itself is exposed twice, through getRoot and through the drawerLayout field.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralleria.wheel.R;

public final class FragmentSubmitPendingNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager IVSingleImage;

  @NonNull
  public final Button btnSave;

  /**
   * Refers to the same object as rootView, since bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLocation;

  private FragmentSubmitPendingNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager IVSingleImage, @NonNull Button btnSave,
      @NonNull ConstraintLayout drawerLayout, @NonNull EditText etText,
      @NonNull ImageView ivCamera, @NonNull ConstraintLayout linearLayout,
      @NonNull TextView textView8, @NonNull TextView tvImage, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.IVSingleImage = IVSingleImage;
    this.btnSave = btnSave;
    this.drawerLayout = drawerLayout;
    this.etText = etText;
    this.ivCamera = ivCamera;
    this.linearLayout = linearLayout;
    this.textView8 = textView8;
    this.tvImage = tvImage;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitPendingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitPendingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached with parent supplying only layout parameters; the root is
    // added to parent afterwards, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_submit_pending_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitPendingNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first absent view. Only
    // that one is reported, even when several views are missing.
    missingId: {
      id = R.id.IVSingleImage;
      ViewPager IVSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (IVSingleImage == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is used directly rather than through findChildViewById, which searches only the
      // root's children and their descendants. This entry therefore can never be missing, but a
      // root that is not a ConstraintLayout fails the cast with ClassCastException.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentSubmitPendingNoteBinding((ConstraintLayout) rootView, IVSingleImage,
          btnSave, drawerLayout, etText, ivCamera, linearLayout, textView8, tvImage, tvLocation);
    }
    // Reached only through a break. For example, if IVSingleImage and btnSave are found but etText
    // is absent, id still holds R.id.etText and the message ends with id/etText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
