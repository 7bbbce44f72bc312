/*
 * Lists the current order lines so special levels can be set, then moves on to the selected
 * products screen. Products and the selected outlet both come from the activity-scoped
 * OrderVanSalesViewModel. The adapter receives that same view model, and submitting stamps the
 * selected outlet before navigating.
 */
package com.ralleria.wheel.vanSales.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.databinding.FragmentSpecialLevelBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.vanSales.adapter.SpecialLevelBaseAdapter;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.List;

public class SpecialLevelFragment extends Fragment {
    private FragmentSpecialLevelBinding binding;
    private OrderVanSalesViewModel viewModel;
    private Context context;

    private SpecialLevelBaseAdapter listAdapter;
    List<OrderProduct> orderProducts;

    public SpecialLevelFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSpecialLevelBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Special Level");
        }
        context = getContext();
        viewModel = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        // Takes a one-time snapshot of the LiveData value instead of observing it, so later
        // updates do not refresh this list; the value may be null if nothing was set, and it is
        // passed to the adapter as is.
        orderProducts = viewModel.getOrdersLD().getValue();

        LinearLayoutManager linearLayout = new LinearLayoutManager(context);
        // false keeps the first product at the top, with the list filling downward.
        linearLayout.setStackFromEnd(false);
        binding.listview.setLayoutManager(linearLayout);
        listAdapter = new SpecialLevelBaseAdapter(context, viewModel);
        binding.listview.setAdapter(listAdapter);
        listAdapter.setItems(orderProducts);
        binding.btnSubmit.setOnClickListener(
                v -> {
                    // The outlet object is shared through the view model, so later screens that
                    // read the selected outlet see the special block value 17 set here.
                    viewModel.getSelectedOutlet().setSpecialBlock(17);
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.selectedProductsFragment);
                }
        );

    }

}
