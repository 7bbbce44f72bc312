/*
 * Backs a RecyclerView where several notes are composed at once: each row shows the note's number,
 * an editable text field, and badges counting assigned users and attached images, hidden when
 * zero. Typing writes straight into the row's Note through a TextWatcher and then calls
 * dataChanged, while the camera and assign-user cards pass the row's Note to WorkNoteCallBack and
 * the close icon removes the row. All rows live in adapterList, which the owner reads back through
 * fetchList or getDataSet; dataChanged must be assigned before the user can type in or close a
 * row.
 */
package com.ralleria.wheel.worknote.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralleria.wheel.R;
import com.ralleria.wheel.businessObject.Note;
import com.ralleria.wheel.worknote.callback.WorkNoteCallBack;

import java.util.ArrayList;

public class WorkNoteAddAdapter extends RecyclerView.Adapter<WorkNoteAddAdapter.BillViewHolder> {
    /**
     * Overwritten on every bind, so it refers to whichever row was bound last, not the row the
     * user is touching.
     */
    BillViewHolder holder;
    WorkNoteCallBack workNoteCallBack;
    /**
     * Must be set by the owner before any typing or close click, since both call onDataChanged on
     * it directly.
     */
    public DataChanged dataChanged;
    /**
     * The adapter's own list; fetchList and getDataSet hand out this same object, so callers see
     * and can change the live data.
     */
    ArrayList<Note> adapterList = new ArrayList<>();
    /**
     * Like holder, this is replaced on every bind and holds the most recently bound row's Note.
     */
    private Note currentSelectedModel;
    private Context context;
    /**
     * Highest position animated so far by setAnimation; starting at -1 lets position 0 qualify.
     */
    private int lastPosition = -1;

    public WorkNoteAddAdapter(Context context, WorkNoteCallBack workNoteCallBack) {
        this.context = context;
        this.workNoteCallBack = workNoteCallBack;
    }

    /**
     * position must lie between 0 and the current size inclusive, or ArrayList.add throws.
     */
    public void restoreItem(Note item, int position) {
        adapterList.add(position, item);
        // notify item added by position
        notifyItemInserted(position);
    }

    public ArrayList<Note> fetchList() {
        return adapterList;
    }

    public Note getNoteByPosition(int position) {
        return adapterList.get(position);
    }

    /**
     * Copies the entries into the owned list instead of keeping the caller's, then redraws every
     * row.
     */
    public void replaceDataSet(ArrayList<Note> adapterList) {
        this.adapterList.clear();
        this.adapterList.addAll(adapterList);
        notifyDataSetChanged();
    }

    public void addSingleData(Note noteItem) {
        // The new id is the last row's id plus one, so the list must not be empty: with ids 1,2,3
        // the new note gets 4, and after removing id 2 it still gets 4, since ids are never
        // renumbered.
        noteItem.setId(adapterList.get(getItemCount() - 1).getId() + 1);
        adapterList.add(noteItem);
        notifyItemInserted(getItemCount() - 1);
    }

    public void removeSingleData(Note noteItem) {
        // The index is read before removal because notifyItemRemoved needs the row's old position;
        // indexOf and remove both match by equals.
        int index = adapterList.indexOf(noteItem);
        this.adapterList.remove(noteItem);
        notifyItemRemoved(index);
    }

    public ArrayList<Note> getDataSet() {
        return adapterList;
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_add_work_note, parent, false);
        // Three listeners are built with units 1 to 3, but the holder keeps only the first and
        // attaches it to etNote, and onTextChanged acts only for unit 1.
        return new BillViewHolder(view, new UnitListener(1), new UnitListener(2), new UnitListener(3));
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        currentSelectedModel = adapterList.get(position);
        this.holder = holder;
        holder.tvItemNo.setText(String.valueOf(currentSelectedModel.getId()));

        if (currentSelectedModel.getNoteAssignedUserCount() > 0) {
            holder.tvAssignedUserCount.setVisibility(View.VISIBLE);
            holder.tvAssignedUserCount.setText(String.valueOf(currentSelectedModel.getNoteAssignedUserCount()));
        } else {
            holder.tvAssignedUserCount.setVisibility(View.GONE);
        }
        if (currentSelectedModel.getNoteImageCount() > 0) {
            holder.tvImgCount.setVisibility(View.VISIBLE);
            holder.tvImgCount.setText(String.valueOf(currentSelectedModel.getNoteImageCount()));
        } else {
            holder.tvImgCount.setVisibility(View.GONE);
        }
        // The watcher is detached while the stored text is written back in, so binding does not
        // count as an edit that rewrites the note and fires dataChanged; it is reattached right
        // after.
        holder.etNote.removeTextChangedListener(holder.listener1);
        holder.etNote.setText(currentSelectedModel.getText());
        holder.etNote.addTextChangedListener(holder.listener1);
        // Retargets the holder's watcher at this position's note, so typing in a recycled row
        // edits the note now shown rather than the one bound to it before.
        holder.listener1.update(position, currentSelectedModel, holder);
        // the note bound to this row, not whichever row was bound last
        final Note boundNote = currentSelectedModel;
        holder.cameraHolder.setOnClickListener(view -> workNoteCallBack.onCameraClick(boundNote));
        holder.assignUserHolder.setOnClickListener(view -> workNoteCallBack.onAddAssignedUser(boundNote));
        holder.closeIv.setOnClickListener(view -> {
            // The close button never removes the last remaining row, which also keeps
            // addSingleData's lookup of the last row valid.
            if (adapterList.size() > 1) {
                removeSingleData(boundNote);
                dataChanged.onDataChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapterList.size();
    }

    /**
     * Forwards straight to dataChanged; the holder and model arguments are not read.
     */
    private void calculateAndSetData(BillViewHolder holder, Note currentSelectedModel) {
        dataChanged.onDataChanged();
    }

    /**
     * Runs the platform slide-in-left animation only for positions beyond lastPosition, so rows
     * scrolling back into view are not animated again.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }

    }

    /**
     * Every row whose id matches is refreshed with the note as a change payload; because only the
     * two-argument onBindViewHolder is overridden, a full bind runs and reads the Note held in
     * adapterList, not the one passed here.
     */
    public void updateNote(Note note) {
        for (int i = 0; i < adapterList.size(); i++) {
            if (adapterList.get(i).getId() == note.getId()) {
                notifyItemChanged(i, note);
            }
        }
    }

    /**
     * A per-holder TextWatcher whose target note, position and holder are swapped by update on
     * each bind.
     */
    class UnitListener implements TextWatcher {
        int unit;
        BillViewHolder holder;
        int position;
        Note note;

        UnitListener(int unit) {
            this.unit = unit;
        }

        void update(int position, Note note, BillViewHolder holder) {
            this.position = position;
            this.note = note;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Fires on every keystroke, copying the whole current text into the note and then
            // notifying the owner.
            if (unit == 1) {
                note.setText(s.toString());
                dataChanged.onDataChanged();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Implemented by the owner to react after a row's text changes or a row is removed.
     */
    public interface DataChanged {
        void onDataChanged();
    }

    /**
     * Looks up the row's views once and attaches listener1 to etNote at creation; onBindViewHolder
     * later detaches and reattaches that same listener around each rebind.
     */
    static class BillViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemNo;
        private MaterialCardView assignUserHolder;
        private MaterialCardView cameraHolder;
        private ImageView closeIv;
        private TextView tvImgCount;
        private TextView tvAssignedUserCount;
        EditText etNote;
        private UnitListener listener1;

        public BillViewHolder(View itemView, UnitListener listener1, UnitListener listener2, UnitListener listener3) {
            super(itemView);
            tvItemNo = itemView.findViewById(R.id.tvItemNo);
            etNote = itemView.findViewById(R.id.etNote);
            assignUserHolder = itemView.findViewById(R.id.assignUserHolder);
            cameraHolder = itemView.findViewById(R.id.cameraHolder);
            closeIv = itemView.findViewById(R.id.closeIv);
            tvImgCount = itemView.findViewById(R.id.tvImgCount);
            tvAssignedUserCount = itemView.findViewById(R.id.tvAssignedUserCount);
            this.listener1 = listener1;
            etNote.addTextChangedListener(listener1);

        }
    }
}
