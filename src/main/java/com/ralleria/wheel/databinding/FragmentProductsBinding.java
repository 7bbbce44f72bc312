/*
 * Binds the fragment_products layout: a button, a recycler view, a count text view and a nested
 * dropdown whose own views are wrapped in a DropdownBinding. Inflation passes the new root to
 * bind. bind resolves the children in order and throws, naming the first absent id, rather than
 * return an incomplete binding.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Holds a binding for the dropdown rather than a plain view; its inner views are reached
     * through this object.
     */
    @NonNull
    public final DropdownBinding spnCategory;

    @NonNull
    public final TextView tvCount;

    private FragmentProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
            @NonNull RecyclerView recycler, @NonNull DropdownBinding spnCategory, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.recycler = recycler;
        this.spnCategory = spnCategory;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because the root is inflated unattached
     * and then added with parent.addView.
     */
    @NonNull
    public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.spnCategory;
            // Fetched as a plain View because here only its presence is checked; the typed inner
            // views come from DropdownBinding.bind in the next step.
            View spnCategory = ViewBindings.findChildViewById(rootView, id);
            if (spnCategory == null) {
                break missingId;
            }
            // Runs before tvCount is looked up, so any failure raised while binding the dropdown
            // surfaces ahead of a missing tvCount.
            DropdownBinding binding_spnCategory = DropdownBinding.bind(spnCategory);

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The view passed to bind must be a ConstraintLayout for this cast to succeed.
            return new FragmentProductsBinding((ConstraintLayout) rootView, btnNext, recycler, binding_spnCategory,
                    tvCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
