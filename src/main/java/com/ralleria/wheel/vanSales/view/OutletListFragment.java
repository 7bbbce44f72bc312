package com.ralleria.wheel.vanSales.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.db.dao.OrderDao;
import com.ralleria.wheel.common.utility.User;
import com.ralleria.wheel.databinding.FragmentOutletListUaeBinding;
import com.ralleria.wheel.orderUAE.model.Outlet;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;
import com.ralleria.wheel.vanSales.adapter.OutletAdapterVanSales;
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;

import java.util.List;

/**
 * Van outlet list (navToAroundMeOutlets): the route's outlets that RouteSelectionFragment stored,
 * with today's visit status. Tapping one selects it for the van order and for CheckInFragment,
 * which reads the outlet from OrderUaeViewModel, and opens the check-in.
 */
public class OutletListFragment extends Fragment {
    private FragmentOutletListUaeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOutletListUaeBinding.inflate(inflater, container, false);
        if (getActivity() != null) getActivity().setTitle("Outlets");
        OrderVanSalesViewModel orderVm = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        OrderUaeViewModel checkInVm = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        OutletAdapterVanSales adapter = new OutletAdapterVanSales(requireContext(), outlet -> {
            orderVm.setSelectedOutlet(outlet);
            checkInVm.setSelectedOutlet(outlet);
            Navigation.findNavController(binding.getRoot()).navigate(R.id.checkInFragment);
        });
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);
        List<Outlet> outlets = new OrderDao(requireContext()).getOutletsByRoute(User.getInstance().getRouteId());
        adapter.setOutlets(outlets);
        binding.tvOutletCount.setText("" + outlets.size());
        binding.tvNoData.setVisibility(outlets.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnAdd.setVisibility(View.GONE);
        binding.buttonScan.setVisibility(View.GONE);
        binding.laySwitches.setVisibility(View.GONE);
        binding.btnChangeOutlet.setOnClickListener(v -> Navigation.findNavController(binding.getRoot()).popBackStack());
        return binding.getRoot();
    }
}
