package com.ralleria.wheel.orderUAE;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.orderUAE.adapter.SelectedItemsUAEAdapter;

/**
 * Swipe-to-delete callback for the selected order items list. Swiping removes the row and offers
 * an undo through a snackbar.
 */
public class ItemTouchHelperUAECallback extends ItemTouchHelper.Callback {
    private final SelectedItemsUAEAdapter mAdapter;

    public ItemTouchHelperUAECallback(SelectedItemsUAEAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Rows cannot be swiped away once the adapter is no longer active (the order is final).
        return mAdapter.isActive();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter also drops the free rows tagged to the swiped line; undo brings back the
        // latest swipe only.
        mAdapter.onItemRemoved(viewHolder.getAdapterPosition());
        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item is removed from the list", Snackbar.LENGTH_LONG);
        snackbar.setAction("UNDO", view -> mAdapter.restoreItem());
        snackbar.show();
    }
}
