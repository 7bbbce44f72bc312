package com.ralleria.wheel.order.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.databinding.ActivityOrderFocusUaeBinding;
import com.ralleria.wheel.order.ProductInterface;
import com.ralleria.wheel.order.adapter.ProductsAdapter;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.viewModel.OrderViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * "Main Priority" page of ProductsFragment: the focus items of the shared OrderViewModel, with
 * search, moving the picked items on to the selected products screen.
 */
public class FocusProductsFragment extends Fragment implements ProductInterface {

    private ActivityOrderFocusUaeBinding binding;
    private List<OrderProduct> items;
    private ProductsAdapter itemsAdapter;
    private OrderViewModel orderViewModel;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityOrderFocusUaeBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    private void init() {
        context = getContext();
        if (context == null) return;

        setHasOptionsMenu(true);
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);

        binding.listviewUae.setLayoutManager(new LinearLayoutManager(context));
        itemsAdapter = new ProductsAdapter(context, orderViewModel, this);
        binding.listviewUae.setAdapter(itemsAdapter);

        // Stays here while a FOC offer still waits for confirmation.
        binding.btnAdd.setOnClickListener(v -> {
            if (orderViewModel.isNeedFocConfirm(context)) return;
            orderViewModel.updateOrders();
            orderViewModel.setState(2);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so the picked state follows the current order.
        items = orderViewModel.getFocusItems();
        if (items != null) {
            binding.tvCount.setText("Total: " + items.size());
            itemsAdapter.setItems(items);
        }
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
     * Name matches ignore case, SKU codes match as typed; empty text restores the full list.
     */
    void filterItems(String searchText) {
        if (items == null || items.isEmpty()) return;
        List<OrderProduct> newItems = new ArrayList<>();
        for (OrderProduct item : items) {
            if (item.getProduct().getName().toLowerCase().contains(searchText.toLowerCase()) || item.getProduct().getSkuCode().contains(searchText)) {
                newItems.add(item);
            }
        }
        if (searchText.isEmpty()) newItems = items;
        itemsAdapter.setItems(newItems);
        binding.tvCount.setText("Total: " + newItems.size());
    }

    @Override
    public void onProductImageClick(OrderProduct item) {
        Bundle bundle = new Bundle();
        bundle.putString("product_item", new Gson().toJson(item));
        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_productsFragment_to_productDetailsFragment2, bundle);
    }
}
