/*
 * Fragment that inflates the UAE order-form layout and returns its root as its view. The layout is
 * inflated against the container but not attached to it, and onResume adds nothing beyond the
 * superclass call.
 */
package com.ralleria.wheel.orderUAE;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralleria.wheel.common.db.dao.OrderDaoUAE;
import com.ralleria.wheel.databinding.ActivityOrderFormUaeBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.adapter.OrderItemUAEAdapter;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

public class BackUpProductsFragment extends Fragment {
    private ActivityOrderFormUaeBinding binding;
    private Context context;
    private SharedPreferences appData;
    private OrderDaoUAE orderDao;
    private OrderItemUAEAdapter orderItemUAEAdapter;
    private List<String> categories = new ArrayList<String>();
    private ArrayAdapter dataAdapter;
    private String selectedCategory;
    private OrderUaeViewModel viewModel;
    private List<OrderProduct> items = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored in a field so the inflated views stay reachable after onCreateView
        // returns.
        binding = ActivityOrderFormUaeBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Only forwards to the superclass, so no data is reloaded when the fragment resumes.
        super.onResume();
    }
}
