/*
 * Shows the products of one category for a van-sales order and lets the user narrow them with a
 * text search. Products, categories and the picked orders all come from an OrderVanSalesViewModel
 * scoped to the host activity. Because of that scope, the orders edited here are the same ones the
 * selected-products screen later reads. The category spinner loads a category's items into the
 * items field and the adapter, and the search box then filters that field without changing it. The
 * add button hands the picked orders on to the selected-products screen.
 */
package com.ralleria.wheel.vanSales.view;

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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityOrderFromBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.vanSales.adapter.ProductsAdapterVanSales;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.List;

public class AllProductsVanSales extends Fragment {

    private ActivityOrderFromBinding binding;
    /**
     * Full list for the current category. filterItems reads it and only a spinner selection
     * replaces it, so clearing the search restores it.
     */
    private List<OrderProduct> items;
    private Context context;
    private ProductsAdapterVanSales listAdapter;
    /**
     * Activity-scoped, so it survives navigation to the selected-products screen and back.
     */
    private OrderVanSalesViewModel orderUaeViewModel;
    private List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityOrderFromBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        prepareCategorySpinner();
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes entries that the activity or other fragments may have added, so only the search
        // action shows.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = new SearchView(getContext());

        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        searchItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filters on every keystroke, and returning false leaves the default handling in
                // place.
                filterItems(newText);
                return false;
            }
        });
    }

    private void init() {
        context = getContext();
        // Without a context nothing is set up, and the view model and adapter stay null.
        if (context == null)
            return;
        if (getActivity() != null)
            getActivity().setTitle("All Items");

        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
        orderUaeViewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        items = new ArrayList<>();

        binding.spnCategory.setHint("Category");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(false);
        binding.listviewUae.setLayoutManager(layoutManager);
        listAdapter = new ProductsAdapterVanSales(context, orderUaeViewModel);
        binding.listviewUae.setAdapter(listAdapter);

        binding.btnAdd.setOnClickListener(view -> {
            // Orders are read from the view model's LiveData, so a null value and an empty list
            // both count as nothing picked.
            if (orderUaeViewModel.getOrdersLD().getValue() == null || orderUaeViewModel.getOrdersLD().getValue().isEmpty())
                Utils.showToast(context, "You did not pick any item");
            else {
                // When this check returns true the click stops here. Otherwise the orders are
                // updated, the state is set to 2 and the selected-products screen opens.
                if (!orderUaeViewModel.isNeedFocConfirm(context)) {
                    orderUaeViewModel.updateOrders();
                    orderUaeViewModel.setState(2);
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
                }
            }
        });
        prepareCategorySpinner();
    }
    /**
     * Keeps a product when its lowercased name contains the lowercased query or its SKU contains
     * the query exactly as typed. For "ab", a name "Cable" matches but a SKU "AB12" does not. The
     * action bar subtitle shows the number of matches.
     */
    void filterItems(String query) {
        if (items != null && items.size() > 0) {
            List<OrderProduct> filteredItems = new ArrayList<>();
            for (OrderProduct product : items) {
                if (product.getProduct().getName().toLowerCase().contains(query.toLowerCase()) ||
                        product.getProduct().getSkuCode().contains(query))
                    filteredItems.add(product);
            }
            listAdapter.setItems(filteredItems);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(filteredItems.size() + " items");
        }
        // An empty query shows the whole category list again with its count.
        if (query.isEmpty()) {
            listAdapter.setItems(items);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(items.size() + " items");
        }
    }
    /**
     * Called from init and again in onResume, so categories the view model gained since the view
     * was made are picked up. With no categories, the spinner keeps whatever items and listener it
     * already had.
     */
    public void prepareCategorySpinner() {
        categories = orderUaeViewModel.getCategories();
        if (categories.isEmpty())
            return;

        binding.spnCategory.setItem(categories);
        binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                // The index is the spinner position, which follows the order of the list passed to
                // setItem.
                items = orderUaeViewModel.getOrderItems(categories.get(index));

                if (items != null) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setSubtitle(items.size() + " items");
                    listAdapter.setItems(items);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Requests the first category so a list shows without the user picking one.
        binding.spnCategory.setSelection(0);
    }
}
