// Stand-in for the SearchableMultiSelectSpinner library, which no registry serves: a dialog that
// lists the items with tick boxes and, on the done button, hands the ticked ones to the listener.
package com.devstune.searchablemultiselectspinner;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SearchableMultiSelectSpinner {
    public static void show(Context context, String title, String doneText, List<SearchableItem> items,
                            SelectionCompleteListener listener) {
        String[] texts = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = items.get(i).getText();
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(texts, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(doneText, (dialog, which) -> {
                    ArrayList<SearchableItem> selected = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) if (checked[i]) selected.add(items.get(i));
                    listener.onCompleteSelection(selected);
                })
                .show();
    }
}
