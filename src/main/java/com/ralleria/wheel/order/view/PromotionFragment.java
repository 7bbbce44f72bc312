/*
 * Shows one promotion, lets the user enter a carton quantity for each of its products, and then
 * adds the resulting orders. init gets the activity-scoped PromotionViewModel and OrderViewModel,
 * loads the promotion from the promoId and tag arguments, and fills the header texts.
 * prepareProductsNew then adds one input row per promotion product. Each quantity edit goes
 * straight to promoVM.updateOrder, and the Add button asks promoVM.onAdd to commit, refreshing the
 * order list and leaving the screen when onAdd reports success.
 */
package com.ralleria.wheel.order.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentPromotionBinding;
import com.ralleria.wheel.order.model.OrderProduct;
import com.ralleria.wheel.order.viewModel.OrderViewModel;
import com.ralleria.wheel.order.viewModel.PromotionViewModel;

public class PromotionFragment extends Fragment {

    private FragmentPromotionBinding binding;
    private PromotionViewModel promoVM;
    private OrderViewModel orderVM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPromotionBinding.inflate(inflater, container, false);

        init();
        prepareProductsNew();
        return binding.getRoot();
    }

    private void init() {
        promoVM = new ViewModelProvider(requireActivity()).get(PromotionViewModel.class);
        orderVM = new ViewModelProvider(requireActivity()).get(OrderViewModel.class);
        orderVM.setState(4);

        // promoVM is initialised only when arguments are present. The header lines below read
        // promoVM.promotion in either case, so it must already be set, either here or by an
        // earlier init on the same activity.
        if (getArguments() != null) {
            int promoId = getArguments().getInt("promoId");
            int tag = getArguments().getInt("tag");
            promoVM.init(getContext(), promoId, tag, orderVM);
        }

        binding.tvPromoName.setText(String.format("Promotion: %s (%s)", promoVM.promotion.getName(), promoVM.promotion.getQualifierCategory()));
        binding.tvSlabTitle.setText(String.format("Slab (%s)", promoVM.promotion.getQualifierOn()));
        binding.tvSlab.setText(promoVM.getSlabsInfo());
        // The offer text follows the LiveData through the view's lifecycle, so updates stop when
        // this view is destroyed.
        promoVM.getOfferInfo().observe(getViewLifecycleOwner(), offer -> binding.tvOffer.setText(offer));

        binding.btnAdd.setOnClickListener(v -> {
            // When onAdd returns false, a toast reports that there is nothing to insert and the
            // screen stays open.
            if (promoVM.onAdd()) {
                orderVM.updateOrders();
                Utils.showToast(getContext(), "Successfully added");
                if (getActivity() != null) getActivity().onBackPressed();
            } else {
                Utils.showToast(getContext(), "No order to insert");
            }
        });
    }

    private void prepareProductsNew() {
        // Adds one row per product returned by getPromoProducts, appended to layBuyItem in list
        // order.
        for (OrderProduct orderProduct : promoVM.getPromoProducts()) {
            orderProduct.getProduct().getName();
            orderProduct.getProduct().getId();
            View rowView = LayoutInflater.from(getContext()).inflate(R.layout.row_buy_item, binding.layBuyItem, false);
            TextView tvItem = rowView.findViewById(R.id.tvItem);
            EditText edtQtyCrt = rowView.findViewById(R.id.edtQuantityCrt);
            edtQtyCrt.setHint("");
            EditText edtQtyPcs = rowView.findViewById(R.id.edtQuantityPcs);
            // Only the carton field takes input; the piece field is hidden.
            edtQtyPcs.setVisibility(View.GONE);
            TextView tvFocInfo = rowView.findViewById(R.id.tvFocInfo);


            tvItem.setText(orderProduct.getProduct().getName());
            // The FOC line reads maximum-free,minimum-discount% with the free item name on the
            // next line, for example "10-2,3-5%".
            if (orderProduct.getFocInfo() != null)
                tvFocInfo.setText(orderProduct.getFocInfo().getMaxBuyQtn() + "-" + orderProduct.getFocInfo().getFreeItemQtn() + "," + orderProduct.getFocInfo().getMinBuyQtn() + "-" + orderProduct.getFocInfo().getDiscountPercent() + "%\n" + orderProduct.getFocInfo().getFreeItemName());
            edtQtyCrt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text counts as 0, so clearing a field sends 0. Each edit sends the
                    // whole current number, not the change.
                    if (s != null) {
                        int qty = 0;
                        if (!s.toString().isEmpty()) qty = Integer.parseInt(s.toString());
                        Log.e("QQTTYY", "afterTextChanged: " + qty);
                        Log.e("QQTTYY", "orderProduct.getProduct(): " + new Gson().toJson(orderProduct.getProduct()));
                        promoVM.updateOrder(orderProduct.getProduct(), qty);

                    }
                }
            });
            binding.layBuyItem.addView(rowView);
        }
    }


}
