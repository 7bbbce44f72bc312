/*
 * Lets the user swipe a selected item out of the order list and offers an undo through a Snackbar.
 * Swiping is allowed only while the adapter reports it is editable. Long-press drag is off, and
 * onMove accepts moves without changing data. On a swipe the adapter removes the row at that
 * position, and the Snackbar's UNDO action calls restoreItem. restoreItem takes no position, so
 * the adapter itself must remember what it removed.
 */
package com.ralleria.wheel.order;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.order.adapter.SelectedItemsAdapter;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final SelectedItemsAdapter mAdapter;

    public ItemTouchHelperCallback(SelectedItemsAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Checked by ItemTouchHelper when a swipe starts, so toggling editability on the adapter
        // turns swiping on or off without a new callback.
        return mAdapter.isEditable();
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = ItemTouchHelper.END | ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The position comes from RecyclerView, and it can be NO_POSITION if the adapter data
        // changed since the last layout. It is passed on without a check.
        final int position = viewHolder.getAdapterPosition();
        mAdapter.onItemRemoved(position);

        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item is removed from the list",
                BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setAction("UNDO", v -> mAdapter.restoreItem());
        snackbar.show();
    }


}
