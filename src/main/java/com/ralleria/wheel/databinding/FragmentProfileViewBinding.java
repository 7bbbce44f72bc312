/*
 * Binds the six text views of the fragment_profile_view layout under a RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up each view in a fixed order and throws a
 * NullPointerException naming the first missing id, so a returned binding always has all six
 * fields set.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

/**
 * Holds references only; filling these text views is left to callers.
 */
public final class FragmentProfileViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCountryName;

    @NonNull
    public final TextView tvDesignation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhoneNumber;

    @NonNull
    public final TextView tvStaffId;

    @NonNull
    public final TextView tvVersion;

    /**
     * Called only from bind, which has already checked each view for null.
     */
    private FragmentProfileViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCountryName,
            @NonNull TextView tvDesignation, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
            @NonNull TextView tvStaffId, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.tvCountryName = tvCountryName;
        this.tvDesignation = tvDesignation;
        this.tvName = tvName;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvStaffId = tvStaffId;
        this.tvVersion = tvVersion;
    }

    /**
     * The RelativeLayout return type narrows the ViewBinding method, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent afterwards only when asked, so parent must
     * be non-null if attachToParent is true.
     */
    @NonNull
    public static FragmentProfileViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups fixes which id is reported. If tvPhoneNumber and tvVersion are both
     * absent, only tvPhoneNumber is named, since it is checked first.
     */
    @NonNull
    public static FragmentProfileViewBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tvCountryName;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }

            id = R.id.tvDesignation;
            TextView tvDesignation = ViewBindings.findChildViewById(rootView, id);
            if (tvDesignation == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            id = R.id.tvStaffId;
            TextView tvStaffId = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffId == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the view passed to bind must be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new FragmentProfileViewBinding((RelativeLayout) rootView, tvCountryName, tvDesignation, tvName,
                    tvPhoneNumber, tvStaffId, tvVersion);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
