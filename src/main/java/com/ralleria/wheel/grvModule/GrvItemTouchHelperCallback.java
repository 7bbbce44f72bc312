package com.ralleria.wheel.grvModule;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.grvModule.adapter.GrvSelectedItemsAdapter;

/**
 * Swipe-to-remove for the selected damage (GRV) items, with an undo snackbar.
 */
public class GrvItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final GrvSelectedItemsAdapter mAdapter;

    public GrvItemTouchHelperCallback(GrvSelectedItemsAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping works only while the adapter is editable.
        return mAdapter.isEditable();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.END | ItemTouchHelper.START);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return false;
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
