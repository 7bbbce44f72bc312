/*
 * Lists the current order's products from the shared OrderUaeViewModel in a RecyclerView through
 * SpecialLevelBaseAdapter. The adapter also receives the view model. Submit sets the selected
 * outlet's special block to 17 and pops back to the previous screen.
 */
package com.ralleria.wheel.orderUAE.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.databinding.FragmentSpecialLevelBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.orderUAE.adapter.SpecialLevelBaseAdapter;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;

import java.util.List;

public class SpecialLevelFragment extends Fragment {
    private FragmentSpecialLevelBinding binding;
    private Context context;
    List<OrderProduct> orderProducts;
    private OrderUaeViewModel viewModel;
    private SpecialLevelBaseAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSpecialLevelBinding.inflate(inflater,container,false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Special Level");
        }
        context = getContext();
        viewModel = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        // Takes the LiveData value once when the view is built. Later changes to the orders are
        // not pushed to the adapter by this fragment, and the value is null if nothing was ever
        // set.
        orderProducts = viewModel.getOrdersLD().getValue();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(false);
        binding.listview.setLayoutManager(manager);
        listAdapter = new SpecialLevelBaseAdapter(context,viewModel);
        binding.listview.setAdapter(listAdapter);
        listAdapter.setItems(orderProducts);

        binding.btnSubmit.setOnClickListener(view -> {
            // The view model keeps the selected outlet, so the change is still visible after the
            // pop.
            viewModel.getSelectedOutlet().setSpecialBlock(17);
            Navigation.findNavController(binding.getRoot()).popBackStack();
        });
    }

}
