/*
 * Holds catalogue state for one screen; init must run first because it builds the DAO, user, and
 * both LiveData holders the other methods use. fetchCatalouge downloads items for a sales group,
 * publishes them and the sales-group list through LiveData, and rewrites the local table.
 * getItemsByCategory reads back from that table, and getProductCategoryList reads the last posted
 * list. The selected item and category are plain fields the view reads and writes.
 */
package com.ralleria.wheel.productCatalouge.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralleria.wheel.common.api.ApiInterface;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.DialogManager;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.productCatalouge.model.CatalogResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CatalougeViewModel extends ViewModel {
    private Context context;
    private CatalogResponse.ItemCatalouge selectedItems;
    private CatalogResponse.ItemCatalouge item;

    private int selectedCategory;
    private OrderDao dao;
    private User user;
    private List<CatalogResponse.ItemCatalouge> items;
    private MutableLiveData<List<CatalogResponse.ItemCatalouge>> catalouges;
    public MutableLiveData<List<CatalogResponse.Slgp>> salesGroupList;

    public void init(Context c) {
        this.context = c;
        dao = new OrderDao(context);
        item = new CatalogResponse.ItemCatalouge();
        items = new ArrayList<>();
        selectedItems = new CatalogResponse.ItemCatalouge();
        user = new User(context);
        catalouges = new MutableLiveData<>();
        salesGroupList = new MutableLiveData<>();

    }

    /**
     * Creates a holder lazily if init has not run yet, but init then assigns a new instance, so
     * observers should attach after init.
     */
    public MutableLiveData<List<CatalogResponse.ItemCatalouge>> getObservable() {
        if (catalouges == null) {
            catalouges = new MutableLiveData<>();
        }
        return catalouges;
    }


    public CatalogResponse.ItemCatalouge getSelectedItems() {
        return selectedItems;
    }
    public void setSelectedItems(CatalogResponse.ItemCatalouge selectedItems) {
        this.selectedItems = selectedItems;
    }

    public int getSelectedCategory() {
        return selectedCategory;
    }
    public void setSelectedCategory(int selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    /**
     * Puts "All" first, then each distinct category name of the last posted items in first-seen
     * order: categories A, B, A give [All, A, B]. It needs a value already posted to catalouges.
     */
    public List<String> getProductCategoryList() {
        List<String> list = new ArrayList<>();
        list.add(0, "All");
        for (CatalogResponse.ItemCatalouge catalouge : catalouges.getValue()) {
            if (!list.contains(catalouge.getItemCategoryName())) {
                list.add(catalouge.getItemCategoryName());
            }
        }
        return list;
    }

    public List<CatalogResponse.Slgp> getSalesGroups(){
        return salesGroupList.getValue();
    }

    /**
     * For any string other than the exact "All", asks the DAO for that category, then keeps rows
     * whose name matches ignoring case. For "All" it returns the DAO's own list, or a new empty
     * list when that is empty. Both paths overwrite the items field.
     */
    public List<CatalogResponse.ItemCatalouge> getItemsByCategory(String category) {
        List<CatalogResponse.ItemCatalouge> list = new ArrayList<>();

        if (!category.equals("All")) {
            items = dao.getProductCatalougesByCategory(category);
            if (!items.isEmpty()) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getItemCategoryName().toLowerCase(Locale.ROOT).equals(category.toLowerCase(Locale.ROOT))) {
                        list.add(items.get(i));
                    }
                }
            }
        } else {
            items = dao.getProductCatalouges();
            if (!items.isEmpty()){
                list = items;
            }
        }
        return list;
    }

    public void fetchCatalouge(int selectedSlgp) {
        // Without a connection, only a toast is shown; nothing is posted or cached.
        if (user.isConnectedToInternet()) {
            DialogManager.showProgressDialog(context);
            ApiInterface.Companion.create().fetchCatalougeItems(user.getCountryId(), user.getEmpId(), selectedSlgp)
                    .enqueue(new Callback<CatalogResponse>() {
                        @Override
                        public void onResponse(Call<CatalogResponse> call, Response<CatalogResponse> response) {
                            // The dialog is hidden first so it closes on both the data path and
                            // the empty-body path.
                            DialogManager.hideProgressDialog();
                            if (response.body() != null) {
                                items = response.body().getProducts();
                                // postValue can be called from any thread, and observers receive
                                // the value on the main thread.
                                catalouges.postValue(items);
                                salesGroupList.postValue(response.body().getSlgpList());
                                // replace the cached catalogue with the fresh one
                                dao.clearTable("tbld_product_catalouge");
                                // Because the table was just cleared, the cache ends up holding
                                // this response's products, one insert per item.
                                for (CatalogResponse.ItemCatalouge catalouge : items) {
                                    dao.insertProductCatalouge(catalouge);
                                }

                            } else {
                                Utils.showToast(context, "Data Item Not Found !!");
                            }
                        }

                        @Override
                        public void onFailure(Call<CatalogResponse> call, Throwable t) {
                            // On a network or conversion error the dialog closes, the message is
                            // shown and logged, and the previous LiveData values stay as they
                            // were.
                            DialogManager.hideProgressDialog();
                            Utils.showToast(context, t.getMessage());
                            Timber.d("fafdacataloge:: " + t.getLocalizedMessage());
                        }
                    });
        } else
            Utils.showToast(context, "Internet Not Available !");
    }

    /**
     * Delegates unchanged to fetchCatalouge.
     */
    public void fetchData(int selectedSlgp) {
        fetchCatalouge(selectedSlgp);
    }

    /**
     * Passes the item straight to the DAO; neither LiveData list is updated here.
     */
    public void isFavorite(CatalogResponse.ItemCatalouge item) {
        dao.isFevorite(item);
    }
}
