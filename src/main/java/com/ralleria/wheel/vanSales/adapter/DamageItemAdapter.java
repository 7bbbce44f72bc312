/*
 * Displays goods-return order products as rows with SKU, name, price, carton and piece quantity, a
 * picture and a picked mark, and opens a detail screen when a row is tapped. setItems swaps in a
 * list and redraws every row; onBindViewHolder fills each row and then Holder.onBind attaches a
 * click that serialises the product to JSON and passes it under "data" to the damage details
 * destination through the navigation controller.
 */
package com.ralleria.wheel.vanSales.adapter;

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
import com.ralleria.wheel.vanSales.viewmodel.GrvOrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DamageItemAdapter extends RecyclerView.Adapter<DamageItemAdapter.Holder> {

    private List<GrvOrderProduct> items = new ArrayList<>();
    private final Context context;
    private GrvOrderUaeViewModel vm;

    /**
     * Colours are resolved once here; of the three, only colorNormal is applied to rows.
     */
    private final int colorPromo;
    private final int colorFOC;
    private final int colorNormal;

    public DamageItemAdapter(Context context, GrvOrderUaeViewModel vm) {
        this.context = context;
        this.vm = vm;
        this.colorPromo = context.getResources().getColor(R.color.productive);
        this.colorFOC = context.getResources().getColor(R.color.nonProductive);
        this.colorNormal = context.getResources().getColor(R.color.cardNormal);
    }


    public void setItems(List<GrvOrderProduct> items) {
        // The caller's list is kept by reference, so later changes to it show up when rows are
        // next bound.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GrvRowOrderItemBinding binding = GrvRowOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new Holder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GrvOrderProduct item = items.get(position);
        // Concatenating with "" turns the SKU into text whatever its type.
        holder.binding.textItemId.setText("" + item.getProduct().getSkuCode());
        holder.binding.textItemName.setText(item.getProduct().getName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(item.getProduct().getGrvPrice()));
        holder.binding.tvQuantity.setText(getQuantity(item));

        // A null or empty short image name falls back to the bundled product drawable; otherwise
        // the name is appended to the media base address and a placeholder shows while loading.
        if (item.getProduct().getImgShort() == null || item.getProduct().getImgShort().isEmpty()) {
            Glide.with(context).load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ItemIcon);
        } else {
            Glide.with(context)
                    .load("https://media-bucket.example/" + item.getProduct().getImgShort())
                    .placeholder(R.drawable.attendance)
                    .circleCrop().into(holder.binding.ItemIcon);
        }

        // Visibility is set both ways on every bind because rows are recycled between products.
        holder.binding.ivCheck.setVisibility(item.isPicked() ? View.VISIBLE : View.GONE);

        // The discount label and status colour are reset on each bind so a recycled row never
        // keeps values from another product.
        holder.binding.tvDefaultDiscount.setVisibility(View.GONE);
        holder.binding.ivStatus.setBackgroundColor(colorNormal);
        holder.onBind(item);
    }

    /**
     * Returns cartons and pieces joined by a slash, e.g. 2 cartons and 5 pieces give "2/5"; a
     * product without an order gives "0".
     */
    String getQuantity(GrvOrderProduct item) {
        if (item.getGrvOrder() != null) {
            return item.getGrvOrder().getCtn() + "/" + item.getGrvOrder().getPcs();
        }
        return "0";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        GrvRowOrderItemBinding binding;

        public Holder(GrvRowOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void onBind(GrvOrderProduct item) {
            getAdapterPosition();
            // The listener captures the item of this bind and is replaced on the next bind, so a
            // recycled row always sends its current product.
            binding.getRoot().setOnClickListener(v -> {
                Gson gson = new Gson();
                Bundle args = new Bundle();
                args.putString("data", gson.toJson(item));
                Navigation.findNavController(binding.getRoot()).navigate(R.id.damageDetailsUaeFragment, args);
            });
        }
    }
}
