/*
 * Binds catalogue items into list rows for a RecyclerView, in the same way as the grid adapter but
 * with separate Pcs and Ctn price fields. setItems replaces the list and redraws every row. Each
 * bind fills the texts and image, then the Holder attaches listeners that report back through the
 * OnItemClickListener passed to the constructor. A favourite tap mutates the item's flag before
 * the callback runs.
 */
package com.ralleria.wheel.productCatalouge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.CatalogueListItemBinding;
import com.ralleria.wheel.productCatalouge.model.CatalogResponse;

import java.util.ArrayList;
import java.util.List;

public class CatalougeListItemAdapter extends RecyclerView.Adapter<CatalougeListItemAdapter.Holder> {
    /**
     * Starts empty, so the list shows no rows until setItems; getItems returns this same list.
     */
    private List<CatalogResponse.ItemCatalouge> items = new ArrayList<>();
    public List<CatalogResponse.ItemCatalouge> getItems() { return items; }
    private final OnItemClickListener listener;
    /**
     * Filled in onCreateViewHolder and reused for Glide during binding.
     */
    private Context context;
    public CatalougeListItemAdapter(OnItemClickListener listener) {
        this.listener = listener;

    }

    public void setItems(List<CatalogResponse.ItemCatalouge> items) {
        // Stores the given list by reference; the whole list is redrawn, not just the changed
        // rows.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public CatalougeListItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        CatalogueListItemBinding binding = CatalogueListItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CatalougeListItemAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(CatalougeListItemAdapter.Holder holder, int position) {

        CatalogResponse.ItemCatalouge item = items.get(position);
        holder.binding.tvPcsAmount.setText("Pcs " + Utils.getPriceFormat(item.getItemPrice()));
        // Carton price is unit price times item factory: price 10 with factory 12 gives "Ctn "
        // plus the formatted 120, while the row above shows the formatted 10.
        holder.binding.tvCtnAmount.setText("Ctn " + Utils.getPriceFormat(item.getItemPrice() * item.getItemFactory()));
        holder.binding.tvCode.setText(item.getItemCode());
        holder.binding.tvItemName.setText(item.getItemName());
        holder.binding.tvFoc.setText(item.getItemFocText());
        // A flag of 1 shows the heart drawable; any other value shows is_heart.
        holder.binding.ivFavorite.setImageResource(item.isFavorite() == 1 ? R.drawable.heart : R.drawable.is_heart);
        // An empty icon name uses the bundled product drawable; otherwise the image host plus the
        // name is loaded, with that drawable as placeholder.
        if (!item.getItemSmallIcon().isEmpty()) {
            Glide.with(context)
                    .load("https://images.example/" + item.getItemSmallIcon())
                    .placeholder(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ivImage);
        } else {
            Glide.with(context)
                    .load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ivImage);

        }
        // Rebinding replaces the click listeners, so they always refer to the item currently
        // shown.
        holder.onBind(item);

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public enum Action {
        delete,
        itemView,
        update
    }

    public interface OnItemClickListener {
        void onClick(Action action, int position, CatalogResponse.ItemCatalouge item);
    }

    public class Holder extends RecyclerView.ViewHolder {
        CatalogueListItemBinding binding;

        public Holder(CatalogueListItemBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public void onBind(CatalogResponse.ItemCatalouge item) {

            // Flips the flag between 1 and 0, then reports Action.update with a fixed position of
            // 0, so a listener must identify the row by the item object; the icon is swapped
            // without rebinding.
            binding.ivFavorite.setOnClickListener(v -> {
                if (item.isFavorite()==1) {
                    item.setFavorite(0);
                    listener.onClick(Action.update, 0, item);
                    binding.ivFavorite.setImageResource(R.drawable.is_heart);
                } else {
                    item.setFavorite(1);
                    listener.onClick(Action.update, 0, item);
                    binding.ivFavorite.setImageResource(R.drawable.heart);
                }
            });
            // A row tap sends Action.itemView with the real adapter position.
            itemView.setOnClickListener(v -> {
                listener.onClick(Action.itemView, getAdapterPosition(), item);
            });


        }

    }


}
