/*
 * Lets the user pick damaged products for the selected outlet. A category spinner loads that
 * category's items from GrvOrderUaeViewModel into the list. A toolbar search narrows the list
 * locally, or replaces it with products fetched from the server. The fragment keeps the current
 * category's items in items, which filtering reads but never changes, so clearing the search
 * brings the category list back. Both view models are taken from the activity. The add button
 * needs a non-empty order list in GrvOrderUaeViewModel before it calls updateOrders and moves to
 * the selected-items screen.
 */
package com.ralleria.wheel.vanSales.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ralleria.wheel.grvModuleUAE.model.MarketOutOfProduct;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.vanSales.adapter.DamageItemAdapter;
import com.ralleria.wheel.vanSales.viewmodel.GrvOrderUaeViewModel;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DamageProductsUaeFragment extends Fragment {
    private FragmentGrvMainBinding binding;
    /**
     * Items of the category chosen in the spinner. Local filtering and server results are always
     * built as separate lists, so this one stays intact while searching.
     */
    private List<GrvOrderProduct> items;
    private DamageItemAdapter listAdapter;
    private GrvOrderUaeViewModel viewModel;
    private OrderVanSalesViewModel orderVanSalesViewModel;
    private Context context;
    /**
     * Replaced by the view model's list on every prepareCategorySpinner call. The spinner listener
     * indexes into it by position.
     */
    private List<String> categories = new ArrayList<>();
    /**
     * Updated on every keystroke by filterItems and read when a server response arrives.
     */
    private String currentKeyword = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentGrvMainBinding.inflate(getLayoutInflater());
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs again on each resume, after the call in init. Coming back to this screen reloads
        // the category list and asks for the first entry again.
        prepareCategorySpinner();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops menu entries added by the activity or by earlier calls, so only the
        // search action remains.
        menu.clear();
        inflater.inflate(R.menu.search_menu, menu);
        final MenuItem action_menu = menu.findItem(R.id.action_search);
        SearchView search = new SearchView(getContext());
        action_menu.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM |
                MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        action_menu.setActionView(search);
        // Filtering runs on every text change rather than on submit. Returning false leaves the
        // default SearchView handling in place.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String searchQuery) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {
                filterItems(searchQuery);
                return false;
            }
        });
    }

    private void init() {
        context = getContext();
        if (getActivity() != null) {
            getActivity().setTitle("Damage Products");
        }
        setHasOptionsMenu(true);
        // Both view models are scoped to the activity, so other fragments of the same activity get
        // these same instances and their data.
        viewModel = new ViewModelProvider(requireActivity()).get(GrvOrderUaeViewModel.class);
        orderVanSalesViewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        orderVanSalesViewModel.setState(7);
        items = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(false);
        binding.listview.setLayoutManager(manager);
        // The adapter is given the shared view model rather than a list. Rows arrive later through
        // setItems.
        listAdapter = new DamageItemAdapter(context, viewModel);
        binding.listview.setAdapter(listAdapter);
        binding.btnAdd.setOnClickListener(view -> {

            // Reads the LiveData value directly. A null value, meaning nothing was ever set, is
            // treated the same as an empty pick list.
            List<GrvOrderProduct> latestList = viewModel.getGrvOrdersLD().getValue();
            if (latestList == null || latestList.isEmpty()) {
                Utils.showToast(context, "You did not pick any item");
                return;
            }
            viewModel. updateOrders();
            Navigation.findNavController(binding.getRoot()).navigate(R.id.damageSelectedFramgment);

        });
        // Fills the spinner and the first category's items before the first resume.
        prepareCategorySpinner();
    }

    /**
     * Matches on case-insensitive name or case-sensitive SKU substring against the current
     * category list. With a query over four characters, each item that fails to match also starts
     * a server lookup. A response replaces what is shown while its query is still the search text.
     */
    void filterItems(String filterText) {
        // Stored before any lookup starts. A response to this query is accepted only until the
        // text changes again.
        currentKeyword = filterText;
        if (items != null && items.size() > 0) {
            List<GrvOrderProduct> filteredList = new ArrayList<>();
            for (GrvOrderProduct item : items) {
                // An empty query matches every item, since any string contains "". Example: query
                // "ab1" matches the name "AB1 Pack" but not the SKU "AB12"; query "AB1" matches
                // both.
                if (item.getProduct().getName().toLowerCase().contains(filterText.toLowerCase()) ||
                        item.getProduct().getSkuCode().contains(filterText)) {
                    filteredList.add(item);
                    continue;
                }
                // Needs five or more characters: "abcd" never reaches the server, "abcde" does.
                if (filterText.length() > 4) {
                    fetchMarketOutProduct(filterText);
                }
            }

            // Shows the local matches at once. A later server response may replace them.
            listAdapter.setItems(filteredList);
            binding.tvCount.setText("Total: " + filteredList.size());
        }


        // An empty query puts back the category list itself, not a copy. This also runs when items
        // is empty, where the block above was skipped.
        if (filterText.isEmpty() && items != null) {
            listAdapter.setItems(items);
            binding.tvCount.setText("Total: " + items.size());
        }

    }

    private void fetchMarketOutProduct(String filterText) {
        Log.d("VANSALES", "fetchMarketOutProduct: " + filterText);
        // When offline, no request is made and the local matches stay on screen.
        if (User.getInstance().isConnectedToInternet()) {
            // Both onResponse and onFailure hide this dialog, so every enqueued request closes it.
            DialogManager.showProgressDialog(requireContext());
            // Reads the id of the selected outlet while building the call, so an outlet must
            // already be selected in OrderVanSalesViewModel.
            ApiInterface.Companion.create().fetchMarketOutProductLists(User.getInstance().getCountryId(),
                            filterText,
                            orderVanSalesViewModel.getSelectedOutlet().getId(),
                            User.getInstance().getSLGP(), User.getInstance().getDealerId(),
                            User.getInstance().getEmpId(), User.getInstance().getCountryId())
                    .enqueue(new Callback<MarketOutOfProduct>() {
                        @Override
                        public void onResponse(Call<MarketOutOfProduct> call, Response<MarketOutOfProduct> response) {
                            DialogManager.hideProgressDialog();
                            // unsuccessful responses carry no body
                            if (response.body() == null || response.body().getProductList() == null) {
                                return;
                            }
                            // results for a keyword that is no longer in the search box are dropped
                            if (!filterText.equals(currentKeyword)) {
                                return;
                            }
                            List<GrvOrderProduct> list = new ArrayList<>();
                            List<Product> productList = new ArrayList<>();
                            // Each server product is copied field by field into a new Product,
                            // then wrapped in a new GrvOrderProduct so the adapter gets the same
                            // type as the category items.
                            for (Product product1 : response.body().getProductList()) {
                                GrvOrderProduct grvOrderProduct = new GrvOrderProduct();
                                Product product = new Product();
                                product.setId(product1.getId());
                                product.setSkuCode(product1.getSkuCode());
                                product.setImgLarge(product1.getImgLarge());
                                product.setImgShort(product1.getImgShort());
                                product.setCategory(product1.getCategory());
                                product.setName(product1.getName());
                                product.setPrice(product1.getPrice());
                                product.setGrvPrice(product1.getGrvPrice());
                                product.setItemPriceListId(product1.getItemPriceListId());
                                product.setGrvItemPriceListId(product1.getGrvItemPriceListId());
                                product.setRetailUnit(product1.getRetailUnit());
                                product.setDealerUnit(product1.getDealerUnit());
                                product.setItemFactor(product1.getItemFactor());
                                product.setVatPercent(product1.getVatPercent());
                                product.setGstPercent(product1.getGstPercent());
                                product.setStockQty(product1.getStockQty());
                                product.setTotalAmount(product1.getTotalAmount());
                                grvOrderProduct.setProduct(product);
                                list.add(grvOrderProduct);
                            }


                            // Only the adapter's list changes. items still holds the category list
                            // for when the search is cleared.
                            listAdapter.setItems(list);
                            binding.tvCount.setText("Total: " + list.size());
                        }

                        @Override
                        public void onFailure(Call<MarketOutOfProduct> call, Throwable t) {
                            DialogManager.hideProgressDialog();
                            Utils.log("failed : " + t.getMessage());
                        }
                    });

        } else {
            Utils.showToast(requireContext(), "Please connect to internet first");
        }
    }

    public void prepareCategorySpinner() {
        // With no categories nothing is bound, and the list stays empty until a later resume finds
        // some.
        categories = viewModel.getCategories();
        if (!categories.isEmpty()) {
            binding.spnCategory.setItem(categories);

            binding.spnCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position i indexes the categories list captured in this call. The fetched
                    // list becomes the new base for filtering.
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
            // Asks for the first category so its items load without a tap.
            binding.spnCategory.setSelection(0);
        }
    }
}
