package com.ralleria.wheel.vanSales;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.vanSales.adapter.SelectedItemsAdapterVanSales;

/**
 * Swipe-to-remove for the selected van sale items, with an undo snackbar. Swiping works only
 * while the adapter is active (the order is not confirmed).
 */
public class ItemTouchHelperVanSalesCallback extends ItemTouchHelper.Callback {

    private final SelectedItemsAdapterVanSales mAdapter;

    public ItemTouchHelperVanSalesCallback(SelectedItemsAdapterVanSales adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mAdapter.isActive();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.END | ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.onItemRemoved(viewHolder.getAdapterPosition());
        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item is removed from the list",
                BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction("UNDO", v -> mAdapter.restoreItem());
        snackbar.show();
    }
}
