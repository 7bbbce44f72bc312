/*
 * Binds the activity_map layout to a holder with a floating action button and a nested toolbar
 * binding. inflate inflates the layout and passes its root to bind, which first looks up fab and
 * then the included toolbar view. bind only builds the binding when both are present and otherwise
 * throws, naming the absent id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralleria.wheel.R;

public final class ActivityMapBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    public final FloatingActionButton fab;
    
    /**
     * Nested binding that ToolbarBinding.bind made from the included view with id layToolbar, not
     * a View.
     */
    public final ToolbarBinding layToolbar;
    
    
    private ActivityMapBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, 
            @NonNull FloatingActionButton fab, 
            @NonNull ToolbarBinding layToolbar) {
        this.rootView = rootView;
        this.fab = fab;
        this.layToolbar = layToolbar;
        
    }
    
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens in the next step, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityMapBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }
            
            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            // Entered only when the toolbar view exists. Otherwise control leaves the block with
            // id equal to R.id.layToolbar.
            if (layToolbar != null) {
                ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);
                
                return new ActivityMapBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, fab, binding_layToolbar);
            }
        }
        // Example: if fab is present but layToolbar is not, the message ends with a name of the
        // form package:id/layToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
