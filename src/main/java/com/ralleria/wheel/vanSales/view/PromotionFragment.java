/*
 * Shows one promotion and lets the user enter carton and piece quantities for each of its
 * products. Each edit is pushed into PromotionViewModel. Both view models are scoped to the
 * activity, so PromotionViewModel receives the shared OrderVanSalesViewModel in init and works
 * against the same order state other screens see. onCreateView runs init before prepareProducts,
 * because the product rows are built from the promotion data the view model loaded. Pressing Add
 * asks the view model to commit and, on success, refreshes the orders and goes back.
 */
package com.ralleria.wheel.vanSales.view;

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
import com.ralleria.wheel.vanSales.viewmodel.OrderVanSalesViewModel;
import com.ralleria.wheel.vanSales.viewmodel.PromotionViewModel;

public class PromotionFragment extends Fragment {

    private FragmentPromotionBinding binding;
    private PromotionViewModel promoVM;
    private OrderVanSalesViewModel orderVM;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPromotionBinding.inflate(inflater, container, false);
        init();
        prepareProducts();
        return binding.getRoot();
    }


    private void init() {
        if (getActivity() != null)
            getActivity().setTitle("Promotion");

        // ViewModelProvider(requireActivity()) returns the same instances that other fragments of
        // this activity get.
        promoVM = new ViewModelProvider(requireActivity()).get(PromotionViewModel.class);
        orderVM = new ViewModelProvider(requireActivity()).get(OrderVanSalesViewModel.class);
        orderVM.setState(4);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 for a missing key, so absent ids reach init as 0.
            int promoId = getArguments().getInt("promoId");
            int tag = getArguments().getInt("tag");
            promoVM.init(getContext(), promoId, tag, orderVM);
        }

        // Renders as "Promotion: <name> (<qualifier category>)".
        binding.tvPromoName.setText(String.format("Promotion: %s (%s)", promoVM.promotion.getName(), promoVM.promotion.getQualifierCategory()));
        binding.tvSlabTitle.setText(String.format("Slab (%s)", promoVM.promotion.getQualifierOn()));
        binding.tvSlab.setText(promoVM.getSlabsInfo());

        // These LiveData observers keep the offer and free-product texts in step as quantities
        // change.
        promoVM.getOfferInfo().observe(getViewLifecycleOwner(), s -> binding.tvOffer.setText(s));
        promoVM.getFreeProductInfo().observe(getViewLifecycleOwner(), s -> binding.tvProductName.setText(s));

        binding.btnAdd.setOnClickListener(view -> {

            // updateOrders and the back navigation run only when onAdd reports true; otherwise the
            // screen stays open with a toast.
            if (promoVM.onAdd()) {
                orderVM.updateOrders();
                Utils.showToast(getContext(), "Successfully added");
                if (getActivity() != null)
                    getActivity().onBackPressed();
            } else {
                Utils.showToast(getContext(), "No order to insert");
            }

        });

    }

    private void prepareProducts() {
        for (Product product : promoVM.getPromoProducts()) {
            product.getName();
            product.getId();
            // Inflated with attachToRoot false so the row can be filled in first and then added to
            // layBuyItem at the end of the loop.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.row_buy_item, binding.layBuyItem, false);

            TextView tvItem = view.findViewById(R.id.tvItem);
            EditText edtQuantityCrt = view.findViewById(R.id.edtQuantityCrt);
            EditText edtQuantityPcs = view.findViewById(R.id.edtQuantityPcs);
            // The carton price is the unit price times the item factor. For example, price 2.5
            // with factor 12 gives 30.0, passed to getPriceFormat.
            tvItem.setText(product.getName() + "-\nCRT: " + Utils.getPriceFormat(product.getPrice() * Double.parseDouble(String.valueOf(product.getItemFactor()))));

            edtQuantityCrt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An empty field counts as 0, and the other field is read as well so both
                    // quantities always go together. For example, crt "3" with empty pieces calls
                    // updateOrder(product, 3, 0).
                    String crt = s != null && !s.toString().isEmpty() ? s.toString() : "0";
                    String pcsStr = edtQuantityPcs.getText().toString();
                    int pcs = Integer.parseInt(!pcsStr.isEmpty() ? pcsStr : "0");
                    int qty = Integer.parseInt(crt);
                    promoVM.updateOrder(product, qty, pcs);
                }
            });
            edtQuantityPcs.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        String crtStr = edtQuantityCrt.getText().toString();
                        int crt = Integer.parseInt(crtStr.isEmpty() ? "0" : crtStr);
                        // Mirrors the carton watcher with the roles swapped, so editing either
                        // field resends the full pair for this product.
                        int pcs = !editable.toString().isEmpty() ? Integer.parseInt(editable.toString()) : 0;
                        promoVM.updateOrder(product, crt, pcs);
                    }
                }
            });

            binding.layBuyItem.addView(view);
        }
    }
}
