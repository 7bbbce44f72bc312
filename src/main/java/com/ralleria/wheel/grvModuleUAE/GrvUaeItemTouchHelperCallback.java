/*
 * Links swipe gestures on the selected-items list to GrvUaeSelectedItemsAdapter. A start or end
 * swipe is allowed only while the adapter reports itself editable; it removes the row through
 * onItemRemoved and then offers a Snackbar whose undo calls restoreItem. Long-press dragging is
 * turned off.
 */
package com.ralleria.wheel.grvModuleUAE;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.grvModuleUAE.adapter.GrvUaeSelectedItemsAdapter;

public class GrvUaeItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final GrvUaeSelectedItemsAdapter mAdapter;

    public GrvUaeItemTouchHelperCallback(GrvUaeSelectedItemsAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        // ItemTouchHelper asks this when a swipe begins, so a change to the adapter's editable
        // flag takes effect without rebuilding this callback.
        return mAdapter.isEditable();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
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
        // remove the item from recycler view
        int index = viewHolder.getAdapterPosition();
        mAdapter.onItemRemoved(index);
        // showing snack bar with Undo option
        Snackbar snackbar = Snackbar.make(viewHolder.itemView, "Item is removed from the list", Snackbar.LENGTH_LONG);
        // Undo puts back everything the last removal took, but only until the next swipe, because
        // onItemRemoved clears that record first.
        snackbar.setAction("UNDO", view -> {
            // undo is selected, restore the deleted item
            mAdapter.restoreItem();
        });
        snackbar.show();
    }
}
