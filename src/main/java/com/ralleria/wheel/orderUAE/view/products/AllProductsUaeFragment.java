/*
 * Shows the UAE order catalogue as a two-column grid, filtered by category and by a live search,
 * and lets the user move on to the picked products. The activity-scoped OrderUaeViewModel supplies
 * the categories and each category's items. Selecting a category loads its items into the field
 * items, which filterItems then narrows for the adapter. prepareCategorySpinner runs at init, on
 * every resume and whenever the view model's changed flag turns true, and each run re-binds the
 * spinner and restores the saved category position. Tapping a product image opens its details,
 * with the product passed as JSON.
 */
package com.ralleria.wheel.orderUAE.view.products;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.ActivityOrderFromBinding;
import com.ralleria.wheel.order.ProductInterface;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.adapter.ProductsUaeAdapter;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;
import com.ralleria.wheel.pref.SpManager;

import java.util.ArrayList;
import java.util.List;

public class AllProductsUaeFragment extends
        Fragment implements
        ProductInterface {

    private Context context;
    private ActivityOrderFromBinding binding;
    private OrderUaeViewModel orderUaeViewModel;
    /**
     * Items of the selected category, after promo narrowing. Search filters from this list, and an
     * empty query restores it.
     */
    private List<OrderProduct> items;
    private ProductsUaeAdapter listAdapter;
    /**
     * Replaced by the view model's list on each prepareCategorySpinner call; spinner positions
     * index into it.
     */
    private List<String> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the fragment's own layout inflater rather than the one passed in, and not
        // attached to container.
        binding = ActivityOrderFromBinding.inflate(getLayoutInflater());

        // init returns early when there is no context, which leaves the menu, observer and adapter
        // unset.
        init();

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-binds categories on each resume, so the list reflects view-model changes made while
        // another screen was shown.
        prepareCategorySpinner();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by the host or by earlier inflations, so only the
        // search action remains.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem me = menu.findItem(R.id.action_search);

        // A new SearchView is built on each menu creation and set as the action view, replacing
        // whatever the menu resource defines.
        SearchView sView = new SearchView(getContext());

        me.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        me.setActionView(sView);

        sView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit to the default handling; filtering already happens
                // on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                filterItems(s);
                return false;
            }
        });
    }

    private void init() {
        context = getContext();
        if (context == null) return;

        if (getActivity() != null) getActivity().setTitle("All Items");

        setHasOptionsMenu(true);

        // Scoped to the activity, so any fragment of the same activity that asks for it gets this
        // same instance and its order state.
        orderUaeViewModel =
                new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);

        items = new ArrayList<>();

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // only a true value triggers a re-bind.
        orderUaeViewModel
                .getOrdersLDChanged()
                .observe(getViewLifecycleOwner(), aBoolean -> {
                    if (aBoolean){
                        prepareCategorySpinner();
                    }
                });

        binding.spnCategory.setHint("Category");
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setStackFromEnd(false);
        binding.listviewUae.setLayoutManager(layoutManager);

        listAdapter = new ProductsUaeAdapter(context, orderUaeViewModel, this);
        binding.listviewUae.setAdapter(listAdapter);

        binding.btnAdd.setOnClickListener(view -> {
            // Proceeds only when the view model already holds at least one picked order; a null or
            // empty list shows a toast instead.
            if (orderUaeViewModel.getOrdersLD().getValue() != null && !orderUaeViewModel.getOrdersLD().getValue().isEmpty()) {
                // When isNeedFocConfirm returns true nothing further happens here, so the user
                // stays on this screen.
                if (!orderUaeViewModel.isNeedFocConfirm(context)) {
                    orderUaeViewModel.updateOrders();
                    // The state is set to 2 after updateOrders and before navigating to the
                    // selected-products screen.
                    orderUaeViewModel.setState(2);
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
                }
            } else {
                Utils.showToast(context, "You did not pick any item");
            }
        });

        prepareCategorySpinner();
    }

    /**
     * Matches on the lowercased product name or on the SKU code as typed. For the query "ab", a
     * product named "Abc Tyre" matches, but a SKU code "AB12" alone would not, because the code
     * check is case-sensitive. The action bar subtitle shows the match count.
     */
    void filterItems(String query) {
        if (items != null && items.size() > 0) {
            List<OrderProduct> temp = new ArrayList<>();
            for (OrderProduct item : items) {
                if (item.getProduct().getName().toLowerCase().contains(query.toLowerCase()) || item.getProduct().getSkuCode().contains(query)) {
                    temp.add(item);
                }
            }
            //update recyclerview
            listAdapter.setItems(temp);

            (((AppCompatActivity)getActivity()).getSupportActionBar()).setSubtitle(temp.size() +" items");

        }

        // An empty query matches every item above anyway; this block sets the adapter back to the
        // items list itself, with its size as the subtitle.
        if (query.isEmpty()) {
            //update recyclerview
            listAdapter.setItems(items);

            (((AppCompatActivity)getActivity()).getSupportActionBar()).setSubtitle(items.size() +" items");

        }
    }


    /**
     * Replaces the spinner items and listener on each call, then selects the position saved in
     * preferences.
     */
    public void prepareCategorySpinner() {
        categories = orderUaeViewModel.getCategories();

        // With no categories, the spinner, listener and list stay as they were.
        if (!categories.isEmpty()) {
            binding.spnCategory.setItem(categories);
            binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Persisting both name and position lets the next call restore this category.
                    SpManager.INSTANCE.saveSPString("def_cat", categories.get(i));
                    SpManager.INSTANCE.saveSPInt("def_cat_pos", i);

                    // A null result leaves the previous items and adapter contents in place.
                    items = orderUaeViewModel.getOrderItems(categories.get(i));
                    if (items != null) {
                        // For "Promo Items" only products with a positive promo id or FOC promo id
                        // are shown, and items is narrowed to them so searches stay within promos.
                        if (categories.get(i).equals("Promo Items")) {
                            List<OrderProduct> temp = new ArrayList<>();
                            for (int j = 0; j < items.size(); j++) {
                                OrderProduct item = items.get(j);

                                if (item.getProduct().getPromoId() > 0 || item.getProduct().getFocPromoId() > 0) {
                                    temp.add(item);
                                }
                            }
                            items = temp;
                            (((AppCompatActivity)getActivity()).getSupportActionBar()).setSubtitle(temp.size() +" items");
                            listAdapter.setItems(temp);
                        } else {
                            (((AppCompatActivity)getActivity()).getSupportActionBar()).setSubtitle(items.size() +" items");
                            //update recyclerview
                            listAdapter.setItems(items);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Defaults to 0, the first category, when nothing was saved.
            int saved = SpManager.INSTANCE.getIntValueFromPref("def_cat_pos", 0);

            binding.spnCategory.setSelection(saved);
        }
    }

    @Override
    public void onProductImageClick(OrderProduct product) {
        Bundle bundle = new Bundle();

        // The details screen receives the product as a Gson JSON string under "product_item".
        bundle.putString("product_item", new Gson().toJson(product));

        Navigation.findNavController(binding.getRoot())
                .navigate(R.id.action_productsFragment_to_productDetailsFragment2, bundle);
    }

}
