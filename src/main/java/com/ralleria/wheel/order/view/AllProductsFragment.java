package com.ralleria.wheel.order.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityOrderFromBinding;
import com.ralleria.wheel.order.ProductInterface;
import com.ralleria.wheel.order.adapter.ProductsAdapter;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.viewModel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * "All Items" page of ProductsFragment: the products of the category chosen in the spinner
 * ("All" first), with search, moving the picked items on to the selected products screen.
 */
public class AllProductsFragment extends Fragment implements ProductInterface {

    private Context context;
    private ActivityOrderFromBinding binding;
    private OrderViewModel orderViewModel;
    private List<OrderProduct> items = new ArrayList<>();
    private ProductsAdapter listAdapter;
    private List<String> categories = new ArrayList<>();
    private String category = "All";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityOrderFromBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the picked state follows the current order.
        loadItems();
    }

    private void init() {
        context = getContext();
        if (context == null) return;

        setHasOptionsMenu(true);
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);

        binding.listviewUae.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new ProductsAdapter(context, orderViewModel, this);
        binding.listviewUae.setAdapter(listAdapter);

        binding.btnAdd.setOnClickListener(view -> {
            if (orderViewModel.getOrdersLD().getValue() == null || orderViewModel.getOrdersLD().getValue().isEmpty()) {
                Utils.showToast(context, "You did not pick any item");
            } else if (!orderViewModel.isNeedFocConfirm(context)) {
                orderViewModel.updateOrders();
                orderViewModel.setState(2);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
            }
        });

        binding.spnCategory.setHint("Category");
        categories = orderViewModel.getCategories();
        binding.spnCategory.setItem(categories);
        binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // "All" (position 0) lists every category.
                category = categories.get(i);
                loadItems();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void loadItems() {
        items = orderViewModel.getOrderItems(category);
        listAdapter.setItems(items);
        binding.tvTitle.setText("Total: " + items.size());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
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

    /**
     * Name matches ignore case, SKU codes match as typed; empty text restores the category list.
     */
    void filterItems(String query) {
        List<OrderProduct> temp = new ArrayList<>();
        for (OrderProduct item : items) {
            if (item.getProduct().getName().toLowerCase().contains(query.toLowerCase()) || item.getProduct().getSkuCode().contains(query)) {
                temp.add(item);
            }
        }
        if (query.isEmpty()) temp = items;
        listAdapter.setItems(temp);
        binding.tvTitle.setText("Total: " + temp.size());
    }

    @Override
    public void onProductImageClick(OrderProduct item) {
        Bundle bundle = new Bundle();
        bundle.putString("product_item", new Gson().toJson(item));
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_productsFragment_to_productDetailsFragment2, bundle);
    }
}
