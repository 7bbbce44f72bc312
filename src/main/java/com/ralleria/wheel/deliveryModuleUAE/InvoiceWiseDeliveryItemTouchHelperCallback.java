/*
 * Lets the user swipe a RecyclerView row left or right to remove it through the adapter's
 * onItemRemoved. Long-press drag is off, so the up/down drag flags only take effect if a drag is
 * started in code, and onMove accepts every move without changing the adapter.
 */
package com.ralleria.wheel.deliveryModuleUAE;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.deliveryModuleUAE.adapter.SkuListAdapter;

public class InvoiceWiseDeliveryItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final SkuListAdapter mAdapter;

    public InvoiceWiseDeliveryItemTouchHelperCallback(SkuListAdapter adapter) {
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
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // START and END follow the layout direction, so both swipe directions trigger removal.
        final int swipeFlags = ItemTouchHelper.END | ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // If the holder is no longer bound, this position is RecyclerView.NO_POSITION, and it is
        // passed to the adapter unchanged.
        final int fromPosition = viewHolder.getBindingAdapterPosition();
        mAdapter.onItemRemoved(fromPosition);
    }


}
