/*
 * Records one damaged product for a GRV return. It reads the product from the arguments as JSON,
 * shows its name, code, price, category and factor, and collects a damage reason, damage type and
 * quantity into a fresh GrvOrder. The two spinners write ids into that GrvOrder when prepared and
 * again on each selection, so it has ids even if the user never touches them. A valid quantity
 * triggers AddItem, which builds a new GrvOrderProduct, hands it to the activity-scoped
 * GrvOrderViewModel and closes the screen.
 */
package com.ralleria.wheel.grvModule.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ralleria.wheel.common.db.dao.GrvOrderDao;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.dataStore.GrvOrder;
import com.ralleria.wheel.databinding.FragmentGrvProductsDetailsBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;
import com.ralleria.wheel.order.model.Product;

import java.util.ArrayList;
import java.util.List;

public class DamageProductDetails extends Fragment {

    private FragmentGrvProductsDetailsBinding binding;
    private Product item;
    private GrvOrderProduct grvOrderProduct;
    private Context context;
    private GrvOrderDao grvOrderDao;
    private GrvOrderViewModel grvOrderViewModel;
    private GrvOrder grvOrder;
    private List<String> damageReason = new ArrayList<>();
    private List<String> damageType = new ArrayList<>();
    /**
     * Copy of the last accepted quantity; AddItem reads the quantity from grvOrder instead.
     */
    private int quantity = 0;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGrvProductsDetailsBinding.inflate(inflater, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        if (getActivity() != null) {
            getActivity().setTitle("Damage Product Details");
        }
        context = getContext();
        grvOrderDao = new GrvOrderDao(context);
        // A new GrvOrder per view creation, filled by the spinners and AddItem.
        grvOrder = new GrvOrder();
        // Scoped to the activity, as in DamageProductsFragment, rather than to this fragment.
        grvOrderViewModel = new ViewModelProvider(requireActivity()).get(GrvOrderViewModel.class);

        // Expects the product as Gson JSON under "data"; item is taken from it and used by the
        // text fields right below.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Gson gson = new Gson();
            grvOrderProduct = gson.fromJson(bundle.getString("data"), GrvOrderProduct.class);
            item = grvOrderProduct.getProduct();
        }
        binding.txtItemCodeName.setText(item.getName() + " (" + item.getSkuCode() + ")");
        binding.txtItemUnitPrice.setText("" + item.getPrice());
        binding.txtItemCategory.setText("" + item.getCategory());
        binding.txtItemFactor.setText("" + item.getItemFactor());

        prepareDamageReasonSpinner();
        prepareDamageTypeSpinner();

        binding.btnAdd.setOnClickListener(view -> validateQty());

    }

    public void prepareDamageReasonSpinner() {
        // Reasons come from the view model, and the reason id is set to 1 before any selection.
        damageReason = grvOrderViewModel.getDamageReason();
        // by default
        grvOrder.setDamageReasonId(1);
        if (!damageReason.isEmpty()) {
            binding.spnDamageReason.setItem(damageReason);
            binding.spnDamageReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Only the exact text "Product is Expired" maps to 1; any other reason maps to
                    // 2.
                    if (damageReason.get(i).equals("Product is Expired")) {
                        grvOrder.setDamageReasonId(1);
                    } else {
                        grvOrder.setDamageReasonId(2);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    private void prepareDamageTypeSpinner() {
        // Fixed labels: "Used GRV" maps to type 1 and any other label to 2, with 1 as the default.
        damageType.add("Used GRV");
        damageType.add("Intake GRV");
        grvOrder.setDamageTypeId(1);
        if (!damageType.isEmpty()) {
            binding.spnDamageType.setItem(damageType);
            binding.spnDamageType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (damageType.get(i).equals("Used GRV")) {
                        grvOrder.setDamageTypeId(1);
                    } else {
                        grvOrder.setDamageTypeId(2);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    /**
     * Accepts 1 to 999. An empty field shows an error and takes focus, and zero clears the field.
     * Returns false only for the empty case, so true does not mean an item was added.
     */
    private boolean validateQty() {
        if (binding.edtItemQuantity.getText().toString().trim().isEmpty()) {
            binding.edtItemQuantity.setError("Enter Number Qty");
            requestFocus(binding.edtItemQuantity);
            return false;
        } else {
            int qty = Integer.parseInt(binding.edtItemQuantity.getText().toString());
            if (qty > 999) {
                Utils.showToast(context, "Can not add more than 999 Qty !");
            } else if (qty == 0) {
                Utils.showToast(context, "Please Enter Valid Input !");
                binding.edtItemQuantity.setText("");
            }else {
                grvOrder.setQuantity(qty);
                quantity = qty;
                AddItem();
            }
        }
        return true;
    }

    private void requestFocus(View view) {
        if (view.requestFocus()) {
            // Asks for the soft keyboard to stay visible once the field has focus.
            getActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Copies id, code, name, category, price, item factor and retail unit into a new Product, so
     * its other fields keep their defaults. The total is quantity times unit price, e.g. 3 at 4.5
     * gives 13.5, and tagId is set to the order's own id.
     */
    public void AddItem() {
        try {
            Product newItem = new Product();
            newItem.setId(item.getId());
            newItem.setSkuCode(item.getSkuCode());
            newItem.setName(item.getName());
            newItem.setCategory(item.getCategory());
            newItem.setPrice(item.getPrice());
            newItem.setItemFactor(item.getItemFactor());
            newItem.setRetailUnit(item.getRetailUnit());

            grvOrder.setProductId(newItem.getId());
            grvOrder.setQuantity(grvOrder.getQuantity());
            grvOrder.setTotalPrice(grvOrder.getQuantity() * grvOrderProduct.getProduct().getPrice());
            grvOrder.setTagId(grvOrder.getId());
            grvOrder.setDamageTypeId(grvOrder.getDamageTypeId());
            grvOrder.setDamageReasonId(grvOrder.getDamageReasonId());

            GrvOrderProduct orderProduct = new GrvOrderProduct();
            orderProduct.setPicked(true);
            orderProduct.setProduct(newItem);
            orderProduct.setGrvOrder(grvOrder);

            // Adding, the toast and closing happen only if no step above threw; on an exception
            // the trace is printed and the screen stays open.
            grvOrderViewModel.addItem(orderProduct);
            Utils.showToast(context, "Item added successfully");
            goBack();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Does nothing once the fragment is detached.
     */
    void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
