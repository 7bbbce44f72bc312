package com.ralleria.wheel.vanSales;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.vanSales.adapter.SelectedRequestItemsAdapter;

/**
 * Swipe-to-remove for the selected load-request items, with an undo snackbar.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final SelectedRequestItemsAdapter mAdapter;

    public ItemTouchHelperCallback(SelectedRequestItemsAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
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
        // The row is removed first; undo brings back the latest removal only.
        mAdapter.onItemRemoved(viewHolder.getAdapterPosition());
        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item is removed from the list",
                BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction("UNDO", v -> mAdapter.restoreItem());
        snackbar.show();
    }
}
