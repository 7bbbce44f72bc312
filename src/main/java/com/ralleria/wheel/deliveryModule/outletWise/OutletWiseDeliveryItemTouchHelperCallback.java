/*
 * Makes rows of the outlet-wise delivery list swipeable in either direction to remove them, with a
 * Snackbar undo that puts them back. The removal and the restore are both delegated to
 * DeliveryInvoiceWiseAdapter, which keeps the removed rows until the next removal or undo.
 */
package com.ralleria.wheel.deliveryModule.outletWise;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.ralleria.wheel.deliveryModule.outletWise.adapter.DeliveryInvoiceWiseAdapter;

public class OutletWiseDeliveryItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private final DeliveryInvoiceWiseAdapter mAdapter;

    public OutletWiseDeliveryItemTouchHelperCallback(DeliveryInvoiceWiseAdapter adapter) {
        mAdapter = adapter;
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
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down are declared as drag directions, but long-press drag is off and onMove
        // changes nothing, so only swipes act.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder,
                         int swipeDir) {
        // The position is read before removal. The adapter may also remove other rows that share
        // this row's item code.
        int position = viewHolder.getAdapterPosition();
        mAdapter.onItemRemoved(position);
        Snackbar snackbar = Snackbar
                .make(viewHolder.itemView, "Item is removed from the list", Snackbar.LENGTH_LONG);

        // Undo restores only the latest swipe, because onItemRemoved clears the adapter's saved
        // rows first.
        snackbar.setAction("UNDO", view -> {
            mAdapter.restoreItem();
        });
        snackbar.show();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }
}
