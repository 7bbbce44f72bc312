/*
 * Binds the activity_maps layout, which has a CoordinatorLayout root, a floating action button, a
 * site Spinner and a toolbar. inflate inflates the layout and passes its root to bind. bind looks
 * up the three children in order and returns a binding only when all of them exist; otherwise it
 * throws and names the first one missing. Unlike the other map layouts, the toolbar here is a
 * plain Toolbar view found by id, not a nested binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ActivityMapsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts its argument to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    
    public final FloatingActionButton fab;
    
    public final Spinner spSiteList;
    
    /**
     * Held as the Toolbar widget itself, so the layout must put a Toolbar directly under this id
     * rather than an included layout.
     */
    public final Toolbar toolbar;
    
    
    private ActivityMapsBinding(@NonNull CoordinatorLayout rootView, 
            @NonNull FloatingActionButton fab, 
            @NonNull Spinner spSiteList, 
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.spSiteList = spSiteList;
        this.toolbar = toolbar;
        
    }
    
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent only supplying layout params. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMapsBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        missingId: {
            // The three lookups run in the order fab, spSiteList, toolbar. If both fab and toolbar
            // are missing, only fab is reported.
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            
            id = R.id.spSiteList;
            // The generic lookup means a view with this id but a class other than Spinner throws
            // ClassCastException here.
            Spinner spSiteList = ViewBindings.findChildViewById(rootView, id);
            if (spSiteList == null) {
                break missingId;
            }
            
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            
            // Reached only when all three views were found.
            return new ActivityMapsBinding((CoordinatorLayout) rootView, fab, spSiteList, toolbar);
        }
        // Example: if only toolbar is missing, id equals R.id.toolbar here and the message ends
        // with a name of the form package:id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
