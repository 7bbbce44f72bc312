/*
 * Shows one promotion and lets the user enter carton and piece quantities for each of its
 * products. Every edit sends the current pair to PromotionUAEViewModel.updateOrder. The Add button
 * commits through onAdd, then refreshes orders in the shared OrderUaeViewModel and goes back. The
 * promotion comes from the "promoId" and "tag" arguments, passed to promoVM.init before the header
 * texts read promoVM.promotion. Offer and free-product text arrive as LiveData observed for the
 * view's lifetime.
 */
package com.ralleria.wheel.orderUAE.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentPromotionBinding;
import com.ralleria.wheel.order.model.Product;
import com.ralleria.wheel.orderUAE.viewModel.OrderUaeViewModel;
import com.ralleria.wheel.orderUAE.viewModel.PromotionUAEViewModel;

public class PromotionFragment extends Fragment {

    private PromotionUAEViewModel promoVM;
    private OrderUaeViewModel orderVM;
    private FragmentPromotionBinding binding;


    public PromotionFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPromotionBinding.inflate(inflater, container, false);
        init();
        prepareProducts();
        return binding.getRoot();
    }


    private void init() {
        if (getActivity() != null)
            getActivity().setTitle("Promotion");


        promoVM = new ViewModelProvider(requireActivity()).get(PromotionUAEViewModel.class);
        orderVM = new ViewModelProvider(requireActivity()).get(OrderUaeViewModel.class);
        // Marks the shared order flow with state 4 whenever this screen is built.
        orderVM.setState(4);

        if (getArguments() != null) {
            // getInt yields 0 for a missing key, so absent ids reach init as 0.
            int promoId = getArguments().getInt("promoId");
            int priorityId = getArguments().getInt("tag");
            promoVM.init(getContext(), promoId, priorityId, orderVM);
        }
        binding.tvPromoName.setText(String.format("Promotion: %s (%s)",
                promoVM.promotion.getName(), promoVM.promotion.getQualifierCategory()));
        binding.tvSlabTitle.setText(String.format("Slab (%s)", promoVM.promotion.getQualifierOn()));
        binding.tvSlab.setText(promoVM.getSlabsInfo());

        promoVM.getOfferInfo().observe(getViewLifecycleOwner(), s -> binding.tvOffer.setText(s));
        promoVM.getFreeProductInfo().observe(getViewLifecycleOwner(), s -> binding.tvProductName.setText(s));

        binding.btnAdd.setOnClickListener(v -> updateOrder());
    }

    private void prepareProducts() {
        // One row_buy_item row is inflated per promotion product, each with its own pair of
        // watchers bound to that product.
        for (Product p : promoVM.getPromoProducts()) {
            p.getName();
            p.getId();

            View actionView = LayoutInflater.from(getContext()).inflate(R.layout.row_buy_item, binding.layBuyItem, false);
            TextView tvItem = actionView.findViewById(R.id.tvItem);
            EditText edtQuantityCrt = actionView.findViewById(R.id.edtQuantityCrt);
            EditText edtQuantityPcs = actionView.findViewById(R.id.edtQuantityPcs);

            // Carton price is unit price times item factor; for example, price 2.5 with factor 12
            // shows "CRT: " with 30.0 formatted. The factor passes through String.valueOf so it
            // parses as a double whatever its numeric type.
            double crtPrice = p.getPrice() * Double.parseDouble(String.valueOf(p.getItemFactor()));
            tvItem.setText(p.getName() + "-\nCRT: " + Utils.getPriceFormat(crtPrice));

            edtQuantityCrt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty field counts as 0. The other field is re-read, so the view model
                    // always receives the full carton and piece pair for the product.
                    String inputCrt = editable != null && !editable.toString().isEmpty() ?
                            editable.toString() : "0";
                    String inputPcs = edtQuantityPcs.getText().toString();
                    inputPcs = !inputPcs.isEmpty() ? inputPcs : "0";
                    int pcs;
                    int crt;
                    try {
                        pcs = Integer.parseInt(inputPcs);
                        crt = Integer.parseInt(inputCrt);
                    } catch (NumberFormatException e) {
                        // Text that does not parse as an int, such as an overlong number, sends no
                        // update and leaves the last sent quantities in place.
                        return;
                    }
                    promoVM.updateOrder(p, crt, pcs);
                }
            });
            edtQuantityPcs.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        String inputCrt = edtQuantityCrt.getText().toString();
                        inputCrt = inputCrt.isEmpty() ? "0" : inputCrt;
                        int crt;
                        int pcs;
                        try {
                            crt = Integer.parseInt(inputCrt);
                            // The same rules as the carton watcher apply here, with the roles of
                            // the two fields swapped.
                            pcs = !editable.toString().isEmpty() ? Integer.parseInt(editable.toString()) : 0;
                        } catch (NumberFormatException e) {
                            return;
                        }

                        promoVM.updateOrder(p, crt, pcs);
                    }
                }
            });

            binding.layBuyItem.addView(actionView);
        }
    }

    private void updateOrder() {
        // When onAdd reports nothing to add, the screen stays open and only a toast is shown.
        if (promoVM.onAdd()) {
            orderVM.updateOrders();
            Utils.showToast(getContext(), "Successfully added");
            if (getActivity() != null) getActivity().onBackPressed();
        } else {
            Utils.showToast(getContext(), "No order to insert");
        }
    }

}
