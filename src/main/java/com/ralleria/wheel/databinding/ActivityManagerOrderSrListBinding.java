/*
 * Builds a typed holder for the views of the activity_manager_order_sr_list layout. Either inflate
 * overload inflates the layout and passes the new root to bind. bind looks up each required child
 * by id and calls the private constructor only when every lookup succeeds; otherwise it throws and
 * names the view it could not find. The toolbar is kept as a nested ToolbarBinding made from its
 * included view, while the other fields are the child views themselves.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class ActivityManagerOrderSrListBinding implements ViewBinding {
    /**
     * Root passed to bind and returned by getRoot. bind casts its argument to ConstraintLayout, so
     * a root of any other class fails with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    /**
     * Holds the binding that ToolbarBinding.bind made from the view with id layToolbar, not that
     * view itself.
     */
    public final ToolbarBinding layToolbar;
    
    public final RecyclerView list;
    
    public final TextView tvNoData;
    
    public final TextView tvOutletCount;
    
    
    private ActivityManagerOrderSrListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, 
            @NonNull ToolbarBinding layToolbar, 
            @NonNull RecyclerView list, 
            @NonNull TextView tvNoData, 
            @NonNull TextView tvOutletCount) {
        this.rootView = rootView;
        this.layToolbar = layToolbar;
        this.list = list;
        this.tvNoData = tvNoData;
        this.tvOutletCount = tvOutletCount;
        
    }
    
    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static ActivityManagerOrderSrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ActivityManagerOrderSrListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent only for layout params. Attaching is left to
        // the addView call below, so when attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_manager_order_sr_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static ActivityManagerOrderSrListBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block and is reported by its resource name.
        int id;
        missingId: {
            id = R.id.layToolbar;
            View layToolbar = ViewBindings.findChildViewById(rootView, id);
            // No break is used here. When layToolbar is absent, the whole branch is skipped and
            // control falls out of the block with id still equal to R.id.layToolbar.
            if (layToolbar != null) {
                ToolbarBinding binding_layToolbar = ToolbarBinding.bind(layToolbar);
                id = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list == null) {
                    break missingId;
                }
                
                id = R.id.tvNoData;
                TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                if (tvNoData == null) {
                    break missingId;
                }
                
                id = R.id.tvOutletCount;
                TextView tvOutletCount = ViewBindings.findChildViewById(rootView, id);
                if (tvOutletCount == null) {
                    break missingId;
                }
                
                // Reached only after all four lookups found their views.
                return new ActivityManagerOrderSrListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, binding_layToolbar, list, tvNoData, tvOutletCount);
            }
        }
        // Example: if tvNoData is absent, id holds R.id.tvNoData at this point and the message
        // ends with a name of the form package:id/tvNoData.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
