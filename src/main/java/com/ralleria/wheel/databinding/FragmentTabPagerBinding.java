/*
 * Binds the fragment_tab_pager layout: a ConstraintLayout root holding an included toolbar, a
 * TabLayout and a ViewPager2. bind finds the toolbar's view and wraps it in a nested
 * ToolbarBinding, then finds the tab and pager views. The outer binding is built only when all
 * three are found, and callers reach toolbar widgets through layToolbar.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralleria.wheel.R;

@SuppressWarnings("ALL")
public final class FragmentTabPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view found
   * under R.id.layToolbar.
   */
  @NonNull
  public final ToolbarBinding layToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentTabPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding layToolbar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.layToolbar = layToolbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.layToolbar;
      // Looked up as a plain View because only its id is needed here; its children are resolved by
      // ToolbarBinding.
      View layToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layToolbar == null) {
        break missingId;
      }
      // The nested bind runs before tabLayout is checked, so a failure inside the toolbar surfaces
      // from ToolbarBinding even when later views are also absent.
      ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentTabPagerBinding((ConstraintLayout) rootView, binding_layToolbar, tabLayout,
          viewpager);
    }
    // id still holds the last id tried, so the message names the first of the three views that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
