/*
 * Shows the fragment_responsibility layout and adds a back item to the options menu. Choosing that
 * item swaps an AttendanceReportFragment into the host activity's R.id.container, so this fragment
 * relies on a host activity that has a view with that id.
 */
package com.ralleria.wheel.attendance;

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

public class ResponsibilityFragment extends Fragment {

    public ResponsibilityFragment() {
        // Required empty public constructor
    }



    public static ResponsibilityFragment newInstance( ) {
        ResponsibilityFragment fragment = new ResponsibilityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked and the back item never appears.
        setHasOptionsMenu(true);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_responsibility, container, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.back,menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than back falls through to the default handling, and only the back item
        // is consumed.
        if (item.getItemId() != R.id.back) {
            return super.onOptionsItemSelected(item);
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container,AttendanceReportFragment.newInstance());
        // The replace is committed without addToBackStack, so the system back button does not
        // return to this fragment.
        ft.commit();
        return true;
    }

}
