/*
 * Binds the fragment_npro layout, a ConstraintLayout root with one RecyclerView, to a typed
 * holder. inflate creates the root and passes it to bind, which checks that R.id.rvLast5Npro
 * exists and then calls the private constructor. If the view is absent, bind throws a
 * NullPointerException naming that ID.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentNproBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLast5Npro;

  private FragmentNproBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLast5Npro) {
    this.rootView = rootView;
    this.rvLast5Npro = rvLast5Npro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_npro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNproBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, id can only name rvLast5Npro when the error path runs.
      id = R.id.rvLast5Npro;
      RecyclerView rvLast5Npro = ViewBindings.findChildViewById(rootView, id);
      if (rvLast5Npro == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentNproBinding((ConstraintLayout) rootView, rvLast5Npro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
