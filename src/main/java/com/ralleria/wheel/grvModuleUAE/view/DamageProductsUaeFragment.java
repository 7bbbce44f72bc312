/*
 * Lists GRV products so the user can pick damaged items. Categories come from the shared
 * GrvOrderUaeViewModel into a spinner, and choosing one loads that category's items into the
 * DamageItemAdapter. A search box in the options menu filters the loaded list locally. For
 * keywords of five or more characters outside country 15, it instead replaces the list with a
 * server search. The add button calls updateOrders on the view model and moves to the
 * selected-items screen. Both view models are scoped to the activity, so picks made here reach the
 * next screen.
 */
package com.ralleria.wheel.grvModuleUAE.view;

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

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentGrvMainBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModuleUAE.adapter.DamageItemAdapter;
import com.ralleria.wheel.grvModuleUAE.model.MarketOutOfProduct;
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DamageProductsUaeFragment extends Fragment {

    private Context context;
    private FragmentGrvMainBinding binding;
    private DamageItemAdapter listAdapter;
    private GrvOrderUaeViewModel viewModel;
    private OrderUaeViewModel orderViewModel;
    /**
     * The list for the currently selected category. filterItems searches it and restores it when
     * the keyword is cleared; server results never overwrite it.
     */
    private List<GrvOrderProduct> items;
    private List<String> categories = new ArrayList<>();
    /**
     * The latest search text. The server callback compares against it to drop stale responses. It
     * starts empty, so no filter applies.
     */
    private String currentKeyword = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGrvMainBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // init already builds the spinner, so the first display runs this twice. Each return to
        // the fragment rebuilds the spinner and selects the first category again.
        prepareCategorySpinner();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // clear the existing menu items
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // A new SearchView is created in code and installed as the action view, rather than taken
        // from the menu resource.
        SearchView searchView = new SearchView(getContext());
        // The item stays in the bar when there is room and shows as a collapsed icon until
        // expanded.
        int flags = MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW;
        searchItem.setShowAsAction(flags);
        searchItem.setActionView(searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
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
        if (getActivity() != null) getActivity().setTitle("GRV Products");
        // Without this, onCreateOptionsMenu is not called and the search box never appears.
        setHasOptionsMenu(true);

        // Both view models come from the activity, so DamageSelectedFragment reads the same picked
        // orders.
        viewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        orderViewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        items = new ArrayList<>();
        orderViewModel.setState(7);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setStackFromEnd(false);
        binding.listview.setLayoutManager(linearLayoutManager);
        listAdapter = new DamageItemAdapter(context, viewModel);
        binding.listview.setAdapter(listAdapter);
        binding.btnAdd.setOnClickListener(view -> {
            // Navigation happens only when the order list exists and holds at least one item;
            // otherwise the user just gets a toast.
            if (viewModel.getGrvOrdersLD().getValue() != null && !(viewModel.getGrvOrdersLD().getValue().isEmpty())) {
                viewModel.updateOrders();
                Navigation.findNavController(binding.getRoot()).navigate(R.id.damageSelectedFramgment);
            } else {
                Utils.showToast(context, "You did not pick any item");
            }
        });

        prepareCategorySpinner();

    }

    /**
     * Nothing is filtered while items is null or empty. Names match case-insensitively, but SKU
     * codes match case-sensitively. For example, "soap" filters locally. "soapbar" (seven
     * characters) goes to the server unless the country id is 15.
     */
    void filterItems(String keyword) {
        currentKeyword = keyword;
        if (items != null && items.size() > 0) {
            List<GrvOrderProduct> list = new ArrayList<>();

            if (keyword.length() > 4 && User.getInstance().getCountryId() != 15) {
                fetchMarketOutProduct(keyword);
            } else {
                for (GrvOrderProduct item : items) {
                    if (item.getProduct().getName().toLowerCase().contains(keyword.toLowerCase())
                            || item.getProduct().getSkuCode().contains(keyword)) {
                        list.add(item);
                    }
                }
                listAdapter.setItems(list);
                binding.tvCount.setText("Total: " + list.size());
            }
        }

        // Runs after the branch above. An empty keyword always shows the full category list and
        // count, even when items is empty.
        if (keyword.isEmpty() && items != null) {
            listAdapter.setItems(items);
            binding.tvCount.setText("Total: " + items.size());
        }
    }

    /**
     * Shows a progress dialog and queues the request, whose result replaces the displayed list.
     * Without a connection it only toasts and returns.
     */
    private void fetchMarketOutProduct(String searchKey) {
        if (!User.getInstance().isConnectedToInternet()) {
            Utils.showToast(requireContext(), "Please connect to internet first");
            return;
        }

        DialogManager.showProgressDialog(requireContext());
        ApiInterface.Companion.create().fetchMarketOutProductLists(User.getInstance().getCountryId(),
                searchKey,
                orderViewModel.getSelectedOutlet().getId(),
                User.getInstance().getSLGP(),
                User.getInstance().getDealerId(),
                User.getInstance().getEmpId(),
                User.getInstance().getCountryId()
        ).enqueue(new Callback<MarketOutOfProduct>() {
            @Override
            public void onResponse(Call<MarketOutOfProduct> call, Response<MarketOutOfProduct> response) {
                // The dialog is hidden before either early return, so it is dismissed on every
                // response.
                DialogManager.hideProgressDialog();

                // unsuccessful responses carry no body
                if (response.body() == null || response.body().getProductList() == null) {
                    return;
                }

                // results for a keyword that is no longer in the search box are dropped
                if (!searchKey.equals(currentKeyword)) {
                    return;
                }

                // This local list shadows the field. Server results are shown, but the category
                // list stays in the field for the next empty keyword.
                final List<GrvOrderProduct> items = new ArrayList<>();

                final List<Product> oldList = new ArrayList<>();

                for (Product product : response.body().getProductList()) {
                    GrvOrderProduct item = new GrvOrderProduct();
                    // Only the listed product fields are copied into a fresh Product. The wrapping
                    // GrvOrderProduct gets nothing but this product.
                    Product temp = new Product();

                    temp.setId(product.getId());
                    temp.setSkuCode(product.getSkuCode());

                    temp.setImgLarge(product.getImgLarge());
                    temp.setImgShort(product.getImgShort());

                    temp.setCategory(product.getCategory());
                    temp.setName(product.getName());

                    temp.setPrice(product.getPrice());
                    temp.setGrvPrice(product.getGrvPrice());

                    temp.setItemPriceListId(product.getItemPriceListId());
                    temp.setGrvItemPriceListId(product.getGrvItemPriceListId());

                    temp.setRetailUnit(product.getRetailUnit());
                    temp.setDealerUnit(product.getDealerUnit());
                    temp.setItemFactor(product.getItemFactor());

                    temp.setVatPercent(product.getVatPercent());
                    temp.setGstPercent(product.getGstPercent());
                    temp.setStockQty(product.getStockQty());

                    temp.setTotalAmount(product.getTotalAmount());

                    item.setProduct(temp);

                    items.add(item);
                }

                listAdapter.setItems(items);
                binding.tvCount.setText("Total: " + items.size());

            }

            @Override
            public void onFailure(Call<MarketOutOfProduct> call, Throwable t) {
                // On failure the message is only logged, and the list keeps whatever it showed
                // before.
                DialogManager.hideProgressDialog();
                Utils.log("failed : " + t.getMessage());
            }
        });
    }


    /**
     * When the view model has no categories, the spinner is left untouched and the list keeps its
     * current contents.
     */
    public void prepareCategorySpinner() {

        categories = viewModel.getCategories();

        if (!categories.isEmpty()) {

            binding.spnCategory.setItem(categories);

            binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // This replaces the field that filterItems searches. A null result leaves both
                    // the count and the adapter unchanged.
                    items = viewModel.fetchItems(categories.get(i));
                    if (items != null) {
                        binding.tvCount.setText("Total: " + items.size());
                        listAdapter.setItems(items);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Selects the first category so that a category is chosen whenever the spinner is
            // rebuilt.
            binding.spnCategory.setSelection(0);
        }
    }
}
