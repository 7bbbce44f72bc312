// Stand-in for the SearchableSpinner library, which no registry serves: a Spinner that, when
// tapped, opens a dialog with a search field over its adapter's items; picking one selects it
// the way Spinner.setSelection does.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) return super.performClick();
        Context context = getContext();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) labels.add(String.valueOf(adapter.getItem(i)));
        List<Integer> shown = new ArrayList<>();
        ArrayAdapter<String> listAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        EditText search = new EditText(context);
        search.setHint("Search");
        ListView list = new ListView(context);
        list.setAdapter(listAdapter);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(search);
        box.addView(list);
        AlertDialog dialog = new AlertDialog.Builder(context).setView(box).setNegativeButton("Close", null).create();
        Runnable filter = () -> {
            String query = search.getText().toString().toLowerCase(Locale.ROOT);
            listAdapter.clear();
            shown.clear();
            for (int i = 0; i < labels.size(); i++) {
                if (labels.get(i).toLowerCase(Locale.ROOT).contains(query)) {
                    shown.add(i);
                    listAdapter.add(labels.get(i));
                }
            }
        };
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter.run();
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog lists the adapter's items as they are now; a spinner not yet told of them (items
            // added to the adapter's list without a change notice) takes the adapter again first.
            if (getCount() != adapter.getCount()) setAdapter(adapter);
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        filter.run();
        dialog.show();
        return true;
    }
}
