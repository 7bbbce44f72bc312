/*
 * Lists GRV order products as cards showing SKU code, name, GRV price, a carton/piece quantity, an
 * image loaded with Glide and a check mark for picked items. The list is replaced as a whole
 * through setItems. Tapping a card turns that product into JSON and navigates to the damage
 * details screen, passing it under the key data.
 */
package com.ralleria.wheel.grvModuleUAE.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.GrvRowOrderItemBinding;
import com.ralleria.wheel.grvModule.model.GrvOrderProduct;
import com.ralleria.wheel.grvModuleUAE.viewModel.GrvOrderUaeViewModel;

import java.util.ArrayList;
import java.util.List;

public class DamageItemAdapter extends RecyclerView.Adapter<DamageItemAdapter.Holder> {


    private final Context context;
    private GrvOrderUaeViewModel vm;
    private final int colorPromo, colorFOC, colorNormal;
    private List<GrvOrderProduct> items = new ArrayList<>();

    public DamageItemAdapter(Context context, GrvOrderUaeViewModel vm) {
        this.context = context;
        this.vm = vm;
        colorPromo = context.getResources().getColor(R.color.productive);
        colorFOC = context.getResources().getColor(R.color.nonProductive);
        colorNormal = context.getResources().getColor(R.color.cardNormal);
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row, so later edits to
     * that list need another notify call before they show.
     */
    public void setItems(List<GrvOrderProduct> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        GrvRowOrderItemBinding binding;
        binding = GrvRowOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DamageItemAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        GrvOrderProduct order = this.items.get(position);
        holder.binding.textItemId.setText(order.getProduct().getSkuCode() + "");
        holder.binding.textItemName.setText(order.getProduct().getName());
        holder.binding.tvRate.setText(Utils.getPriceFormat(order.getProduct().getGrvPrice()));
        holder.binding.tvQuantity.setText(getQuantity(order));

        // With a short image name, the image is fetched from a fixed base address, circle-cropped
        // and shown over a placeholder; a null or empty name falls back to the bundled product
        // drawable.
        if (order.getProduct().getImgShort() != null && !order.getProduct().getImgShort().isEmpty()) {
            String imgUrl = "https://images.example/" + order.getProduct().getImgShort();
            Glide.with(context).load(imgUrl)
                    .placeholder(R.drawable.attendance).circleCrop().into(holder.binding.ItemIcon);
        } else {
            Glide.with(context).load(R.drawable.product).circleCrop().into(holder.binding.ItemIcon);
        }

        // Both states are set explicitly because rows are recycled; otherwise a reused card could
        // keep the previous item's check mark.
        holder.binding.ivCheck.setVisibility(order.isPicked() ? View.VISIBLE : View.GONE);

        holder.binding.tvDefaultDiscount.setVisibility(View.GONE);
        // status color
        holder.binding.ivStatus.setBackgroundColor(colorNormal);

        holder.onBind(order);
    }

    /**
     * Formats as carton/piece, so 2 cartons and 5 pieces give 2/5; a product with no GRV order
     * shows 0.
     */
    String getQuantity(GrvOrderProduct order) {

        if (order.getGrvOrder() != null) {
            int piece = order.getGrvOrder().getPcs();
            int carton = order.getGrvOrder().getCtn();
            return carton + "/" + piece;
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

        /**
         * The click listener captures the product bound now, so each rebind replaces it and a tap
         * opens the row's current item; the navigation controller is looked up from the row view
         * at tap time.
         */
        public void onBind(GrvOrderProduct order) {
            int position = getAdapterPosition();
            binding.getRoot().setOnClickListener(view -> {
                Gson gson = new Gson();
                Bundle args = new Bundle();
                args.putString("data", gson.toJson(order));
                NavController controller = Navigation.findNavController(binding.getRoot());
                controller.navigate(R.id.damageDetailsUaeFragment, args);
            });
        }


    }
}
