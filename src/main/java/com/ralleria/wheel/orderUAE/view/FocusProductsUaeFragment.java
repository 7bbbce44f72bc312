/*
 * Shows the focus products from the shared OrderUaeViewModel in a ProductsUaeAdapter, with a total
 * count and a search box that filters by name or SKU. onResume reloads the list from the view
 * model each time the screen comes back. The Add button stops if the view model asks for FOC
 * confirmation. Otherwise it commits the orders, sets the view model state to 2 and opens the
 * selected-products screen. Tapping a product image sends that item as JSON to the product detail
 * screen.
 */
package com.ralleria.wheel.orderUAE.view;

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
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.adapter.ProductsUaeAdapter;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

public class FocusProductsUaeFragment extends Fragment implements ProductInterface {
    private ActivityOrderFocusUaeBinding binding;
    private Context context;
    private List<OrderProduct> items;
    private OrderUaeViewModel orderUaeViewModel;
    private ProductsUaeAdapter itemsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityOrderFocusUaeBinding.inflate(getLayoutInflater());

        init();
        return binding.getRoot();
    }

    private void init() {

        context = getContext();
        // Without a context nothing is set up, including the adapter that onResume uses.
        if (context == null) return;

        if (getActivity() != null)
            getActivity().setTitle("Main Priority");

        setHasOptionsMenu(true);

        orderUaeViewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);


        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setStackFromEnd(false);
        binding.listviewUae.setLayoutManager(layoutManager);

        // The fragment passes itself as the ProductInterface, so image taps in the adapter come
        // back to onProductImageClick.
        itemsAdapter = new ProductsUaeAdapter(context, orderUaeViewModel, this);
        binding.listviewUae.setAdapter(itemsAdapter);


        binding.btnAdd.setOnClickListener(v -> {

            List<OrderProduct> orderFocusItems = orderUaeViewModel.getOrdersLD().getValue();
            // When isNeedFocConfirm returns true, the screen stays put and the orders are not
            // committed.
            if (orderUaeViewModel.isNeedFocConfirm(context)) {
                return;
            }
            orderUaeViewModel.updateOrders();
            orderUaeViewModel.setState(2);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // Kept as the unfiltered source that filterItems searches and restores.
        items = orderUaeViewModel.getFocusItems();

        if (items != null){
            binding.tvCount.setText("Total: " + items.size());
            itemsAdapter.setItems(items);
        }



    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes menu items added by the activity or other fragments, so only the search menu is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);


        final MenuItem menuItem = menu.findItem(R.id.action_search);
        // The SearchView is built in code and set as the item's action view, replacing any view
        // declared in the menu resource.
        SearchView searchView = new SearchView(getContext());
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menuItem.setActionView(searchView);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // happens on every text change instead.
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
     * Name matching ignores case and SKU matching does not: "abc" matches the name "ABC Juice" but
     * not the SKU "ABC1". Clearing the text restores the full list and count.
     */
    void filterItems(String searchText) {
        if (items == null || items.size() <= 0)
            return;

        List<OrderProduct> newItems = new ArrayList<>();
        for (OrderProduct item : items) {
            if (item.getProduct().getName().toLowerCase().contains(searchText.toLowerCase()) || item.getProduct().getSkuCode().contains(searchText)) {
                newItems.add(item);
            }
        }
        itemsAdapter.setItems(newItems);
        binding.tvCount.setText("Total: " + newItems.size());
        if (searchText.isEmpty()) {
            itemsAdapter.setItems(items);
            binding.tvCount.setText("Total: " + items.size());
        }


    }

    @Override
    public void onProductImageClick(OrderProduct item) {


        Bundle bundle = new Bundle();
        // The item is serialized to a JSON string so it fits in the Bundle; the detail screen
        // reads it under "product_item".
        bundle.putString("product_item", new Gson().toJson(item));

        Navigation.findNavController(binding.getRoot()).navigate(R.id.action_productsFragment_to_productDetailsFragment2, bundle);

    }


}
