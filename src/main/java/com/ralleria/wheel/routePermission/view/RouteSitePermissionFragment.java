/*
 * Third screen of the flow. It lists the sites of the selected route, lets the user toggle visited
 * and verified for each site, and saves the changes. Toggles reach this fragment through the
 * adapter listener and are collected in selectedSiteList. The update button writes each collected
 * site through SiteModel, using the employee and route chosen on the earlier screens, then starts
 * the upload worker and returns to the route list. A search action filters the shown rows by name
 * or code, while siteList keeps the full set.
 */
package com.ralleria.wheel.routePermission.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Site;
import com.ralleria.wheel.common.utility.UploadDataWorker;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentRouteSitePermissionBinding;
import com.ralleria.wheel.model.SiteModel;
import com.ralleria.wheel.routePermission.adapter.RoutePermissionRouteSiteListAdapter;
import com.ralleria.wheel.routePermission.viewModel.RoutePermissionViewModel;

import java.util.ArrayList;
import java.util.List;

public class RouteSitePermissionFragment extends Fragment {
    private FragmentRouteSitePermissionBinding binding;
    private Context context;
    private RoutePermissionViewModel viewModel;
    private RoutePermissionRouteSiteListAdapter routeSiteListAdapter;
    SiteModel siteModel;
    private List<Site> siteList;
    User user;
    /**
     * Holds one entry per checkbox click, so a site clicked twice appears twice.
     */
    private List<Site> selectedSiteList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRouteSitePermissionBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first removes items added by the activity or other fragments, so only the
        // search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The SearchView is built in code and set as the action view, and with
        // collapse-action-view it expands from the icon.
        SearchView searchView = new SearchView(getContext());

        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM
                | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        searchItem.setActionView(searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filtering runs on each keystroke rather than on submit.
                filterItems(newText);
                return false;
            }
        });
    }

    private void init() {
        context = getContext();
        if (context == null) return;

        user = new User(context);
        siteList = new ArrayList<>();
        selectedSiteList = new ArrayList<>();

        getActivity().setTitle("Shop List");

        siteModel = new SiteModel(getActivity().getContentResolver());

        viewModel = new ViewModelProvider(getActivity()).get(RoutePermissionViewModel.class);
        // This screen does not call viewModel.init, so it needs the activity-scoped instance that
        // the earlier screens already initialised.
        viewModel.getRouteWiseSite();

        routeSiteListAdapter = new RoutePermissionRouteSiteListAdapter(context, (action, position, site) -> {
            if (action == RoutePermissionRouteSiteListAdapter.Action.delete) {
                return;
            } else if (action == RoutePermissionRouteSiteListAdapter.Action.itemView) {

            } else if (action == RoutePermissionRouteSiteListAdapter.Action.update) {
                // Only update events are acted on. The site is the same object the adapter row
                // holds, with its flag already flipped.
                selectedSiteList.add(site);
            }

        });

        binding.listviewUae.setLayoutManager(new LinearLayoutManager(context));
        binding.listviewUae.setAdapter(routeSiteListAdapter);

        viewModel.getSiteObserved().observe(getViewLifecycleOwner(), siteList -> {
            routeSiteListAdapter.setItems(siteList);
            // Kept as the unfiltered source for filterItems, while the adapter may be showing a
            // filtered subset.
            this.siteList = siteList;
            binding.tvCount.setText("Total : " + siteList.size());
        });

        binding.btnUpdate.setOnClickListener(v -> {

            Utils.log("" + selectedSiteList.size());

            // Each collected site goes to sitePermission with the employee and route ids, and to
            // siteUnverified with the employee id.
            for (Site site : selectedSiteList) {
                siteModel.sitePermission(site, viewModel.getSelectedEmp(), viewModel.getSelectedRoute());
                siteModel.siteUnverified(site, viewModel.getSelectedEmp());
            }


            // The worker is started only after every collected site has been written.
            UploadDataWorker.Companion.start(context);
            Navigation.findNavController(v).navigate(R.id.routeListFragment);
            Utils.showToast(context, "Site Status Update Successfully");
        });
    }

    void filterItems(String s) {

        if (siteList != null && siteList.size() > 0) {
            List<Site> filteredList = new ArrayList<>();
            for (Site item : siteList) {

                // Example: the query "ab" keeps a site named "Abc Store" because both sides are
                // lowercased. The code match is case-sensitive, so "ab" does not match the code
                // "AB12".
                if (item.getSiteName().toLowerCase().contains(s.toLowerCase())
                        || item.getSiteCode().contains(s)) {

                    filteredList.add(item);
                }
            }
            routeSiteListAdapter.setItems(filteredList);

            binding.tvCount.setText("Total: " + filteredList.size());
        }

        // An empty query restores the full list. The block above already kept every site, since
        // any string contains the empty string, so this sets the same rows and the count again.
        if (s.isEmpty()) {
            routeSiteListAdapter.setItems(siteList);
            binding.tvCount.setText("Total: " + siteList.size());
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // Home finishes the activity and then still returns the superclass result.
            case android.R.id.home:
                getActivity().finish();
                break;

        }

        return super.onOptionsItemSelected(item);
    }
}
