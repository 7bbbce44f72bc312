/*
 * Binds catalogue items into grid cells for a RecyclerView. setItems swaps in a list and redraws
 * every cell, and onBindViewHolder fills one cell's price line, code, name, favourite icon and
 * image. The Holder then wires clicks back to the OnItemClickListener given at construction. A
 * favourite tap flips the flag on the item object itself before reporting Action.update, so the
 * listener sees the new value.
 */
package com.ralleria.wheel.productCatalouge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralleria.wheel.R;
import com.ralleria.wheel.common.utility.Utils;
import com.ralleria.wheel.databinding.CatalogueGridItemBinding;
import com.ralleria.wheel.productCatalouge.model.CatalogResponse;

import java.util.ArrayList;
import java.util.List;

public class CatalougeGridItemAdapter extends RecyclerView.Adapter<CatalougeGridItemAdapter.Holder> {
 /**
  * Starts empty, so getItemCount returns 0 before setItems is called; getItems hands out this same
  * list.
  */
 private List<CatalogResponse.ItemCatalouge> items = new ArrayList<>();
    public List<CatalogResponse.ItemCatalouge> getItems() { return items; }
    private final OnItemClickListener listener;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide while binding, because a
     * holder is created before it is bound.
     */
    private Context context;

    public CatalougeGridItemAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<CatalogResponse.ItemCatalouge> items) {
        // Keeps the caller's list by reference and redraws all rows, so later outside edits to
        // that list appear only after another notify.
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public CatalougeGridItemAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        CatalogueGridItemBinding binding = CatalogueGridItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CatalougeGridItemAdapter.Holder(binding);
    }

    @Override
    public void onBindViewHolder(CatalougeGridItemAdapter.Holder holder, int position) {
        CatalogResponse.ItemCatalouge item = items.get(position);
        // Carton price is unit price times item factory: price 10 with factory 12 shows "Ctn "
        // plus the formatted 120, then " / Pcs " plus the formatted 10.
        holder.binding.tvAmount.setText("Ctn " + Utils.getPriceFormat(item.getItemPrice() * item.getItemFactory()) + " / Pcs " + Utils.getPriceFormat(item.getItemPrice()));
        holder.binding.tvCode.setText(item.getItemCode());
        holder.binding.tvItemName.setText(item.getItemName());
        holder.binding.tvFoc.setText(item.getItemFocText());
        // A flag of 1 shows the heart drawable; any other value shows is_heart.
        holder.binding.ivFavorite.setImageResource( item.isFavorite() == 1 ? R.drawable.heart : R.drawable.is_heart);
        // An empty icon name loads the bundled product drawable; otherwise the name is appended to
        // the image host, with the same drawable shown while loading.
        if(!item.getItemSmallIcon().isEmpty()) {
            Glide.with(context)
                    .load("https://images.example/" + item.getItemSmallIcon())
                    .placeholder(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ivItemImage);
        }else {
            Glide.with(context)
                    .load(R.drawable.product)
                    .circleCrop()
                    .into(holder.binding.ivItemImage);
        }

        // Listeners are reattached on each bind so a recycled holder reports the item it now
        // shows.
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
        CatalogueGridItemBinding binding;

        public Holder(CatalogueGridItemBinding b) {
            super(b.getRoot());
            binding = b;
        }

        public void onBind(CatalogResponse.ItemCatalouge item) {

            // Flips the flag between 1 and 0 on the model object, reports it with the current
            // adapter position, then swaps the icon directly instead of rebinding the row.
            binding.ivFavorite.setOnClickListener(v -> {
                if (item.isFavorite()==1) {
                    item.setFavorite(0);
                    listener.onClick(Action.update, getAdapterPosition(), item);
                    binding.ivFavorite.setImageResource(R.drawable.is_heart);
                } else {
                    item.setFavorite(1);
                    listener.onClick(Action.update, getAdapterPosition(), item);
                    binding.ivFavorite.setImageResource(R.drawable.heart);

                }
            });
            // A tap anywhere on the cell reports Action.itemView with the current adapter
            // position.
            itemView.setOnClickListener(v -> {
                listener.onClick(Action.itemView, getAdapterPosition(), item);
            });

        }

    }
}
