/*
 * Lets the user browse products by category, search them, and pick items for a damage GRV. The
 * category spinner loads the chosen category's products from the activity-scoped GrvOrderViewModel
 * into a GrvProductsAdapter, which is given the same view model. The search box narrows that
 * loaded list. The Add button continues only when getGrvOrdersLD holds a non-empty list, then
 * calls updateOrders and navigates to the selected-items screen.
 */
package com.ralleria.wheel.grvModule.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentGrvMainBinding;
import com.ralleria.wheel.grvModule.adapter.GrvProductsAdapter;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class DamageProductsFragment extends Fragment {

    private FragmentGrvMainBinding binding;
    private Context context;
    private GrvOrderViewModel grvOrderViewModel;
    private GrvProductsAdapter listAdapter;
    /**
     * Full list for the current category; filtering shows a subset without changing it.
     */
    private List<GrvOrderProduct> items;
    private List<String> categories = new ArrayList<>();


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrvMainBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the category spinner on every return to this screen, in addition to the call in
        // init.
        prepareCategorySpinner();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clears the menu first so it shows only what search_menu holds.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // A new SearchView becomes the item's action view; each text change filters, while submit
        // adds nothing.
        SearchView searchView = new SearchView(getContext());
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menuItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterItems(newText);
                return false;
            }
        });
    }


    private void init() {
        context = getContext();
        // Without a context nothing is set up, leaving the view model, adapter and listeners
        // unset.
        if (context == null) return;


        if (getActivity() != null) {
            getActivity().setTitle("Damage Product Selection");
        }
        setHasOptionsMenu(true);

        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);
        items = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(false);
        binding.listview.setLayoutManager(layoutManager);
        listAdapter = new GrvProductsAdapter(context, grvOrderViewModel);
        binding.listview.setAdapter(listAdapter);

        binding.btnAdd.setOnClickListener(view -> {
            if (grvOrderViewModel.getGrvOrdersLD().getValue() == null || grvOrderViewModel.getGrvOrdersLD().getValue().isEmpty()) {
                Utils.showToast(context, "You did not pick any item");
            } else {
                grvOrderViewModel.updateOrders();
                Navigation.findNavController(binding.getRoot()).navigate(R.id.navToGRVSelected);
            }
        });

        prepareCategorySpinner();
    }

    /**
     * Matches names ignoring case but codes with case, so "ab" finds the name "Cable" while a code
     * must match exactly. An empty filterText restores the full list and count, even when items is
     * empty.
     */
    void filterItems(String filterText) {
        if (items != null && items.size() > 0) {
            List<GrvOrderProduct> filterItems = new ArrayList<>();
            for (GrvOrderProduct item : items) {
                if (item.getProduct().getName().toLowerCase().contains(filterText.toLowerCase()) || item.getProduct().getSkuCode().contains(filterText)) {
                    filterItems.add(item);
                }
            }
            listAdapter.setItems(filterItems);
            binding.tvCount.setText("Total: " + filterItems.size());
        }
        if (filterText.isEmpty()) {
            listAdapter.setItems(items);
            binding.tvCount.setText("Total: " + items.size());
        }
    }


    /**
     * Fetches the categories afresh on each call; an empty list leaves the spinner and items
     * unchanged.
     */
    public void prepareCategorySpinner() {
        categories = grvOrderViewModel.getCategories();

        if (!categories.isEmpty()) {
            binding.spnCategory.setItem(categories);
            binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Replaces the full list, so search text typed before switching category is
                    // not applied to the new list; a null result keeps the previous list.
                    items = grvOrderViewModel.fetchItems(categories.get(i));
                    if (items != null) {
                        binding.tvCount.setText("Total: " + items.size());
                        listAdapter.setItems(items);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Starts on the first category.
            binding.spnCategory.setSelection(0);
        }
    }
}
