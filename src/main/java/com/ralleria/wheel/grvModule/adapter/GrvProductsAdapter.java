/*
 * Fills a RecyclerView with goods-return order lines, each row showing a product's name, SKU,
 * ordered quantity, formatted price, image, picked tick and default discount. The owner replaces
 * the whole list through setItems, which redraws every row. Each bound row gets a click listener
 * that serialises its GrvOrderProduct to JSON under the "data" key and navigates to the product
 * details destination. Status colours are resolved once, when the adapter is built.
 */
package com.ralleria.wheel.grvModule.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.GrvRowOrderItemBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModule.viewModel.GrvOrderViewModel;

import java.util.ArrayList;
import java.util.List;

public class GrvProductsAdapter extends RecyclerView.Adapter<GrvProductsAdapter.Holder> {
   // Class Properties
    private final Context context;
    private List<GrvOrderProduct> items = new ArrayList<>();
    private GrvOrderViewModel vm;
    /**
     * Looked up once in the constructor so that binding a row does not hit the resources each
     * time.
     */
    private final int colorPromo, colorFOC, colorNormal;

    public GrvProductsAdapter(Context context, GrvOrderViewModel vm) {
        this.context = context;
        this.vm = vm;

        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
    }

    public void setItems(List<GrvOrderProduct> items) {
        // The caller's list is held by reference rather than copied, so later changes to it show
        // up only after another notify call.
        this.items = items;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GrvRowOrderItemBinding rowProductBinding = GrvRowOrderItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Holder(rowProductBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        GrvOrderProduct grvOrderProduct = items.get(position);
        holder.binding.textItemName.setText(grvOrderProduct.getProduct().getName());
        holder.binding.textItemId.setText(grvOrderProduct.getProduct().getSkuCode());
        holder.binding.tvQuantity.setText(getQuantity(grvOrderProduct));
        holder.binding.tvRate.setText(Utils.getPriceFormat(grvOrderProduct.getProduct().getPrice()));
        // A non-empty short image path is appended to the CDN base URL; a null or empty path falls
        // back to the bundled product drawable, and both branches crop to a circle.
        if(grvOrderProduct.getProduct().getImgShort() != null
                && !grvOrderProduct.getProduct().getImgShort().isEmpty()) {
            Glide.with(context)
                    .load("https://cdn.example/"+grvOrderProduct.getProduct().getImgShort())
                    .placeholder(R.drawable.attendance)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {
            Glide.with(context)
                    .load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        }
        // Every visual state is set on each bind, including hidden or blank values, because
        // recycled rows would otherwise keep the previous product's tick, discount text or colour.
        holder.binding.ivCheck.setVisibility(grvOrderProduct.isPicked() ? View.VISIBLE : View.GONE);
        // A discount of 5 shows as "5%", while zero or a negative value gives an empty label.
        holder.binding.tvDefaultDiscount.setText(grvOrderProduct.getProduct().getDefaultDiscountPercent() > 0 ? grvOrderProduct.getProduct().getDefaultDiscountPercent()+"%" : "");
        holder.binding.ivStatus.setBackgroundColor(colorNormal);
        holder.onBind(grvOrderProduct);
    }


    // Methods to provide item's count for recycler view
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A product without a linked order line shows a quantity of "0" instead of failing on the
     * missing order.
     */
    String getQuantity(GrvOrderProduct grvOrderProduct){
        if(grvOrderProduct.getGrvOrder() != null)
            return grvOrderProduct.getGrvOrder().getQuantity()+"";
        return "0";
    }


    class Holder extends RecyclerView.ViewHolder {
        public GrvRowOrderItemBinding binding;

        public Holder(GrvRowOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(GrvOrderProduct grvOrderProduct) {
            // The listener is replaced on every bind, so a recycled row always opens the product
            // it currently shows.
            binding.getRoot().setOnClickListener( view -> {
                Gson gson=new Gson();
                Bundle bundle=new Bundle();
                // The details screen is expected to read the product back from JSON under "data",
                // the same key the dashboard fragment uses for its arguments.
                bundle.putString("data",gson.toJson(grvOrderProduct));
                Navigation.findNavController(binding.getRoot()).navigate(R.id.navToGRBProductDetails,bundle);
            });

        }
    }
}
