/*
 * Holds the views of the tutorial_topic_list_item layout: a ConstraintLayout root containing an
 * image, a MaterialCardView and two TextViews. inflate builds the tree and hands it to bind. bind
 * looks up the four children in the order imgBanner, quizcard, tvDescription, tvTitleName and
 * builds the object only when all are found.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;

public final class TutorialTopicListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Typed as MaterialCardView, so the view with id quizcard in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView quizcard;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleName;

  private TutorialTopicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBanner, @NonNull MaterialCardView quizcard,
      @NonNull TextView tvDescription, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.quizcard = quizcard;
    this.tvDescription = tvDescription;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching waits for the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialTopicListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.quizcard;
      // Found even if nested inside another child, since the search descends through the subtree
      // of rootView.
      MaterialCardView quizcard = ViewBindings.findChildViewById(rootView, id);
      if (quizcard == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after all four lookups, so a missing child is
      // reported before a wrong root type.
      return new TutorialTopicListItemBinding((ConstraintLayout) rootView, imgBanner, quizcard,
          tvDescription, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
