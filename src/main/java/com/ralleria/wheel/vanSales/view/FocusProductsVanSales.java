/*
 * Lists focus products for van sales, lets the user search them, and moves the order on to the
 * selected-products screen. Items come from the activity-scoped OrderVanSalesViewModel on each
 * resume, and the adapter is given that same view model. Search builds a new filtered list by name
 * or SKU and leaves items unchanged, so an empty query brings the full list back.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.databinding.ActivityOrderFocusUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.vanSales.adapter.ProductsAdapterVanSales;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FocusProductsVanSales extends Fragment {

    private ActivityOrderFocusUaeBinding binding;
    /**
     * Full focus list, reloaded in onResume. filterItems reads it but never changes it.
     */
    private List<OrderProduct> items;
    private ProductsAdapterVanSales  itemsAdapter;
    private OrderVanSalesViewModel orderUaeViewModel;
    private Context context;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ActivityOrderFocusUaeBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so coming back shows the view model's current focus list
        // without any earlier search filter.
        items = orderUaeViewModel.getFocusItems();
        if (items != null) {
            binding.tvCount.setText("Total: " + items.size());
            itemsAdapter.setItems(items);
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Cleared first so that only the search action from search_menu remains.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        final MenuItem action_menu = menu.findItem(R.id.action_search);
        SearchView search = new SearchView(getContext());
        action_menu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |
                MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        action_menu.setActionView(search);
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {
                // Filters on each keystroke; submit does nothing extra.
                filterItems(searchQuery);
                return false;
            }
        });
    }

    private void init() {
        context = getContext();
        // Returns before any setup when the fragment has no context.
        if ( context == null) return;

        if (getActivity() != null)
            getActivity().setTitle("Main Priority");

        setHasOptionsMenu(true);
        orderUaeViewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setStackFromEnd(false);
        binding.listviewUae.setLayoutManager(layout);
        itemsAdapter = new ProductsAdapterVanSales(context, orderUaeViewModel);
        binding.listviewUae.setAdapter(itemsAdapter);

        binding.btnAdd.setOnClickListener(view -> {
            List<OrderProduct> orderProducts = orderUaeViewModel.getOrdersLD().getValue();
            // When isNeedFocConfirm returns true, nothing is updated and the screen stays as it
            // is.
            if (!orderUaeViewModel.isNeedFocConfirm(context)) {
                orderUaeViewModel.updateOrders();
                orderUaeViewModel.setState(2);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
            }
        });
    }

    void filterItems(String filterText) {

        // With no items loaded, the search is ignored and the list stays as it is.
        if ( items == null || items.size() <=0) return;

        List<OrderProduct> filteredList = new ArrayList<>();
        for (OrderProduct item : items) {
            // Name matches ignore case but SKU matches do not. Example: query "ab" finds the name
            // "Abc" but not the SKU "AB12".
            if (item.getProduct().getName().toLowerCase().contains(filterText.toLowerCase()) ||
                    item.getProduct().getSkuCode().contains(filterText)) {
                filteredList.add(item);
            }
        }
        itemsAdapter.setItems(filteredList);
        binding.tvCount.setText("Total: " + filteredList.size());

        // An empty query already matches every item. This puts items itself back instead of the
        // filtered copy.
        if (filterText.isEmpty()) {
            itemsAdapter.setItems(items);
            binding.tvCount.setText("Total: " + items.size());
        }

    }
}
