/*
 * Turns a horizontal swipe on a notice row into a status change. The row's adapter position and a
 * flag that is true only for an END swipe go to the adapter's checkStatus. Drag directions are
 * still declared, but long-press drag is off, so only swiping reaches the data.
 */
package com.ralleria.wheel.noticeBoard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralleria.wheel.noticeBoard.adapter.NoticeItemAdapter;

public class NoticeItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final NoticeItemAdapter mAdapter;

    public NoticeItemTouchHelperCallback(NoticeItemAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off and no manual startDrag call shown, the UP and DOWN drag flags
        // below never come into play.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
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
        // Both horizontal directions are allowed because each one means something different in
        // onSwiped.
        final int swipeFlags = ItemTouchHelper.END | ItemTouchHelper.START;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Reports every move as accepted without reordering anything in the adapter.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final int position = viewHolder.getAdapterPosition();
        // END gives true and START gives false, so a swipe toward the end side sets the status on
        // and the other side clears it.
        boolean status = i == ItemTouchHelper.END;
        mAdapter.checkStatus(position, status);
    }


}
