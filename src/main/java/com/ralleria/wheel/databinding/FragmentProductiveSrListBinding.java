/*
 * Gives typed access to the views of the fragment_productive_sr_list layout: a list view, a search
 * box and six text views under a FrameLayout root. The inflate overloads create the layout and
 * delegate to bind. bind finds each required child in a fixed order. It either builds the binding
 * with all of them or throws, naming the first id it could not find.
 */
package com.ralleria.wheel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralleria.wheel.R;

public final class FragmentProductiveSrListBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to FrameLayout and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the reference is held; adapters and data for the list are set by callers.
     */
    @NonNull
    public final ListView lvSrList;

    @NonNull
    public final TextView txtCrt;

    @NonNull
    public final TextView txtDate;

    @NonNull
    public final TextView txtInact;

    @NonNull
    public final TextView txtNve;

    @NonNull
    public final TextView txtOff;

    /**
     * Despite its txt prefix this is the androidx.appcompat SearchView, not a TextView; any other
     * class under this id makes bind fail with ClassCastException.
     */
    @NonNull
    public final SearchView txtSearch;

    @NonNull
    public final TextView txtTotalUser;

    /**
     * Called only from bind, after every argument has been checked for null.
     */
    private FragmentProductiveSrListBinding(@NonNull FrameLayout rootView, @NonNull ListView lvSrList,
            @NonNull TextView txtCrt, @NonNull TextView txtDate, @NonNull TextView txtInact, @NonNull TextView txtNve,
            @NonNull TextView txtOff, @NonNull SearchView txtSearch, @NonNull TextView txtTotalUser) {
        this.rootView = rootView;
        this.lvSrList = lvSrList;
        this.txtCrt = txtCrt;
        this.txtDate = txtDate;
        this.txtInact = txtInact;
        this.txtNve = txtNve;
        this.txtOff = txtOff;
        this.txtSearch = txtSearch;
        this.txtTotalUser = txtTotalUser;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductiveSrListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached so that inflate returns the layout's own root. When
     * attachToParent is true the root is added to parent afterwards, which requires parent to be
     * non-null.
     */
    @NonNull
    public static FragmentProductiveSrListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_productive_sr_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks lvSrList first and txtTotalUser last; if txtDate and txtOff are both missing, the
     * exception names txtDate because it comes earlier.
     */
    @NonNull
    public static FragmentProductiveSrListBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.lvSrList;
            ListView lvSrList = ViewBindings.findChildViewById(rootView, id);
            if (lvSrList == null) {
                break missingId;
            }

            id = R.id.txtCrt;
            TextView txtCrt = ViewBindings.findChildViewById(rootView, id);
            if (txtCrt == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtInact;
            TextView txtInact = ViewBindings.findChildViewById(rootView, id);
            if (txtInact == null) {
                break missingId;
            }

            id = R.id.txtNve;
            TextView txtNve = ViewBindings.findChildViewById(rootView, id);
            if (txtNve == null) {
                break missingId;
            }

            id = R.id.txtOff;
            TextView txtOff = ViewBindings.findChildViewById(rootView, id);
            if (txtOff == null) {
                break missingId;
            }

            id = R.id.txtSearch;
            SearchView txtSearch = ViewBindings.findChildViewById(rootView, id);
            if (txtSearch == null) {
                break missingId;
            }

            id = R.id.txtTotalUser;
            TextView txtTotalUser = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalUser == null) {
                break missingId;
            }

            // The view passed to bind must itself be a FrameLayout, or this cast throws
            // ClassCastException.
            return new FragmentProductiveSrListBinding((FrameLayout) rootView, lvSrList, txtCrt, txtDate, txtInact,
                    txtNve, txtOff, txtSearch, txtTotalUser);
        }
        // Converts the id held when the block was left into its resource name, so the message
        // shows a readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
