// Stand-in for the SmartMaterialSpinner library, which no registry serves: a field that shows
// its hint until an item is chosen, lists its items in a dialog when tapped, shows the chosen
// item and reports it to an AdapterView.OnItemSelectedListener (parent null, view = this field).
package com.chivorn.smartmaterialspinner;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SmartMaterialSpinner extends TextView {
    private final List<Object> items = new ArrayList<>();
    private int selectedPosition = AdapterView.INVALID_POSITION;
    private AdapterView.OnItemSelectedListener onItemSelectedListener;

    public SmartMaterialSpinner(Context context) {
        this(context, null);
    }

    public SmartMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** The items (shown by their toString()); nothing is selected afterwards. */
    public void setItem(List<?> item) {
        items.clear();
        items.addAll(item);
        selectedPosition = AdapterView.INVALID_POSITION;
        setText("");
    }

    public AdapterView.OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /** Selects the item at position and reports it; a position outside the items is ignored. */
    public void setSelection(int position) {
        if (position < 0 || position >= items.size()) return;
        selectedPosition = position;
        setText(String.valueOf(items.get(position)));
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(null, this, position, position);
    }

    /** Back to no selection: the hint shows again. */
    public void clearSelection() {
        selectedPosition = AdapterView.INVALID_POSITION;
        setText("");
        if (onItemSelectedListener != null) onItemSelectedListener.onNothingSelected(null);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setSingleChoiceItems(labels, selectedPosition, (dialog, which) -> {
                    dialog.dismiss();
                    setSelection(which);
                })
                .show();
        return true;
    }
}
