package com.ralleria.wheel.siteVerify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ralleria.wheel.R;

/**
 * A simple {@link Fragment} subclass.
 */
public class SiteVerifyFragment extends Fragment {

    public SiteVerifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment. The parameters are not used.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SiteVerifyFragment.
     */
    public static SiteVerifyFragment newInstance(String param1, String param2) {
        // param1 and param2 are ignored, and the arguments bundle is always empty.
        SiteVerifyFragment fragment = new SiteVerifyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the back item from R.menu.back is shown.
        setHasOptionsMenu(true);
        // The result is discarded, because this fragment reads no arguments.
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_site_verify, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.back) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            // Back replaces this fragment in R.id.container with a new RouteListFragment, without
            // a back-stack entry.
            ft.replace(R.id.container, RouteListFragment.newInstance());
            ft.commit();
        }

        return super.onOptionsItemSelected(item);
    }
}
