// Stand-in for the MultiSelectSpinner (multispinnerfilter) library, which no registry serves: a
// field that, when tapped, lists its items with tick boxes; on OK it marks each item's selected
// flag, shows the ticked names and hands the ticked items to the listener.
package com.androidbuts.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultiSpinnerSearch extends TextView {
    private List<KeyPairBoolData> items = new ArrayList<>();
    private MultiSpinnerListener listener;

    public MultiSpinnerSearch(Context context) {
        this(context, null);
    }

    public MultiSpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** The list is kept, not copied: items added to it later are shown on the next tap. */
    public void setItems(List<KeyPairBoolData> items, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        showSelected();
    }

    private void showSelected() {
        StringBuilder text = new StringBuilder();
        for (KeyPairBoolData item : items) {
            if (!item.isSelected()) continue;
            if (text.length() > 0) text.append(", ");
            text.append(item.getName());
        }
        setText(text);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        String[] names = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
            checked[i] = items.get(i).isSelected();
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getHint())
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    List<KeyPairBoolData> selected = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        items.get(i).setSelected(checked[i]);
                        if (checked[i]) selected.add(items.get(i));
                    }
                    showSelected();
                    if (listener != null) listener.onItemsSelected(selected);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return true;
    }
}
