package com.ralleria.wheel.deliveryModule.outletWise.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.FragmentProductDetailsFocAddBinding;
import com.ralleria.wheel.deliveryModule.outletWise.model.DeliveryInvoiceWiseItem;
import com.ralleria.wheel.order.model.FocInfo;

/**
 * Edits the delivered piece quantity of one FOC line of OutletWiseDeliveryFragment. It gets the
 * row's "position" and a Gson snapshot of the line in "item", shows the line and its FOC rule,
 * and on Add writes the new quantity, amount and free quantity back into the fragment's shared
 * items list. The fragment recomputes its totals in onResume.
 */
public class ItemDetailsFocAddActivity extends AppCompatActivity {

    private FragmentProductDetailsFocAddBinding binding;
    private DeliveryInvoiceWiseItem item;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentProductDetailsFocAddBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        position = getIntent().getIntExtra("position", -1);
        item = new Gson().fromJson(getIntent().getStringExtra("item"), DeliveryInvoiceWiseItem.class);

        binding.tvCode.setText(item.getItemCode());
        binding.tvName.setText(item.getItemName());
        binding.tvFactor.setText("" + item.getItemFactor());
        binding.textViewPrice1.setText(Utils.getPriceFormat(item.getUnitPrice()));
        binding.textViewStock1.setText(item.getItemStockQty());
        binding.textViewSoldItem1.setText("" + item.getOrderQty());
        binding.edtQuantity.setText("" + item.getDeliveryQty());

        FocInfo foc = item.getFocInfo();
        if (foc != null) {
            // Example: buy 10 get 2 Soap
            binding.textViewFOCRange.setText("Buy " + foc.getMaxBuyQtn() + " Get " + foc.getFreeItemQtn() + " " + foc.getFreeItemName());
        } else {
            binding.textViewFOCRange.setText("No FOC offer");
        }

        binding.buttonCheckFoc.setOnClickListener(v -> {
            int qty = Utils.parseInt(binding.edtQuantity.getText().toString());
            binding.textViewGetOffer.setVisibility(View.VISIBLE);
            binding.textViewGetOffer.setText("Free item : " + freeQty(qty) + " pcs");
        });
        binding.buttonAddItem.setOnClickListener(v -> addItem());
    }

    /**
     * Free pieces earned by whole lots of maxBuyQtn. Example: 27 pieces, buy 10 get 2, gives 4.
     */
    private int freeQty(int qty) {
        FocInfo foc = item.getFocInfo();
        if (foc == null || foc.getMaxBuyQtn() == 0) return 0;
        return qty / foc.getMaxBuyQtn() * foc.getFreeItemQtn();
    }

    /**
     * A zero quantity or one above the ordered quantity is refused, as in the fragment's dialog.
     */
    private void addItem() {
        int qty = Utils.parseInt(binding.edtQuantity.getText().toString());
        if (qty <= 0) {
            binding.edtQuantity.setError("You Can't use 0 pcs Qty!");
            return;
        }
        if (qty > item.getOrderQty()) {
            binding.edtQuantity.setError("Can't deliver more than " + item.getOrderQty() + " pcs");
            return;
        }
        item.setDeliveryQty(qty);
        item.setDeliveryAmount(qty * item.getUnitPrice());
        item.setFreeItemQty("" + freeQty(qty));
        if (item.getFocInfo() != null) item.setFreeItemName(item.getFocInfo().getFreeItemName());
        item.setFocConfirm(true);
        if (OutletWiseDeliveryFragment.items != null && position >= 0 && position < OutletWiseDeliveryFragment.items.size()) {
            OutletWiseDeliveryFragment.items.set(position, item);
        }
        finish();
    }
}
